package com.live.message.util

import android.content.Context
import android.widget.Button
import com.live.message.model.OfficialMessage
import java.io.File

fun getDp(dp: Int): Int = dp.dp

/**
 * Where received voice messages are downloaded, with a trailing "/".
 */
fun Context.getRecordDownloadDirPath(): String =
    File(cacheDir, "record_download").apply { mkdirs() }.absolutePath + "/"

/**
 * Shows the official message's button; once its expiry time (seconds, 0 for none) has passed it is greyed out and
 * can't be pressed.
 */
fun Button.officialState(msg: OfficialMessage) {
    val expired = msg.expired > 0 && msg.expired * 1000 < System.currentTimeMillis()
    visibility = android.view.View.VISIBLE
    text = msg.button
    isEnabled = !expired
    alpha = if (expired) 0.5f else 1f
}
