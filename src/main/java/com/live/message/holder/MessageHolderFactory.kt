/*
 * Turns a list view-type code into a message holder. It first picks a layout: the header layout,
 * the recall layout, or the shared content layout for every other code. It inflates that layout
 * into the parent without attaching it, then picks the holder class for the same code. Codes with
 * no branch fall back to a text holder on the content layout.
 */
package com.live.message.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE
import com.live.message.util.Config

object MessageHolderFactory {
    fun getInstance(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        // 头部和撤回消息有独立布局，其余类型使用通用内容布局
        var layout = R.layout.item_message_content
        when (viewType) {
            -99 -> layout =  R.layout.item_message_header
            144 -> layout =  R.layout.item_message_recall
        }

        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (viewType) {
            144 -> MessageRecallHolder(view)
            0 -> MessageTextHolder(view)
            32,
                64,
                112
            -> MessageImageHolder(view)

            48 ,148  -> MessageAudioHolder(view)
            132 -> MessageRemoteImageHolder(view)
            16 -> MessageRemoteVideoHolder(view)
            136 -> MessageDynamicEmojiHolder(view)
            129 -> MessageGiftHolder(view)
            131 -> MessageVideoCallStatusHolder(view)
            133 -> {
                // Code 133 gets the request-gift holder only when Config.userType is ANCHOR; any
                // other user type shows it as plain text.
                if (Config.userType ==USERTYPE.ANCHOR) MessageRequestGiftHolder(view)
                else MessageTextHolder(view)
            }
            138 -> {
                // Code 138 inflates its own official layout, so the view inflated above is not
                // used for this branch.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_official_msg, parent, false)
                MessageOfficialHolder(view)
            }
            149 -> MessageDiscoverHolder(view)
            else -> {
                MessageTextHolder(view)
            }
        }
    }
}
