/*
 * Centered popup that pairs a carousel of VIP benefit banners with up to three purchasable
 * products, and reports the chosen product when continue is tapped. onCreate binds the layout,
 * builds the product row, then the banner. Product views are added only after the container is
 * laid out. Their click listeners and the default selection keep currentIabSkuEntity pointing at
 * the highlighted product. A continue tap before that posted work runs, or with no eligible
 * products, just closes the popup.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.DialogRechargeVipBinding
import com.altalix.whom.ui.adapter.VipDialogBannerAdapter
import com.altalix.whom.ui.customviews.IndicatorView
import com.altalix.whom.ui.customviews.VipProductView
import com.altalix.whom.ui.customviews.layoutmanager.AutoPlayRecyclerView
import com.altalix.whom.ui.customviews.layoutmanager.ScaleLayoutManager
import com.altalix.whom.ui.customviews.layoutmanager.ViewPagerLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import app.live.gift.ResourceUtils
import app.vip.dialog.VipDialogBannerData
import com.blankj.utilcode.util.ScreenUtils

class RechargeVipDialog(
    context: Context,
    private val showIndex: Int,
    private val iabSkuList: List<IabSkuEntity>,
    private val onClickContinue: (iabSkuEntity: IabSkuEntity) -> Unit = {}
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_vip
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    // Product whose view is currently selected. It stays null until the posted block in
    // setupVipProductView runs, and also when no SKU qualifies.
    private var currentIabSkuEntity: IabSkuEntity? = null

    private fun setupBanner(rvBanner: AutoPlayRecyclerView, indicatorView: IndicatorView) {
        val data = listOf(
            VipDialogBannerData(R.drawable.ic_vip_right_one, R.string.benefits_noble_badge_title, ResourceUtils.getColor(R.color.vip_right_bg_first)),
            VipDialogBannerData(R.drawable.ic_vip_right_five, R.string.daily_confession_title, ResourceUtils.getColor(R.color.vip_right_bg_fifth)),
            VipDialogBannerData(R.drawable.ic_vip_right_two, R.string.private_call_title, ResourceUtils.getColor(R.color.vip_right_bg_second)),
            VipDialogBannerData(R.drawable.ic_vip_right_six, R.string.change_gender_title, ResourceUtils.getColor(R.color.vip_right_bg_sixth)),
            VipDialogBannerData(R.drawable.ic_vip_right_four, R.string.unlimited_line_calls_title, ResourceUtils.getColor(R.color.vip_right_bg_fourth)),
            VipDialogBannerData(R.drawable.ic_vip_right_three, R.string.search_category_title, ResourceUtils.getColor(R.color.vip_right_bg_third)),
            VipDialogBannerData(R.drawable.ic_vip_right_seven, R.string.slimming_title, ResourceUtils.getColor(R.color.vip_right_bg_seventh)),
        )

        val adapter = VipDialogBannerAdapter()
        adapter.setList(data)
        rvBanner.adapter = adapter

        val builder = ScaleLayoutManager.Builder(context, ResourceUtils.dpToPx(0f))
        builder.setMinScale(1f)
        val scaleLayoutManager: ViewPagerLayoutManager = builder.build()
        // Infinite mode lets the carousel wrap past the last of the seven entries back to the
        // first.
        scaleLayoutManager.setInfinite(true)
        rvBanner.layoutManager = scaleLayoutManager

        // The layout manager and the indicator both start at showIndex, which is used as given.
        scaleLayoutManager.scrollToPosition(showIndex);

        indicatorView.setupWithAutoRecyclerView(rvBanner, showIndex)

        rvBanner.pause()
    }

    private fun setupVipProductView(llVipProductContainer: LinearLayout) {
        // Only SKUs with placement 2 are offered. With none, the container stays empty and
        // currentIabSkuEntity stays null.
        var skuEntityList = iabSkuList.filter {
            it.placement == 2
        }
        if (skuEntityList.isEmpty()) return
        // At most the first three qualifying SKUs are kept; e.g. five qualifying SKUs are cut to
        // indices 0 to 2.
        if (skuEntityList.size > 3) {
            skuEntityList = skuEntityList.subList(0, 3)
        }

        // With three products the middle one is preselected
        val selectedIndex = if (skuEntityList.size == 3) 1 else 0

        // Posting defers the work until after layout, when the container's width is known; reading
        // it during onCreate could give 0.
        llVipProductContainer.post {
            // Each slot is a third of the width whatever the count. With two products, a 900 px
            // container gets two 300 px views and 300 px stays empty.
            val itemWidth = llVipProductContainer.width / 3

            skuEntityList.forEach { iabSkuEntity ->
                val vipProductView = VipProductView(context)
                vipProductView.iabSkuEntity = iabSkuEntity
                vipProductView.isSelected = false

                vipProductView.layoutParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)

                // Clearing every child before selecting this one keeps a single product
                // highlighted, and currentIabSkuEntity follows the tap.
                vipProductView.setOnClickListener {
                    llVipProductContainer.children.forEach {
                        it.isSelected = false
                    }
                    vipProductView.isSelected = true

                    currentIabSkuEntity = iabSkuEntity
                }
                vipProductView.isSelected = false

                llVipProductContainer.addView(vipProductView)
            }

            // The as? cast yields null if the child at selectedIndex is missing or is not a
            // VipProductView, leaving nothing selected.
            val selectedView = llVipProductContainer.getChildAt(selectedIndex) as? VipProductView
            selectedView?.isSelected = true
            currentIabSkuEntity = selectedView?.iabSkuEntity
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogRechargeVipBinding = DataBindingUtil.bind(popupImplView)?: return

        val llVipProductContainer = binding.llVipProductContainer
        setupVipProductView(llVipProductContainer)

        val rvBanner = binding.rvBanner
        val indicatorView = binding.indicatorView
        setupBanner(rvBanner, indicatorView)

        binding.lottieButton.setOnClickListener {
            // With no selected product the callback is skipped, but the popup still closes.
            currentIabSkuEntity?.let {
                onClickContinue(it)
            }
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
