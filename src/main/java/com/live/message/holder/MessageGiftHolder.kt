/*
 * Shows a gift message by loading the GiftMsg image URL into the ivGift view from
 * item_message_gift.
 */
package com.live.message.holder

import android.view.View
import android.widget.ImageView
import com.live.lib_im_message.R
import com.live.message.model.GiftMsg
import com.live.message.model.MessageInfo
import com.live.message.util.load

class MessageGiftHolder(itemview: View) : MessageContentHolder(itemview) {
    private var ivGift: ImageView? = null
    override fun getVariableLayout(): Int {
        return R.layout.item_message_gift;
    }

    override fun initVariableViews() {
        ivGift = itemView.findViewById(R.id.ivGift)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Does nothing when ivGift was not found or the payload is not a GiftMsg.
        if(ivGift==null) return
        if (msg.customMessage is GiftMsg) {
            val customMsg:GiftMsg ?=  msg.customMessage as? GiftMsg
            if (customMsg != null) ivGift?.load(customMsg.imageUrl)
        }
    }
}
