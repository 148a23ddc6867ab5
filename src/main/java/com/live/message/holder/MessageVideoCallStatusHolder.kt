/*
 * Shows the outcome of a video call as a line of text with a leading icon taken from
 * Config.videoCallIcon. Each bind sets the icon and the click handler first, so a row whose
 * customMessage is not a VideoCallStatusMsg still gets both but keeps its previous text and
 * colour. The call status and whether the message is one's own pick a string id from
 * MessageStatus, and only an accepted call formats the duration into that string.
 */
package com.live.message.holder

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.live.lib_im_message.R
import com.live.message.model.VideoCallStatusMsg
import com.live.message.model.MessageInfo
import com.live.message.util.Config
import com.live.message.util.getCompatColor

/**
 * 视频聊天消息结果
 */
open class MessageVideoCallStatusHolder(itemView: View) : MessageContentHolder(itemView) {
    var tvCallStatus: AppCompatTextView? = null
        private set

    override fun getVariableLayout(): Int {
        return R.layout.item_message_content_video_call_status
    }

    override fun initVariableViews() {
        tvCallStatus = itemView.findViewById(R.id.tvCallStatus)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                itemView.resources,
                Config.videoCallIcon,
                null
            ),
            null,
            null,
            null
        )
        // Taps are ignored for 500 ms after each one; only messages of type 131 reach
        // onVideoCallClick, which receives msg.userID.
        flMsgContent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View) {
                it.isClickable = false
                // msgType 131 is a video call message
                if (msg.msgType == 131) {
                    onItemClickListener?.onVideoCallClick(msg.userID)
                }
                it.postDelayed({ it.isClickable = true }, 500)

            }

        })

        val callStatusMsg = msg.customMessage as? VideoCallStatusMsg ?: return
        val textColor = if (msg.isSelf) Color.WHITE else itemView.resources.getCompatColor(
            R.color.color33
        )
        tvCallStatus?.setTextColor(textColor)
        // Each listed status has separate strings for one's own and the other side's messages; for
        // example, CallWithBusy on an own message gives CallWithBusy.mineMsgId. Any other status
        // falls back to call_duration.
        var textMessageID: Int = when (callStatusMsg.callStatus) {
            MessageStatus.CallWithCancel.status -> if (msg.isSelf) MessageStatus.CallWithCancel.mineMsgId else MessageStatus.CallWithCancel.otherMsgId
            MessageStatus.CallWithError.status -> if (msg.isSelf) MessageStatus.CallWithError.mineMsgId else MessageStatus.CallWithError.otherMsgId
            MessageStatus.CallWithNoAnswer.status -> if (msg.isSelf) MessageStatus.CallWithNoAnswer.mineMsgId else MessageStatus.CallWithNoAnswer.otherMsgId
            MessageStatus.CallWithOffline.status -> if (msg.isSelf) MessageStatus.CallWithOffline.mineMsgId else MessageStatus.CallWithOffline.otherMsgId
            MessageStatus.CallWithBusy.status -> if (msg.isSelf) MessageStatus.CallWithBusy.mineMsgId else MessageStatus.CallWithBusy.otherMsgId
            MessageStatus.CallWithRejected.status -> if (msg.isSelf) MessageStatus.CallWithRejected.mineMsgId else MessageStatus.CallWithRejected.otherMsgId
            else -> R.string.call_duration
        }
        // Only the accepted-call status fills the duration into the string; any other unmatched
        // status shows call_duration as it stands, unformatted.
        val text =  if (callStatusMsg.callStatus == MessageStatus.CallWithOtherAccept.status) {
            String.format(
                itemView.resources.getString(textMessageID),
                callStatusMsg.duration
            )
        } else {
            itemView.resources
                .getString(textMessageID)
        }
        tvCallStatus?.text = text
    }

}
