/*
 * Binds a list of image URL strings to thumbnail rows and reports taps by position. Errors during
 * binding are logged instead of thrown.
 */
package com.altalix.whom.ui.adapter

import logging.core.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemMomentMediaBinding

class MomentMediaAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemMomentMediaBinding>>(R.layout.item_moment_media, null) {

    var onItemClick: (index: Int) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemMomentMediaBinding>, item: String) {
        try {
            val binding = holder.dataBinding ?: return
            binding.coverUrl = item
            binding.root.setOnClickListener {
                // The position is looked up from the string when the tap happens rather than
                // captured at bind time, so it follows later changes to the list.
                onItemClick.invoke(getItemPosition(item))
            }
        } catch (e: Exception) {
            Logger.error("convert: $item", e)
        }
    }
}
