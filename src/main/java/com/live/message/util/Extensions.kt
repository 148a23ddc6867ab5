/*
 * Groups small helpers for the message module. Only the ban-word filter has shared state: it runs
 * on the IO dispatcher and looks up every token in the block-word table of the AppDatabase
 * singleton, so it must be called from a coroutine. The rest wrap Android APIs that convert sizes
 * to pixels, show toasts only when there is a context and non-empty text, scroll lists and
 * throttle clicks.
 */
package com.live.message.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.live.message.db.AppDatabase
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 去除数字及部分 Emoji 后，将违禁词汇替换为数据库中的替换词
 */
suspend fun String?.replaceBanWord() = withContext(Dispatchers.IO) {
    // Null and empty input skip the database entirely, and null comes back as an empty string, so
    // the result is never null.
    if (this@replaceBanWord.isNullOrEmpty()) {
        return@withContext this@replaceBanWord ?: ""
    }
    // 数字 上标数字 圈号数字 下标数字
    val partOne = Pattern.compile("(\\d)|⁰|¹|²|³|⁴|⁵|⁶|⁷|⁸|⁹" +
        "|①|②|③|④|⑤|⑥|⑦|⑧|⑨|⑩" +
        "|₁|₂|₃|₄|₅|₆|₇|₈|₉|₀").matcher(this@replaceBanWord).replaceAll("")
    if (partOne.isEmpty()) {
        return@withContext ""
    }
    // Emoji 字符（香蕉 茄子 桃子 左指 OK手势 辣椒 水滴）
    val partTwo = Pattern.compile("[\uD83C\uDF4C" +
        "\uD83C\uDF46" +
        "\uD83C\uDF51" +
        "\uD83D\uDC48" +
        "\uD83D\uDC4C" +
        "\uD83C\uDF36\uFE0F" +
        "\uD83D\uDCA6]").matcher(partOne).replaceAll("")
    if (partTwo.isEmpty()) {
        return@withContext ""
    }
    // The builder is created only when a first token matches. Input made only of characters the
    // pattern below drops therefore ends as "".
    var builder: StringBuilder? = null
    // A token is either a run of word characters (including letters and marks of any script) or
    // one punctuation, symbol or space character. Characters that match neither, such as digits
    // other than 0-9, are dropped from the result.
    val pattern = Pattern.compile("([\\w\\p{L}\\p{M}]+)|[\\p{P}\\p{S}\\p{Z}]")
    val matcher = pattern.matcher(partTwo)
    while (matcher.find()) {
        if (builder ==null)
            builder = StringBuilder()
        // Each token is looked up on its own, so a word is replaced only when it is a whole token.
        // For "bad, word" the lookups are "bad", ",", " " and "word", and a null answer keeps the
        // token unchanged.
        var word = matcher.group()
        // DB 判断是否在 违禁词汇
        AppDatabase.getInstance().blockWordDao().getReplaceWord(word)?.let {
            word = it
        }
        builder.append(word)
    }
    return@withContext builder?.toString() ?: ""
}

/**
 * This needs a distinct JVM name, because the String? extension above and this function would
 * compile to the same static signature. It lets callers pass nullable text as a plain argument.
 */
@JvmName("replaceBanWordOf")
suspend fun replaceBanWord(text: String?) = text.replaceBanWord()

/**
 * 对 HashMap 添加取值默认值扩展
 */
fun <K, V> HashMap<K, V>.getOrDef(key: K, defValue: V): V {
    // A key stored with a null value counts as missing: with map {"a" to null}, getOrDef("a", 5)
    // returns 5.
    var result: V = defValue
    if (get(key) != null) {
        result = get(key)!!
    }
    return result
}

fun Resources.getCompatColor(colorResId: Int):Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(colorResId, null)
    } else {
        getColor(colorResId)
    }
}

/**
 * 当前语言是否为从右到左的布局方向
 */
fun isRTL() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL


val Float.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The pixel value is truncated toward zero, so a size converting to 10.5 px gives 10. The metrics
 * come from the system resources, not from an activity's configuration.
 */
val Int.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

fun Fragment.toast(msg: String?) {
    if (msg.isNullOrEmpty()) {
        return
    }
    context?.let {
        Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.toast(@StringRes msgResId: Int) {
    context?.let {
        // getString is reached only once context is non-null, and an empty string resource shows
        // nothing.
        if(getString(msgResId).isNotEmpty()){
            Toast.makeText(it, getString(msgResId), Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context?.toast(msg: String?){
    if (this == null || msg.isNullOrEmpty()) {
        return
    }
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context?.toast(@StringRes resId: Int) {
    if (this != null && getString(resId).isNotEmpty()) {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
    }
}

fun Activity.toast(@StringRes msgResId: Int) {
    if (!isFinishing) {
        if (getString(msgResId).isEmpty()) {
            return
        }
        Toast.makeText(this, getString(msgResId), Toast.LENGTH_SHORT).show()
    }
}

fun RecyclerView.scrollToEnd(){
    adapter?.apply {
        scrollToPosition(itemCount -1)
    }
}

fun RecyclerView.smoothScrollToEnd(){
    adapter?.apply {
        if (itemCount > 0) {
            smoothScrollToPosition(itemCount -1)
        }
    }
}

/**
 * 给 View 添加点击事件，可自定义重复点击事件
 */
fun View.setOnSingleClickListener(onClick: () -> Unit, delayMillis: Long = 500L) {
    setOnClickListener {
        // The view stays unclickable for delayMillis after each handled tap, so taps in that
        // window are dropped. Re-enabling is posted to the view after onClick has run.
        isClickable = false
        onClick()
        this.postDelayed({ isClickable = true }, delayMillis)
    }
}
