/*
 * Renders each page, a list of VPBProp, as a nested four-column vertical staggered grid backed by
 * a new ChatGiftAdapter created on every bind.
 */
package com.altalix.whom.ui.dialog

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ItemGiftPagerBinding

class ChatGiftPagerAdapter : BaseQuickAdapter<List<VPBProp>, BaseDataBindingHolder<ItemGiftPagerBinding>>(R.layout.item_gift_pager) {

    var onItemClick:(VPBProp) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemGiftPagerBinding>, item: List<VPBProp>) {
        val binding = holder.dataBinding ?: return
        val recycleView = binding.recycleView
        val adapter = ChatGiftAdapter()
        adapter.setList(item)
        // The callback is copied at bind time, so changing onItemClick later only affects pages
        // bound afterwards.
        adapter.onItemClick = onItemClick
        recycleView.adapter = adapter

        val mFlexboxLayoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Lets the manager move items between columns to close gaps left by uneven item heights.
        mFlexboxLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        recycleView.layoutManager = mFlexboxLayoutManager

    }
}
