/*
 * Shows a gift-request message as a single gift icon. Each bind of a RequestGiftMsg resets the
 * icon to a 280-pixel square and then loads iconUrl if it is present. Other payloads return early
 * and leave the view as it was.
 */
package com.live.message.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg
import com.live.message.util.load

class MessageRequestGiftHolder(itemview: View) : MessageContentHolder(itemview) {
    // 礼物图片
    private lateinit var ivGiftIcon: ImageView

    companion object {
        private const val DEFAULT_MAX_SIZE = 280
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_message_request_gift
    }

    override fun initVariableViews() {
        ivGiftIcon = itemView.findViewById(R.id.ivGiftIcon)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        if (msg.customMessage !is RequestGiftMsg) {
            return
        }
        // Passing 280 for both sides yields a square, because height = 280 / 280 * 280 = 280.
        adjustParams(ivGiftIcon, 280, 280)
        (msg.customMessage as? RequestGiftMsg)?.apply {
            iconUrl?.let {
                ivGiftIcon.load(it)
            }
        }
    }

    /**
     * Width is always the cap, and height keeps the given ratio. The ratio is computed in floating
     * point so it is not truncated before scaling; for example, 100x50 gives 280x140.
     */
    private fun adjustParams(image: ImageView, width: Int, height: Int) {
        val params = image.layoutParams as ViewGroup.LayoutParams
        params.width = DEFAULT_MAX_SIZE
        params.height = (height.toFloat() / width * DEFAULT_MAX_SIZE).toInt()
        image.layoutParams = params
    }
}
