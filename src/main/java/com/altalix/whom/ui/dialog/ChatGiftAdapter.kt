/*
 * Binds each VPBProp to a gift item layout and reports taps through onItemClick, which does
 * nothing until the owner replaces it.
 */
package com.altalix.whom.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ItemGiftBinding

class ChatGiftAdapter : BaseQuickAdapter<VPBProp,BaseDataBindingHolder<ItemGiftBinding>>(R.layout.item_gift) {

    var onItemClick:(VPBProp) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemGiftBinding>, item: VPBProp) {
        val binding = holder.dataBinding ?: return
        binding.item = item

        // The listener is reset on every bind, so a recycled view reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
