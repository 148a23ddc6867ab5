/*
 * Shows one page of gifts per item, each page as a nested RecyclerView in a four-column vertical
 * staggered grid backed by its own GiftAdapter. Gift clicks from the inner adapter travel up
 * through onItemClick. A selection update reaches the inner GiftAdapter of each bound page that
 * holds the gift. Each newly bound page reapplies what PageState stores, so PageState is the
 * shared record of the chosen gift and page.
 */
package com.altalix.whom.ui.dialog

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import logging.core.Logger
import app.ui.widget.PageState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ItemGiftPagerBinding

class GiftPagerAdapter :
    BaseQuickAdapter<List<VPBProp>, BaseDataBindingHolder<ItemGiftPagerBinding>>(R.layout.item_gift_pager) {

    var onItemClick: (item: VPBProp) -> Unit = {}

    // Remembers the page index and forwards the update to the page that holds the gift
    fun updateItemByGiftId(giftId: String, pageIndex: Int, state: Boolean) {
        Logger.log("GiftPagerAdapter: updateItemByGiftId $giftId, $pageIndex, $state")
        PageState.also {
            it.pageIndex = pageIndex
        }
        // Every page that contains the id is updated, not only the first, so a gift listed on two
        // pages changes on both.
        data.forEachIndexed { index, prop ->
            if (prop.any { it.id == giftId }) {
                // This is null for a page that is not laid out, and the safe casts below then make
                // the update do nothing for that page; binding the page later reapplies the state
                // from PageState.
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
                Logger.log("GiftPagerAdapter: ViewHolder = $viewHolder")
                ((viewHolder as? BaseDataBindingHolder<*>)?.dataBinding as? ItemGiftPagerBinding)?.recycleView?.adapter?.let {
                    (it as? GiftAdapter)?.updateItemByGiftId(giftId, pageIndex, state)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGiftPagerBinding>, item: List<VPBProp>) {
        Logger.log("GiftPagerAdapter -> convert")
        val dataBinding = holder.dataBinding ?: return
        // Four spans, so a page of eight gifts lays out as two rows of four.
        val manager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        dataBinding.recycleView.layoutManager = manager
        val adapter = GiftAdapter()
        dataBinding.recycleView.adapter = adapter
        adapter.onItemClick = {
            onItemClick(it)
        }
        adapter.setList(item)
        // A new GiftAdapter is made on every bind and starts with no selection, so the stored
        // query and page index are reapplied here with state true.
        adapter.updateItemByGiftId(PageState.query, PageState.pageIndex, true)
    }

}
