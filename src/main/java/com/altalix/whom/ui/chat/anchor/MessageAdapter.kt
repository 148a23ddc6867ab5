/*
 * Extends the shared message list adapter with holders for custom message view types. It carries
 * the click listener, purchasable SKU list and anchor profile those holders need, and any
 * unmatched view type goes to the base adapter.
 */
package com.altalix.whom.ui.chat.anchor

import android.view.View
import android.view.ViewGroup
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.live.message.adapter.MessageListAdapter
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MsgUIConfig

class MessageAdapter(
    msgUIConfig: MsgUIConfig
) : MessageListAdapter(msgUIConfig = msgUIConfig) {

    /**
     * Holders read this when they are created, so set it before the list builds them. Changing it
     * later does not reach holders that already exist.
     */
    var onClickListener: OnClickListener? = null

    /**
     * Recharge holders receive this same list object, so changes from setIabList show on their
     * next bind without recreating them.
     */
    private val iabSkuList = mutableListOf<IabSkuEntity>()
    private var anchorInfo: AnchorInfo? = null

    interface OnClickListener {
        fun onGiftClick(giftId: String)
        fun onRechargeClick(productId: String)

        fun onAnchorInfoClick(anchorInfo: AnchorInfo?)
    }

    override fun getCustomMsgHolder(
        parent: ViewGroup,
        viewType: Int,
        defaultItemView: View
    ): MessageBaseHolder {
        return when (viewType) {
            17 -> NativeAdViewHolder.create(parent)
            131 -> VideoMessageHolder(defaultItemView)
            133 -> MessageRequestGiftHolder(
                root = defaultItemView,
                onClickListener = onClickListener,
            )

            137 -> AnchorInfoViewHolder.create(
                parent,
                anchorInfo,
                onClickListener
            )

            150 -> MessageAskRechargeHolder(
                itemView = defaultItemView,
                onClickListener = onClickListener,
                iabSkuList = iabSkuList,
                anchorInfo = anchorInfo,
            )

            else -> super.getCustomMsgHolder(parent, viewType, defaultItemView)
        }
    }

    fun setIabList(list: List<IabSkuEntity>) {
        // Clearing first replaces the whole contents, and duplicates in the argument are kept.
        iabSkuList.clear()
        iabSkuList.addAll(list)
    }

    fun updateAnchorInfo(anchorInfo: AnchorInfo?) {
        this.anchorInfo = anchorInfo

        // refresh anchor info message
        notifyItemChanged(0)
    }
}
