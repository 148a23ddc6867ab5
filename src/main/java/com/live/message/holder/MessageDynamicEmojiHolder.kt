/*
 * Plays an animated emoji from a Lottie asset without a chat bubble and reports long presses on
 * the content area.
 */
package com.live.message.holder

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.live.lib_im_message.R
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo

class MessageDynamicEmojiHolder(itemview: View) : MessageContentHolder(itemview) {

    private var lottieEmoji: LottieAnimationView? = null

    override fun getVariableLayout(): Int {
        return R.layout.item_message_dynamic_emoji
    }

    override fun initVariableViews() {
        lottieEmoji = itemView.findViewById(R.id.content_lav_emoji)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Removes the bubble background set earlier in layoutViews, so the animation shows without
        // a bubble.
        flMsgContent.background = null
        if (msg.customMessage is DynamicEmojiMsg) {
            lottieEmoji?.visibility = View.VISIBLE
            // The asset path is built from the payload's fileName under dynamic_emoji; a fileName
            // of smile.json loads dynamic_emoji/smile.json.
            lottieEmoji?.setAnimation("dynamic_emoji/${(msg.customMessage as? DynamicEmojiMsg)?.fileName}")
            lottieEmoji?.playAnimation()

        }
        flMsgContent.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg,position)
            true
        }
    }
}
