/*
 * Bottom popup that lists gift rankings, shows the anchor's avatar and name, and shows the total
 * of the ranking coins. Its height is capped at a share of the screen. The send button closes the
 * popup and then runs the caller's onClickSend.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.loadUrl
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import com.altalix.whom.databinding.LayoutGiftRankingPopupBinding
import com.altalix.whom.ui.adapter.GiftRakingAdapter
import com.lxj.xpopup.core.BottomPopupView

class GiftRankingPopup(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val data: List<LiveGiftRankingInfo>,
    private val onClickSend: () -> Unit = {}
) : BottomPopupView(context) {

    // Caps the popup at 70.25% of screen height; a 2000 px screen gives 1405 px.
    override fun getMaxHeight() =
        (ScreenUtils.getScreenHeight() * 0.7025f).toInt()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_ranking_popup
    }

    private val adapter by lazy { GiftRakingAdapter() }

    override fun onCreate() {
        // If the layout does not bind, the block is skipped and the popup stays unfilled.
        val dataBinding = DataBindingUtil.bind<LayoutGiftRankingPopupBinding>(popupImplView)
        dataBinding?.let {
            dataBinding.rvGiftRanking.adapter = adapter
            adapter.setList(data)

            dataBinding.ivAvatar.loadUrl(anchorInfo.avatar)
            dataBinding.tvName.text = anchorInfo.userName

            // Coins are delivered as text
            val coins = data.sumOf { it.coins.toInt() }
            // Shows the sum of every entry's coins; entries of "120" and "30" show 150.
            dataBinding.tvGiftCoins.text = coins.toString()
            dataBinding.btnSend.setOnClickListener {
                // The popup is dismissed before the callback runs, so whatever the callback opens
                // is not covered by this popup.
                this.dismiss()
                onClickSend.invoke()
            }
        }
    }
}
