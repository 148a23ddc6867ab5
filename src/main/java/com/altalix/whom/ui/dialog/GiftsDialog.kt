/*
 * Bottom popup as wide as the screen that shows the coin balance and a horizontally snapping list
 * of gift pages, eight gifts per page. Picking a gift closes the popup and passes the gift to
 * onClickGift. The recharge button calls onClickRecharge and leaves the popup open.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.widget.pageOf
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.DialogGiftListBinding
import com.lxj.xpopup.core.BottomPopupView
import kotlin.math.ceil

class GiftsDialog(
    context: Context,
    private val balance: Long,
    private val giftList: List<VPBProp>,
    private val onClickGift: (gift: VPBProp) -> Unit,
    private val onClickRecharge: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_gift_list

    override fun getPopupWidth() = ResourceUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        // If binding fails, the popup stays empty and has no listeners.
        val id = DataBindingUtil.bind<DialogGiftListBinding>(popupImplView) ?: return
        id.tvCoins.text = balance.toString()
        val snapHelper = PagerSnapHelper()
        // Makes each fling settle on a single page instead of stopping between two.
        snapHelper.attachToRecyclerView(id.rvGifts)
        id.rvGifts.adapter = ChatGiftPagerAdapter().let { adapter ->
            // Split the gifts into pages of eight
            val column = 8
            // An empty gift list gives 0 pages and an empty adapter; 9 gifts give 2 pages,
            // starting at 0 and 8.
            val pageCount = ceil(giftList.size / column.toFloat()).toInt()
            val result = mutableListOf<List<VPBProp>>()
            (0 until pageCount).forEachIndexed { index, _ ->
                val start = index * column
                val pagerList = giftList.pageOf(start, column)
                result.add(pagerList)
            }
            adapter.setList(result)
            adapter.onItemClick = {
                dismiss()
                onClickGift(it)
            }
            adapter
        }
        id.btnRecharge.setOnClickListener {
            // Unlike a gift click, recharge does not dismiss the popup.
            onClickRecharge()
        }
    }
}
