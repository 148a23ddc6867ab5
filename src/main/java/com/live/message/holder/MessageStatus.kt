/*
 * Maps each call outcome code to the text shown for it, with one string resource for the user's
 * own side and one for the other party.
 */
package com.live.message.holder

import androidx.annotation.StringRes
import com.live.lib_im_message.R

enum class MessageStatus constructor(
    val status: Int, @param:StringRes val mineMsgId: Int,
    @get:StringRes @param:StringRes val otherMsgId: Int,
) {
    CallWithCancel(1, R.string.str_call_caller_cancel_tips, R.string.str_call_caller_cancel_tips),
    CallWithError(2, R.string.video_connect_fail, R.string.video_connect_fail),
    CallWithNoAnswer(3, R.string.call_no_answer, R.string.call_no_answer),
    /**
     * This is the only entry whose two resources differ: the own side gets call_offline, the other
     * side missed_calls.
     */
    CallWithOffline(4, R.string.call_offline, R.string.missed_calls),
    CallWithBusy(5, R.string.call_line_busy, R.string.call_line_busy),
    CallWithRejected(6, R.string.call_rejected, R.string.call_rejected),
    CallWithOtherAccept(7, R.string.call_duration, R.string.call_duration),
}
