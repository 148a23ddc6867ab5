package com.altalix.whom.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.live.prefs.PrefsStore
import app.ui.widget.ConditionalDialogChainItem
import app.live.gift.TimeUtils
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.ModuleConfig
import com.altalix.whom.databinding.FragmentMainBinding
import com.altalix.whom.preferences.getHasPurchaseRewardOrExpired
import com.altalix.whom.preferences.getHasShowAllDialog
import com.altalix.whom.preferences.getHasShowPermissionDialog
import com.altalix.whom.preferences.getHasShowReminderDialog
import com.altalix.whom.preferences.getHasShowWelcomeGiftDialog
import com.altalix.whom.preferences.getModuleConfigKey
import com.altalix.whom.preferences.setHasShowAllDialog
import com.altalix.whom.ui.customviews.TabType
import com.altalix.whom.ui.dialog.DialogChain
import com.altalix.whom.ui.dialog.PermissionTipDialog
import com.altalix.whom.ui.dialog.ReminderDialog
import com.altalix.whom.ui.dialog.WelcomeGiftDialog
import com.altalix.whom.ui.main.bottle.BottleFragment
import com.altalix.whom.ui.main.home.HomeFragment
import com.altalix.whom.ui.main.message.MessageFragment
import com.altalix.whom.ui.main.mine.MineFragment
import com.altalix.whom.ui.main.moment.MomentFragment
import com.altalix.whom.util.extensions.showRewardDialog
import com.live.message.IMKit
import logging.core.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {
    private val fragmentList: List<BaseFragment<out ViewDataBinding>> by lazy {
        listOf(
            HomeFragment.newInstance(),
            MomentFragment.newInstance(),
            BottleFragment.newInstance(),
            MessageFragment.create(),
            MineFragment.create()
        )
    }

    private var isLoadedAdConfig: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(false)
        sharedViewModel.fetchConfig()
        val moduleConfig = ModuleConfig(PrefsStore.getModuleConfigKey())
        // The starting tab comes from the stored module config. The tab observer applies it once
        // the view exists.
        sharedViewModel.tabIndexLiveData.value = moduleConfig.tabItem
    }

    private var showRewardView = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setListener(this)
        initView()
        initAction()
        checkIfNeedShowDialog()
        // The flag lives on the fragment, not the view, so the ad config is fetched once per
        // fragment instance even when the view is recreated.
        if (!isLoadedAdConfig) {
            isLoadedAdConfig = true
            TopOnSdk.getInstance().fetchAdConfig()
        }
    }

    override fun onResume() {
        super.onResume()
        showRewardView = true
        fragmentList.forEach {
            // Only child pages that are added, have a view and are resumed get the forwarded call.
            if (it.view == null || !it.isAdded || !it.isResumed) {
                return@forEach
            }
            it.onResume()
        }
    }

    private fun initView() {
        dataBinding.vp2Main.adapter = MainPagerAdapter(requireActivity(), fragmentList)
        // Swiping is disabled, so pages change only through the tab LiveData.
        dataBinding.vp2Main.isUserInputEnabled = false
        // A limit of 5 keeps all five pages in memory.
        dataBinding.vp2Main.offscreenPageLimit = 5
        dataBinding.navBarView.setOnTabClickListener {
            // Tapping the current tab does nothing, so the message tab's ad loads are not
            // repeated.
            if (sharedViewModel.tabIndexLiveData.value == it) {
                return@setOnTabClickListener
            }
            sharedViewModel.tabIndexLiveData.value = it
            // The tab index is already updated here, so a missing activity only skips the ad
            // loads.
            val activity = lifecycleActivity ?: return@setOnTabClickListener
            if (it == TabType.MESSAGE) {
                val topOnSdk = TopOnSdk.getInstance()
                topOnSdk.loadSecondaryAd(
                    activity,
                    activity.lifecycle
                ) {
                    lifecycleScope.launch {
                        IMKit.addExpandItem("ad_conversation_native", 0)
                    }
                }
                TopOnSdk.getInstance().ensureRewardVideoReady(activity) {
                    Logger.d("loadConversationRewardAd: $it" )
                }
            }
        }
        dataBinding.floatRechargeView.onRewardClick = {
            showRewardDialog()
        }
    }

    private fun initAction() {
        sharedViewModel.tabIndexLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val tabIndexInt = it.ordinal
            dataBinding.navBarView.setCurrentTab(it, false)
            // The page switch is posted to the pager's queue so it runs after pending layout.
            // Animation is off on both the nav bar and the pager.
            dataBinding.vp2Main.post {
                dataBinding.vp2Main.setCurrentItem(tabIndexInt, false)
            }
        }
        sharedViewModel.rewardCountdownLiveData.observe(viewLifecycleOwner) {
            val has3 = sharedViewModel.iabSkuList.any { it.placement == 3 }
            // The floating reward view shows only while the countdown is unknown (null) or
            // nonzero, a SKU with placement 3 exists, and the reward is neither purchased nor
            // expired; any other case hides it.
            if ((it == null || it != 0L) && showRewardView && has3 && !PrefsStore.getHasPurchaseRewardOrExpired()) {
                dataBinding.floatRechargeView.visibility = View.VISIBLE
                val text = TimeUtils.formatDuration(it)
                dataBinding.floatRechargeView.updateRewardDuration(text)
            } else {
                dataBinding.floatRechargeView.visibility = View.GONE
            }
        }
        // The scope is tied to the view, so collection stops with it. collectLatest drops a stale
        // count when a newer one arrives. An upstream error is logged and ends collection.
        viewLifecycleOwner.lifecycleScope.launch {
            IMKit.totalUnreadMsgCount().catch {
                Logger.e(it)
            }.collectLatest {
                dataBinding.navBarView.updateUnreadMsgCount(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_bottle -> {
                sharedViewModel.tabIndexLiveData.value = TabType.BOTTLE
                dataBinding.navBarView.setCurrentTab(TabType.BOTTLE, false)
            }
        }
    }

    //是否需要显示弹框
    private fun checkIfNeedShowDialog() {
        val context = context ?: return
        // Dialogs are chained in the order reminder, permission, welcome gift. An item that
        // returns null is left out of the chain.
        val builder = DialogChain.Builder()
        getReminderDialogWrapper(context)?.let { builder.addInterceptor(it) }
        getPermissionDialog(context)?.let { builder.addInterceptor(it) }
        getWelcomeGiftDialog(context)?.let { builder.addInterceptor(it) }
        //拦截器 执行完成的方法
        builder.setOnFinish {
            PrefsStore.setHasShowAllDialog(true)
        }
        val dialogChain = builder.build()
        dialogChain.proceed()
    }

    //获取权限提示弹框
    private fun getPermissionDialog(context: Context): ConditionalDialogChainItem? {
        val activity = mainActivity ?: return null
        val hasShowPermissionDialog = PrefsStore.getHasShowPermissionDialog()
        if (hasShowPermissionDialog) {
            return null
        }
        return ConditionalDialogChainItem(
            context, PermissionTipDialog(activity),
            predicate = { !hasShowPermissionDialog },
            allowOutside = true, allowBack = true
        )
    }

    //获取提醒弹框
    private fun getReminderDialogWrapper(context: Context): ConditionalDialogChainItem? {
        val hasShowReminderDialog = PrefsStore.getHasShowReminderDialog()
        if (hasShowReminderDialog) {
            return null
        }
        return ConditionalDialogChainItem(
            context, ReminderDialog(context),
            predicate = { !hasShowReminderDialog }
        )
    }

    //欢迎礼物弹框
    private fun getWelcomeGiftDialog(context: Context): ConditionalDialogChainItem? {
        val hasShowWelcomeDialog = PrefsStore.getHasShowWelcomeGiftDialog()
        if (hasShowWelcomeDialog) {
            return null
        }
        val hasShowAllDialog = PrefsStore.getHasShowAllDialog()
        if (hasShowAllDialog) {
            return null
        }
        return ConditionalDialogChainItem(
            context, WelcomeGiftDialog(context) {
                sharedViewModel.tabIndexLiveData.value = TabType.BOTTLE
            },
            predicate = { !hasShowWelcomeDialog && UserSession.canUseGems() },
            allowOutside = true, allowBack = true
        )
    }
}
