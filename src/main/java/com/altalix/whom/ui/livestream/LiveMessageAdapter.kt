/*
 * Shows live-room messages in one shared row layout whose containers are switched on or off for
 * each message kind. addMessage keeps a join message, if there is one, at the end of the list: a
 * new join message replaces the old one and is appended, and any other message is inserted just
 * above it. convert resets visibility of the follow-tip container, the message container and the
 * gift icon, then dispatches by message class to a bind helper that sets the background and builds
 * styled text with SpanUtils. Taps on a follow tip are passed to the listener set through
 * setOnFollowClickListener.
 */
package com.altalix.whom.ui.livestream

import androidx.core.view.isVisible
import app.ui.loadUrl
import app.live.gift.getColor
import app.live.gift.getString
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemLiveMsgBinding
import com.live.message.model.ILiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveFollowTipsEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveSystemMsgEntity
import com.live.message.model.LiveTextMsgEntity

class LiveMessageAdapter :
    BaseQuickAdapter<ILiveMessage, BaseDataBindingHolder<ItemLiveMsgBinding>>(R.layout.item_live_msg) {
    fun interface OnFollowClickListener {
        fun onClick()
    }

    /**
     * Null until set, in which case taps on a follow tip do nothing; a later
     * setOnFollowClickListener call replaces the earlier listener.
     */
    private var listener: OnFollowClickListener? = null
    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        this.listener = listener
    }

    fun addMessage(message: ILiveMessage) {
        if (message is LiveJoinMsgEntity) {
            // Dropping the old join message first keeps only the newest one; [text, joinA] plus
            // joinB becomes [text, joinB].
            removeJoinMsg()
            addData(message)
            return
        }
        // keep a pending join message at the bottom of the list
        val containJoinMsg = data.any { it is LiveJoinMsgEntity }
        // With [t1, join] the size is 2 and a join exists, so the new message goes in at index 1,
        // giving [t1, new, join]; with no join it goes in at size, which is the end.
        addData(data.size - if (containJoinMsg) 1 else 0, message)
    }

    fun removeJoinMsg() {
        // Only the first join message found is removed; with none present this returns without
        // changing the list.
        val joinMsg = data.firstOrNull { it is LiveJoinMsgEntity } ?: return
        remove(joinMsg)
    }

    fun removeFollowTipsMsg() {
        val msg = data.firstOrNull { it is LiveFollowTipsEntity } ?: return
        remove(msg)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLiveMsgBinding>, item: ILiveMessage) {
        val dataBinding = holder.dataBinding ?: return
        // Visibility is set on every bind because holders are recycled, so views shown for a
        // previous item would otherwise stay visible.
        dataBinding.clFollowContainer.isVisible = (item is LiveFollowTipsEntity)
        dataBinding.clMsgContainer.isVisible = item !is LiveFollowTipsEntity
        dataBinding.ivGift.isVisible = item is LiveGiftMsgEntity
        // A message of a class not listed keeps whatever background and text the recycled holder
        // had from its previous item.
        when (item) {
            is LiveSystemMsgEntity -> bindSystemMsg(dataBinding)
            is LiveFollowMsgEntity -> bindFollowMsg(item, dataBinding)
            is LiveJoinMsgEntity -> bindJoinMsg(item, dataBinding)
            is LiveGiftMsgEntity -> bindGiftMsg(item, dataBinding)
            is LiveTextMsgEntity -> bindTextMsg(item, dataBinding)
            is LiveFollowTipsEntity -> bindFollowTipMsg(item, dataBinding)
        }
    }

    private fun bindFollowTipMsg(msg: LiveFollowTipsEntity, binding: ItemLiveMsgBinding) {
        binding.clFollowContainer.isVisible = true
        binding.ivAvatar.loadUrl(msg.avatar)
        // The click listener is attached again on each bind; for other kinds the follow container
        // is hidden, so it cannot be tapped.
        binding.clFollowContainer.setOnClickListener {
            listener?.onClick()
        }
    }

    private fun bindSystemMsg(binding: ItemLiveMsgBinding) {
        binding.clMsgContainer.setBackgroundResource(R.drawable.bg_live_join_msg)
        val content = SpanUtils.with(binding.tvContent)
        content.append(R.string.live_system_msg.getString())
            .setForegroundColor(R.color.color_white.getColor())
        binding.tvContent.text = content.create()
    }

    private fun bindTextMsg(msg: LiveTextMsgEntity, binding: ItemLiveMsgBinding) {
        binding.clMsgContainer.setBackgroundResource(R.drawable.bg_live_join_msg)
        val content = SpanUtils.with(binding.tvContent)
        // Only the sender name is white; the appended content keeps the TextView's default color.
        content.append(msg.senderName).setForegroundColor(R.color.color_white.getColor()).append(" ")
            .append(msg.content)
        binding.tvContent.text = content.create()
    }

    private fun bindGiftMsg(msg: LiveGiftMsgEntity, binding: ItemLiveMsgBinding) {
        binding.clMsgContainer.setBackgroundResource(R.drawable.bg_live_gift_msg)
        val content = SpanUtils.with(binding.tvContent)
        // The sender and anchor names are white, while the gift phrase, formatted with giftName,
        // keeps the default color.
        content.append(msg.senderName).setForegroundColor(R.color.color_white.getColor()).append(" ")
            .append(R.string.live_send_gift.getString(msg.giftName)).append(" ")
            .append(msg.anchorName).setForegroundColor(R.color.color_white.getColor())
        binding.tvContent.text = content.create()
        binding.ivGift.loadUrl(msg.giftIcon)
    }

    private fun bindFollowMsg(msg: LiveFollowMsgEntity, binding: ItemLiveMsgBinding) {
        binding.clMsgContainer.setBackgroundResource(R.drawable.bg_live_join_msg)
        val content = SpanUtils.with(binding.tvContent)
        content.append(msg.senderName).setForegroundColor(R.color.color_white.getColor())
            .append(" ")
            .append(R.string.followed.getString().lowercase())
            .append(" ")
            .append(msg.followName)
            .setForegroundColor(R.color.color_white.getColor())
        binding.tvContent.text = content.create()
    }

    private fun bindJoinMsg(msg: LiveJoinMsgEntity, binding: ItemLiveMsgBinding) {
        binding.clMsgContainer.setBackgroundResource(R.drawable.bg_live_join_msg)
        val content = SpanUtils.with(binding.tvContent)
        content.append(msg.senderName).setForegroundColor(R.color.color_white.getColor())
            .append(" ").append(R.string.live_has_join.getString())
        binding.tvContent.text = content.create()
    }
}
