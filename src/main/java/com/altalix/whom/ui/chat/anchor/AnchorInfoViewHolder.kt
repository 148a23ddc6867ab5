/*
 * Shows the anchor profile card as a chat list row. It binds the AnchorInfo handed in at creation
 * rather than anything read from the message, and reports taps on the whole row through
 * onAnchorInfoClick.
 */
package com.altalix.whom.ui.chat.anchor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemMessageAnchorInfoBinding
import com.live.message.holder.MessageBaseHolder
import com.live.message.model.MessageInfo

class AnchorInfoViewHolder(
    val binding: ItemMessageAnchorInfoBinding,
    private val anchorInfo: AnchorInfo?,
    private var clickListener: MessageAdapter.OnClickListener? = null
) :
    MessageBaseHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            anchorInfo: AnchorInfo?,
            clickListener: MessageAdapter.OnClickListener?
        ): AnchorInfoViewHolder {
            val binding =
                ItemMessageAnchorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AnchorInfoViewHolder(binding, anchorInfo, clickListener)
        }
    }

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        // Runs on every bind. anchorInfo may be null, and the same value, null included, is passed
        // to onAnchorInfoClick.
        binding.anchor = anchorInfo
        binding.root.setOnClickListener {
            clickListener?.onAnchorInfoClick(anchorInfo)
        }
    }
}
