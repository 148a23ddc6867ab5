/*
 * Binds each AnchorInfo to the avatar item layout through data binding and forwards taps on the
 * whole item to the replaceable onItemClick callback, so the hosting screen decides what a tap
 * does.
 */
package com.altalix.whom.ui.bottles.endround

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemAnchorAvatarBinding

class AvatarAdapter :
    BaseQuickAdapter<AnchorInfo, BaseDataBindingHolder<ItemAnchorAvatarBinding>>(R.layout.item_anchor_avatar) {

    var onItemClick: (anchor: AnchorInfo) -> Unit = {}

    override fun convert(
        holder: BaseDataBindingHolder<ItemAnchorAvatarBinding>,
        item: AnchorInfo
    ) {
        // A holder without a binding is skipped, so that item shows no anchor data and gets no
        // click listener.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.anchor = item
        dataBinding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
