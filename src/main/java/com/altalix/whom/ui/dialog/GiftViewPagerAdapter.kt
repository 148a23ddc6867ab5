/*
 * Outer list adapter whose items are whole gift lists. Each row splits its list into pages of
 * eight and hosts them in a ViewPager2 with a GiftPagerAdapter and an indicator. A selection
 * update passes down three levels: to this row, then to GiftPagerAdapter, then to GiftAdapter.
 * This adapter does not write PageState itself; the lower levels write it or read it.
 */
package com.altalix.whom.ui.dialog

import logging.core.Logger
import app.ui.widget.PageState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.ItemRvGiftPagerBinding
import kotlin.math.ceil

class GiftViewPagerAdapter :
    BaseQuickAdapter<List<VPBProp>, BaseDataBindingHolder<ItemRvGiftPagerBinding>>(R.layout.item_rv_gift_pager) {

    var onItemClick: (prop: VPBProp) -> Unit = {}

    fun updateItemByGiftId(giftId: String, pageIndex: Int, state: Boolean) {
        Logger.log("GiftViewPagerAdapter: updateItemByGiftId $giftId, $pageIndex, $state")
        data.forEachIndexed { index, prop ->
            if (prop.any { it.id == giftId }) {
                // Rows that are not laid out give null, so only rows on screen receive the update.
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
                Logger.log("GiftViewPagerAdapter: ViewHolder = $viewHolder")
                ((viewHolder as? BaseDataBindingHolder<*>)?.dataBinding as? ItemRvGiftPagerBinding)?.vp2Gift?.adapter?.let {
                    (it as? GiftPagerAdapter)?.updateItemByGiftId(giftId, pageIndex, state)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRvGiftPagerBinding>, item: List<VPBProp>) {
        val dataBinding = holder.dataBinding ?: return
        val adapter = GiftPagerAdapter()
        dataBinding.vp2Gift.adapter = adapter
        // The limit comes from the outer item count, not from this row's page count.
        dataBinding.vp2Gift.offscreenPageLimit = data.size

        // Split the gifts into pages of eight
        val column = 8
        // For 17 gifts this is ceil(2.125) = 3 pages, with start offsets 0, 8 and 16.
        val pageCount = ceil(item.size / column.toFloat()).toInt()
        val result = mutableListOf<List<VPBProp>>()
        (0 until pageCount).forEachIndexed { index, _ ->
            val start = index * column
            val pagerList = PageState.pageOf2(item, start, column)
            result.add(pagerList)
        }
        adapter.setList(result)
        adapter.onItemClick = {
            onItemClick(it)
        }

        // The indicator is attached after the pages are set, so it matches the page count.
        dataBinding.indicatorView.setupWithViewPager2(dataBinding.vp2Gift)
        // This reapplies the state stored in PageState. Pages that are not laid out yet get it
        // again when GiftPagerAdapter binds them.
        adapter.updateItemByGiftId(PageState.query, PageState.pageIndex, true)
    }

}
