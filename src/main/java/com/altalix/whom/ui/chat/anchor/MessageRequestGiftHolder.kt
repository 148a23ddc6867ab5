/*
 * Renders a gift request message with the gift's icon and a send button that reports the gift id
 * through onGiftClick.
 */
package com.altalix.whom.ui.chat.anchor

import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.ui.loadUrl
import com.altalix.whom.R
import com.live.message.holder.MessageContentHolder
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg

class MessageRequestGiftHolder(
    root: View,
    private var onClickListener: MessageAdapter.OnClickListener? = null
) : MessageContentHolder(
    root
) {

    private var ivGiftIcon: ImageView? = null
    private var btnSend: Button? = null

    companion object {
        private const val DEFAULT_MAX_SIZE = 280
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_request_gift
    }

    override fun initVariableViews() {
        ivGiftIcon = itemView.findViewById(R.id.iv_gift_icon)
        btnSend = itemView.findViewById(R.id.btnSend)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val message = msg.customMessage
        // Other message types are ignored, leaving the icon and button as they were last bound.
        if (message is RequestGiftMsg) {
            ivGiftIcon?.let {
                // Loads the icon from iconUrl, passing the gift placeholder drawable as
                // placeHolder.
                it.loadUrl(
                    message.iconUrl,
                    placeHolder = R.drawable.background_gift_placeholder
                )
            }

            // The listener is set again on each bind, so a recycled row sends the current
            // message's giftID.
            btnSend?.setOnClickListener {
                onClickListener?.onGiftClick(message.giftID)
            }
        }
    }
}
