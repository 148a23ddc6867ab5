/*
 * Extends the video-call status row. After the base class binds the row, the status text is forced
 * to white and a left icon is chosen from two conditions: whether the call status equals
 * CallWithOtherAccept, and whether the message was sent by the current user.
 */
package com.altalix.whom.ui.chat.anchor

import android.graphics.Color
import android.view.View
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.live.message.holder.MessageStatus
import com.live.message.holder.MessageVideoCallStatusHolder
import com.live.message.model.MessageInfo
import com.live.message.model.VideoCallStatusMsg

class VideoMessageHolder(itemView: View) : MessageVideoCallStatusHolder(itemView) {


    /**
     * Invoked during view binding to assign properties to views
     *
     * @param msg      Chat information
     * @param position Chat list position
     */
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        super.layoutVariableViews(msg, position)
        tvCallStatus?.setTextColor(Color.WHITE)
        // Any payload that is not a VideoCallStatusMsg returns here, so it gets white text but
        // keeps the base class drawable.
        val statusMessage = msg.customMessage as? VideoCallStatusMsg ?: return
        // For example, an accepted call sent by the user gets chat_call_recive_white, while any
        // other status from the other side gets chat_video_call_black.
        val icon = if (statusMessage.callStatus == MessageStatus.CallWithOtherAccept.status) {
            if (msg.isSelf) R.drawable.chat_call_recive_white else R.drawable.chat_call_recive_black
        } else {
            if (msg.isSelf) R.drawable.chat_video_call_white else R.drawable.chat_video_call_black
        }
        val drawable = ResourceUtils.getDrawable(icon)
        tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

}
