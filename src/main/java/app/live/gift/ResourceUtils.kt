/*
 * Every lookup resolves through AppContext.get() instead of a caller's context, so callers need no
 * Context of their own. Several functions only forward to getString or getStringWithValue under
 * another name. The Int extensions at the end let a resource id fetch its own formatted string or
 * colour.
 */
package app.live.gift

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.util.AppContext
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/** Strings, colours, drawables and sizes from the app's resources. */
object ResourceUtils {

    /**
     * instance is the object itself and adds no state.
     */
    val instance: ResourceUtils get() = this

    fun getString(@StringRes id: Int): String = AppContext.get().getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = AppContext.get().getString(id, *args)

    /**
     * Like getLocalizedString below, this applies no locale beyond what the app context already
     * uses.
     */
    fun getString2(@StringRes id: Int): String = getString(id)

    fun getLocalizedString(@StringRes id: Int): String = getString(id)

    fun getStringWithInt(@StringRes id: Int, value: Int): String = AppContext.get().getString(id, value)

    fun getStringWithValue(@StringRes stringId: Int, str: Any?): String = AppContext.get().getString(stringId, str)

    fun stringWithValue(@StringRes stringId: Int, str: Any?): String = getStringWithValue(stringId, str)

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String = AppContext.get().getString(id, *args)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.get(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), id)

    fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
}

/**
 * Forwards to getFormattedString, so R.string.x.getString(a) fills the string's placeholders with
 * a.
 */
fun Int.getString(vararg a: Any?): String = ResourceUtils.getFormattedString(this, *a)

fun Int.getColor(): Int = ResourceUtils.getColor(this)
