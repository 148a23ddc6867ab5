package com.live.message.util

import android.util.Log

private const val TAG_TIM = "X_LOG_TIM"

/**
 * IM Log 错误
 */
fun timLogE(content: String) {
    // All IM logs share one tag and an "IM_" prefix, so they filter together.
    Log.e(TAG_TIM, "IM_$content")
}

/**
 * IM Log 消息
 */
fun timLogI(content: String) {
    Log.i(TAG_TIM, "IM_$content")
}
