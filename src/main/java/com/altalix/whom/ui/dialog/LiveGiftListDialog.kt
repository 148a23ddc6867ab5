/*
 * Shows a full-width bottom sheet for choosing a gift and a send count, then sending it against a
 * coin balance. onCreate builds tab pages from giftListInfo and selects the first gift of the
 * first page. PageState.query holds the selected gift id and PageState.pageIndex holds the
 * count-list position; the pager adapter, the count list and the send button all read these.
 * Picking a gift clears the old highlight and refreshes the count list. The send button either
 * asks for a recharge or dismisses the sheet and reports the gift and count.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import app.ui.widget.GiftCountAdapter
import app.ui.widget.PageState
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.gift.GiftListInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.DialogLiveGiftListBinding
import com.altalix.whom.util.extensions.addOnTabCustomViewSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView

class LiveGiftListDialog(
    context: Context,
    private var balance: Long,
    private val giftListInfo: GiftListInfo,
    private val onClickListener: GiftClickListener,
) : BottomPopupView(context) {

    private var dataBinding: DialogLiveGiftListBinding? = null
    private val giftCountAdapter = GiftCountAdapter()
    private val giftPagerAdapter = GiftViewPagerAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_gift_list
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If there is no binding or no gift page, onCreate stops early and no listeners are set,
        // so send and recharge taps do nothing.
        dataBinding = DataBindingUtil.bind(popupImplView) ?: return
        if (giftListInfo.liveGiftPageList.isEmpty()) return
        dataBinding!!.tvBalance.text = "$balance"
        val tags = giftListInfo.tagList
        val pages = giftListInfo.liveGiftPageList
        // This local var is captured by the lambdas below, so reassigning it on a gift click
        // changes which gift the send button sends.
        var selectProp = pages[0][0]
        PageState.pageIndex = selectProp.defaultGiftCount
        PageState.query = selectProp.id
        dataBinding!!.tabLayout.addOnTabCustomViewSelectedListener<TextView>(
            onTabSelect = {
                it.textSize = 17f
                it.typeface = Typeface.DEFAULT_BOLD
                it.setTextColor(ResourceUtils.getColor(R.color.pink_500))
            },
            onTabUnselect = {
                it.textSize = 16f
                it.typeface = Typeface.DEFAULT
                it.setTextColor(ResourceUtils.getColor(R.color.gray_600))
            }
        )//监听器要放到 绑定之前
        dataBinding!!.vp2Gift.adapter = giftPagerAdapter
        // Setting the limit to the page count keeps every tab page retained instead of recreated
        // while swiping.
        dataBinding!!.vp2Gift.offscreenPageLimit = pages.size
        giftPagerAdapter.setList(pages)
        // The first call must run with the old PageState.query before updateCurrentSelectedGift
        // overwrites it, so the false flag reaches the gift that was selected before.
        giftPagerAdapter.onItemClick = {
            giftPagerAdapter.updateItemByGiftId(
                PageState.query,
                PageState.pageIndex,
                false
            )
            selectProp = it
            updateCurrentSelectedGift(it)
        }
        TabLayoutMediator(dataBinding!!.tabLayout, dataBinding!!.vp2Gift) { tab, position ->
            tab.setCustomView(R.layout.item_tab_room_gift)
            val tabText = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            tabText?.text = tags[position]
        }.attach()
        // Marks the initial selection after the pages are set.
        giftPagerAdapter.updateItemByGiftId(PageState.query, PageState.pageIndex, true)

        dataBinding!!.rvGiftCount.adapter = giftCountAdapter
        // A count tap stores the tapped position as PageState.pageIndex and flags the current gift
        // again with that value.
        giftCountAdapter.setOnItemClickListener { position ->
            PageState.pageIndex = position
            giftPagerAdapter.updateItemByGiftId(PageState.query, PageState.pageIndex, true)
        }
        val groupCounts = selectProp.giftCountList
        giftCountAdapter.setList(groupCounts)
        giftCountAdapter.updateSelection(PageState.pageIndex)

        //发送礼物回调
        dataBinding!!.tvSend.setOnClickListener {
            // The cost is price times PageState.pageIndex: a price of 10 with 5 gives 50, so a
            // balance of 40 opens recharge and keeps the dialog open, while a balance of 50 or
            // more dismisses and sends.
            if (selectProp.gemsPrice * PageState.pageIndex > balance) {
                onClickListener.onRechargeClick()
            } else {
                dismiss()
                onClickListener.onGiftSend(selectProp, PageState.pageIndex)
            }

        }

        //充值点击
        dataBinding!!.tvBalance.setOnClickListener { onClickListener.onRechargeClick() }
    }

    /**
     * Sets the gift id even when the view is unbound. The count position is not reset, so the old
     * PageState.pageIndex is applied to the new gift's list, which is hidden when it has one entry
     * or none.
     */
    private fun updateCurrentSelectedGift(gift: VPBProp) {
        PageState.query = gift.id
        val binding = dataBinding ?: return
        //更新倍数组
        val groupCounts = gift.giftCountList
        binding.rvGiftCount.visibility = if (groupCounts.size <= 1) View.GONE else View.VISIBLE
        giftCountAdapter.setList(groupCounts)
        giftCountAdapter.updateSelection(PageState.pageIndex)

    }

    /**
     * The balance also feeds the send check; before onCreate only the field changes, and onCreate
     * shows the value later.
     */
    fun updateCoins(coin: Long) {
        balance = coin
        dataBinding?.tvBalance?.text = "$balance"
    }

    /**
     * 发送礼物、点击充值时的回调
     */
    interface GiftClickListener {
        /**
         * Called after dismiss, with the selected gift and PageState.pageIndex as the count.
         */
        fun onGiftSend(gift: VPBProp, count: Int)
        /**
         * Called on a balance tap, or when the cost exceeds the balance.
         */
        fun onRechargeClick()
    }
}
