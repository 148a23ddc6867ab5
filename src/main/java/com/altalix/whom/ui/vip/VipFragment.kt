/*
 * Shows a VIP purchase screen with a looping banner of privileges and a vertical list of products
 * built from the shared view model's SKU list. onCreate reads the navigation arguments first,
 * because onViewCreated later builds the views from them. The arguments set the starting banner
 * index and supply the user, robot flag and origin that are passed on to the purchase. Tapping a
 * product moves the selection index, and the continue button buys the SKU held by the selected
 * child view, navigating up on success.
 */
package com.altalix.whom.ui.vip

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.vip.privilege.VipPrivilege
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.FragmentVipBinding
import com.altalix.whom.ui.customviews.PurchaseItemView
import com.altalix.whom.ui.customviews.layoutmanager.ScaleLayoutManager
import com.altalix.whom.util.extensions.handleBack

class VipFragment : BaseFragment<FragmentVipBinding>(R.layout.fragment_vip) {
    private var indicatorIndex: Int = 0
    private var isRobot = false
    /**
     * Position of the selected child in llProductContainer; it starts at 0, so the first listed
     * product is preselected.
     */
    private var rechargeItemIndex: Int = 0
    private var user: User? = null
    private var fromWhere = ""
    private fun initView() {
        setupProductViews()
        setupBanner()
        mainActivity?.hackBack {
            handleBack { navigateUp(R.id.vipFragment) }
            false
        }
    }

    private fun onClickContinue() {
        // Nothing is bought when the index has no child, the child is not a PurchaseItemView, or
        // its SKU is null.
        dataBinding.llProductContainer.getChildAt(rechargeItemIndex)?.let { view ->
            (view as? PurchaseItemView)?.let {
                purchaseItem(iabSkuEntity = it.iabSkuEntity ?: return)
            }
        }
    }

    private fun purchaseItem(iabSkuEntity: IabSkuEntity) {
        mainActivity?.purchaseProduct(
            iabSkuEntity,
            onPurchaseSuccessListener = {
                if (it) {
                    // The screen closes only when the callback reports success; on failure the
                    // user stays here.
                    navigateUp(R.id.vipFragment)
                }
            },
            user = user,
            isRobot = isRobot,
            fromWhere = fromWhere,
            fromPage = "RechargeVIPFragment"
        )
    }

    private fun setupBanner() {
        val list = listOf(
            VipPrivilege(R.string.you_have_icons, R.drawable.bg_vip_you_have_icons),
            VipPrivilege(R.string.more_exposure, R.drawable.bg_vip_more_exposure),
            VipPrivilege(R.string.add_local_status, R.drawable.bg_vip_add_local_status),
            VipPrivilege(R.string.send_preference_msg, R.drawable.bg_vip_send_preference_msg),
            VipPrivilege(R.string.accurate_search, R.drawable.bg_vip_accurate_search),
            VipPrivilege(R.string.view_all_users_and_rooms, R.drawable.bg_vip_view_all_users_and_rooms),
            VipPrivilege(R.string.send_multiple_images, R.drawable.bg_vip_send_multiple_images),
        )

        dataBinding.rvBanner.apply {
            adapter = VipBannerAdapter().apply {
                setList(list)
            }
            // The manager is built with a minimum scale of 1f and infinite scrolling.
            val manager = ScaleLayoutManager.Builder(this@VipFragment.context, 0).apply {
                setMinScale(1f)
            }.build().apply {
                setInfinite(true)
            }
            layoutManager = manager
            // Opens the banner at the privilege chosen by the showIndex argument.
            manager.scrollToPosition(indicatorIndex)
        }
        dataBinding.indicatorView.setupWithAutoRecyclerView(
            dataBinding.rvBanner,
            indicatorIndex
        )

        // Only the default index 0 calls start(); any other index calls pause(), so an opened
        // privilege is not scrolled away.
        if (indicatorIndex == 0) {
            dataBinding.rvBanner.start()
        } else {
            dataBinding.rvBanner.pause()
        }
    }

    private fun setupProductViews() {
        val iabSkuList = sharedViewModel.iabSkuList

        // 筛选placement值为2或4的项，并按placement排序
        val list = iabSkuList
            .filter { it.placement == 2 || it.placement == 4 }
            .sortedBy { it.placement }
        // The method returns before clearing the container if the fragment has no context.
        val viewContext = context ?: return
        dataBinding.llProductContainer.removeAllViews() // 清空现有视图

        list.forEachIndexed { index, iabSkuEntity ->
            val itemView = PurchaseItemView(viewContext).apply {
                // The view whose position equals rechargeItemIndex starts selected; if the index
                // is beyond the filtered list, no view is selected.
                isSelected = rechargeItemIndex == index
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
            }
            dataBinding.llProductContainer.addView(itemView)
            itemView.setOnClickListener {
                // Clears the old choice by its stored index before marking this view and saving
                // its position, so only one item stays selected.
                dataBinding.llProductContainer.getChildAt(rechargeItemIndex)?.isSelected = false
                itemView.isSelected = true
                rechargeItemIndex = index
            }
            // onClickContinue later reads this SKU back from the view.
            itemView.iabSkuEntity = iabSkuEntity
        }
    }

    /**
     * Clicks reach this method because onViewCreated sets the binding's listener to this fragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.ivBack.id -> {
                handleBack { navigateUp(R.id.vipFragment) }
            }

            dataBinding.lottieContinue.id -> {
                onClickContinue()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the field defaults remain: index 0, not a robot, no user and an empty
        // origin.
        arguments?.let {
            val args = VipFragmentArgs.fromBundle(it)
            indicatorIndex = args.showIndex
            isRobot = args.isRobot
            user = args.user
            fromWhere = args.fromWhere
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        initView()
    }
}
