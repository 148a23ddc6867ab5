/*
 * Small View, navigation and locale helpers, most of them paired with a @JvmName-named twin for
 * Java callers.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.NavController
import java.util.Locale
import com.blankj.utilcode.util.BarUtils as StatusBarUtils

fun View.addStatusBarPadding() {
    val statusBarHeight = StatusBarUtils.getStatusBarHeight()
    // Grows the height by the status bar height and sets the same top padding, resetting the other
    // padding to 0. It expects a fixed pixel height, and a second call adds the height again.
    layoutParams = layoutParams.apply {
        height += statusBarHeight
    }
    setPadding(0, statusBarHeight, 0, 0)
}

@JvmName("addStatusBarPaddingOf")
fun addStatusBarPadding(view: View) = view.addStatusBarPadding()

fun android.view.View.detachFromParent(): ViewGroup? {
    return (this.parent as ViewGroup?)?.apply {
        removeView(this@detachFromParent)
    }
}

fun NavController.hasBackStackEntry(@IdRes destinationId: Int): Boolean {
    // getBackStackEntry throws when the destination is absent, so success means an entry exists.
    return runCatching { getBackStackEntry(destinationId) }
        .isSuccess
}

@JvmName("hasBackStackEntryOf")
fun hasBackStackEntry(controller: NavController, @IdRes destinationId: Int) = controller.hasBackStackEntry(destinationId)

fun isRtlLocale(): Boolean {
    // 1 is View.LAYOUT_DIRECTION_RTL.
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
}

fun boolToYesNo(value: Boolean): String {
    return if (value) "yes" else "no"
}

@JvmName("boolToYesNoExt")
fun Boolean.boolToYesNo(): String = boolToYesNo(this)
