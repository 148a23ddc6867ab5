/*
 * Lists gift items whose selection and count badge come from the shared PageState rather than from
 * each item. convert draws every row from PageState.id and PageState.pageIndex. updateItemByGiftId
 * changes a row that is on screen directly, without rebinding it. A row click calls onItemClick
 * and then shows PageState as it stands after that call.
 */
package com.altalix.whom.ui.dialog

import androidx.core.view.isVisible
import app.ui.widget.PageState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ItemGiftLiveBinding
import logging.core.Logger

class GiftAdapter : BaseQuickAdapter<VPBProp, BaseDataBindingHolder<ItemGiftLiveBinding>>(
    R.layout.item_gift_live
) {
    var onItemClick: (VPBProp) -> Unit = {}

    fun updateItemByGiftId(giftId: String, index: Int, isSelected: Boolean) {
        Logger.log("GiftAdapter: updateItemByGiftId $giftId, $index, $isSelected")
        // An unknown id returns quietly; the index argument is only logged.
        val item = data.firstOrNull { it.id == giftId } ?: return
        val position = data.indexOf(item)
        if (position == -1) return
        // This is null for rows that are not on screen, and those rows are left to convert to draw
        // from PageState later.
        val view = recyclerView.findViewHolderForAdapterPosition(position)
        Logger.log("GiftAdapter: ViewHolder = $view")
        if (view is BaseDataBindingHolder<*>) {
            (view.dataBinding as? ItemGiftLiveBinding)?.also { b ->
                b.clGiftContainer.isSelected = isSelected
                // For example, a pageIndex of 3 shows "x3", while a pageIndex of 1 hides the badge
                // even on the selected row.
                val visible = isSelected && PageState.pageIndex > 1
                b.tvCount.isVisible = visible
                b.tvCount.text = "x${PageState.pageIndex}"
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGiftLiveBinding>, item: VPBProp) {
        Logger.log("GiftAdapter -> convert")
        val b = holder.dataBinding ?: return
        b.item = item
        val isSelected = item.id == PageState.id
        val visible = isSelected && PageState.pageIndex > 1
        b.tvCount.isVisible = visible
        b.clGiftContainer.isSelected = isSelected
        b.tvCount.text = "x${PageState.pageIndex}"
        b.root.setOnClickListener {
            onItemClick(item)
            // PageState is read after onItemClick, so a change made by the callback shows at once.
            b.tvCount.text = "x${PageState.pageIndex}"
            // Selection is not checked because this row becomes selected, and other rows are not
            // cleared here.
            b.tvCount.isVisible = PageState.pageIndex > 1
            b.clGiftContainer.isSelected = true
        }
    }
}
