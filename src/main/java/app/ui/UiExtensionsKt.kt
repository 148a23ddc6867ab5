/*
 * Kotlin extension helpers for toasts, status-bar margins, strikethrough text and ViewPager2 touch
 * slop. The toast and margin helpers also have @JvmName top-level overloads, which give Java
 * callers distinct names. Activity and fragment toasts go through private helpers that skip the
 * toast when the host activity is finishing or destroyed.
 */
package app.ui

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.lang.reflect.Field

import timber.log.Timber

import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.BarUtils as StatusBarUtils

/** The fragment's activity; null while it is not attached. */
val Fragment.lifecycleActivity: FragmentActivity? get() = activity

fun Activity.showShortToast(@StringRes resId: Int) {
    showToast(this, this.getString(resId), Toast.LENGTH_SHORT)
}

fun Activity.showShortToast(text: String?) {
    showToast(this, text, Toast.LENGTH_SHORT)
}

fun Activity.showLongToast(@StringRes resId: Int) {
    showToast(this, this.getString(resId), Toast.LENGTH_LONG)
}

@JvmName("showShortToastOfRes")
fun showShortToast(activity: Activity, @StringRes resId: Int) = activity.showShortToast(resId)

@JvmName("showShortToastOf")
fun showShortToast(activity: Activity, text: String?) = activity.showShortToast(text)

@JvmName("showLongToastOf")
fun showLongToast(activity: Activity, @StringRes resId: Int) = activity.showLongToast(resId)

fun View.addStatusBarMargin() {
    val statusBarHeight = StatusBarUtils.getStatusBarHeight()
    // The cast throws ClassCastException when the view's layout params do not carry margins.
    val mp = layoutParams as ViewGroup.MarginLayoutParams
    // The height is added to any existing margin, so calling this twice doubles the offset; for
    // example, with a 24 px status bar, an 8 px margin becomes 32 px.
    mp.topMargin += statusBarHeight
    // Reassigning layoutParams makes the view request a new layout so the margin takes effect.
    layoutParams = mp
}

@JvmName("addStatusBarMarginOf")
fun addStatusBarMargin(view: View) = view.addStatusBarMargin()

fun Fragment.showFragmentToast(@StringRes rid: Int) {
    // The string is resolved through ResourceUtils rather than through the fragment's own context.
    showFragmentToast(this, ResourceUtils.getString(rid), Toast.LENGTH_SHORT)
}

fun Fragment.showFragmentToast(message: String?) {
    showFragmentToast(this, message, Toast.LENGTH_SHORT)
}

@JvmName("showFragmentToastOfRes")
fun showFragmentToast(fragment: Fragment, @StringRes rid: Int) = fragment.showFragmentToast(rid)

@JvmName("showFragmentToastOf")
fun showFragmentToast(fragment: Fragment, text: String?) = fragment.showFragmentToast(text)

fun TextView.strikeThrough() {
    // ORing in the flag keeps the paint's other flags set.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Multiplies the touch slop of the pager's inner RecyclerView, accessed via reflection. */
fun ViewPager2.setPagerTouchSlop(scaledTouchSlopRatio: Int = 4) {
    // Reflection reads the pager's private RecyclerView and then its private touch slop, so a drag
    // must travel further before the pager starts a swipe; for example, a slop of 8 px with the
    // default ratio of 4 becomes 32 px.
    try {
        val pager2RecyclerViewField: Field =
            ViewPager2::class.java.getDeclaredField("mRecyclerView")
        pager2RecyclerViewField.isAccessible = true
        val pager2RecyclerView: Any = pager2RecyclerViewField.get(this)

        val pager2RecyclerViewTouchSlop: Field =
            RecyclerView::class.java.getDeclaredField("mTouchSlop")
        pager2RecyclerViewTouchSlop.isAccessible = true
        val touchSlop = pager2RecyclerViewTouchSlop.get(pager2RecyclerView)

        // The current value is multiplied, so a second call with ratio 4 gives 16 times the
        // original slop.
        pager2RecyclerViewTouchSlop.set(
            pager2RecyclerView, touchSlop as Int * scaledTouchSlopRatio
        )
    } catch (e: Exception) {
        // Any failure, such as a field that cannot be found, is only logged, and because set runs
        // last, the slop stays unchanged.
        Timber.e(e)
    }
}

private fun showToast(activity: Activity, text: String?, duration: Int) {
    // No toast is shown when the activity is finishing or destroyed.
    if (activity.isFinishing || activity.isDestroyed) return
    Toast.makeText(activity, text, duration).show()
}

private fun showFragmentToast(fragment: Fragment, text: String?, duration: Int) {
    // No toast is shown when the fragment has no activity, or its activity is finishing or destroyed.
    val activity = fragment.lifecycleActivity
    if (activity == null || activity.isFinishing || activity.isDestroyed) {
        return
    }
    Toast.makeText(activity, text, duration).show()
}
