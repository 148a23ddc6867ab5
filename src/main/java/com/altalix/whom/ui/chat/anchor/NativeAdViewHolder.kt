/*
 * Builds a chat list row for a native ad. Each time the row is bound, it hands the row's content
 * container to the TopOn SDK singleton so the primary ad view is attached inside it. The message,
 * position and flags passed to binding are ignored. The companion factory inflates the layout
 * without attaching it to the parent.
 */
package com.altalix.whom.ui.chat.anchor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.databinding.ItemNativeAdChatBinding
import com.live.message.holder.MessageBaseHolder
import com.live.message.model.MessageInfo

/**
 * Chat row that hosts the TopOn native ad view inside its content container.
 */
class NativeAdViewHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): NativeAdViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_native_ad_chat, parent, false)
            return NativeAdViewHolder(view)
        }
    }

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        // If the binding or its contentView resolves to null, the ad is not attached and the row
        // stays empty.
        DataBindingUtil.bind<ItemNativeAdChatBinding>(itemView)?.contentView?.let {
            TopOnSdk.instance.attachPrimaryAdView(it)
        }
    }
}
