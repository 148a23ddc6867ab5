/*
 * Shows a recalled-message notice with a time label that is visible only when isShowMsgTime is
 * set. It uses the "you recalled" string for the user's own messages and the other-user string
 * otherwise.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.DateTimeUtil
import java.util.Date

class MessageRecallHolder(itemView: View) : MessageBaseHolder(itemView) {

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean,isMultiSelect: Boolean) {
       val tvRecallTips = itemView.findViewById<TextView>(R.id.tvRecallTips)
        val tvChatTime = itemView.findViewById<TextView>(R.id.tvChatTime)
        tvChatTime.visibility = if (isShowMsgTime) View.VISIBLE else View.GONE
        // The seconds timestamp is multiplied by 1000 to give Date milliseconds.
        tvChatTime.text = DateTimeUtil.getTimeFormatText(itemView.context,Date(msg.timestamp * 1000))
        if (msg.isSelf){
            tvRecallTips.text = itemView.context.getString(R.string.you_recall_msg_hint)
        }else{
            tvRecallTips.text = itemView.context.getString(R.string.user_recalled_a_message)
        }
    }
}
