package com.altalix.whom.ui.main.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.databinding.FragmentMessageBinding
import com.altalix.whom.preferences.officialId
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.ui.dialog.ConversationActionDialog
import com.altalix.whom.util.extensions.showWatchAdRewardDialog
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import logging.core.Logger
import app.live.prefs.PrefsStore
import app.nav.publish.PublishNavDirections
import app.ui.showFragmentToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MessageFragment : BaseFragment<FragmentMessageBinding>(R.layout.fragment_message) {
    companion object {
        fun create():MessageFragment{
            return MessageFragment()
        }
    }
    private val viewModel: MessageViewModel by viewModels()

    val conversationAdapter = ConversationAdapter()

    private fun initAction() {
        viewModel.conversationPagerLiveData.observe(viewLifecycleOwner){
            dataBinding.swipeLayout.isRefreshing = false
            conversationAdapter.submitData(lifecycle, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            IMKit.totalUnreadMsgCount().catch {
                Logger.e(it)
            }.collect {
                // The elvis operator binds tighter than ">", so a null count is treated as 0 and
                // the clear icon is selected only when at least one message is unread.
                dataBinding.ivClear.isSelected = it?:0>0
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            conversationAdapter.loadStateFlow.catch {
                Logger.e(it)
            }.collect { state: CombinedLoadStates ->
                Logger.d("loadStateFlow = ${state.refresh}")
                dataBinding.swipeLayout.isRefreshing = state.refresh is LoadState.Loading
                when (state.refresh) {
                    is LoadState.Error -> {
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    }
                    is LoadState.NotLoading -> {
                        //数据加载为空的情况下使用
                        if (conversationAdapter.itemCount <= 0) {
                            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.EMPTY)
                        }else{
                            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.SUCCESS)
                        }
                    }
                    else->{
                        Logger.d("else loadStateFlow = ${state.refresh}")
                    }
                }
            }
        }
    }

    private fun initView() {
        dataBinding.rvConversation.adapter = conversationAdapter
        conversationAdapter.setOnItemActionListener(object : ConversationAdapter.ItemActionListener {
            override fun onItemClick(conversation: ConversationModel) {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.actionToChat(conversation.userID))
            }

            override fun onItemLongClick(conversation: ConversationModel) {
                onLongClickConversation(conversation)
            }
        })
        // The pull-to-refresh gesture is allowed only while the app bar is fully expanded (offset
        // 0), so dragging down first expands the bar instead of refreshing.
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            dataBinding.swipeLayout.isEnabled = verticalOffset >= 0
        })
        dataBinding.swipeLayout.setOnRefreshListener {
            conversationAdapter.refresh()
        }
        dataBinding.stateView.setOnRetryClickListener {
            conversationAdapter.refresh()
        }
    }

    private fun onLongClickConversation(conversation: ConversationModel){
        // The official conversation never gets the pin or delete menu.
        if (conversation.userID == PrefsStore.officialId){
            //官方会话不进行菜单响应
            return
        }
        // Without an attached activity or a popup builder from the adapter, the long press does
        // nothing.
        val activity = lifecycleActivity?: return
        val xpopBuilder = conversationAdapter.xPopupBuilder?: return
        val popupView = ConversationActionDialog(activity, {
            // Toggles the pin, so a pinned conversation becomes unpinned and the reverse.
            IMKit.changeConvPinned(conversation.id, !conversation.isPinned, {

            })
        },{
            IMKit.deleteConversation(conversation.id, {

            })
        })
        xpopBuilder.asCustom(popupView)
        popupView.show()
    }

    /**
     * A null config is ignored, and the loading indicator stays as it is.
     */
    private val onRewordCallback: (AdConfig?) -> Unit = {
        if (it != null){
            showLoading(false)
            showWatchAdRewardDialog(it)
        }
    }

    private fun watchAd(){
        val topOnSdk = TopOnSdk.instance
        val adConfig = topOnSdk.adConfigLiveData.value
        // A missing ad config counts as zero chances.
        val chances = adConfig?.chances?:0
        //广告次数已经用完
        if (chances<1){
            showFragmentToast(R.string.ad_limit)
            return
        }
        // The callback is removed in onDestroy, so the singleton SDK stops calling into this
        // fragment after it is destroyed.
        topOnSdk.addAdConfigCallback(onRewordCallback)
        showLoading(true)
        topOnSdk.checkRewardVideoReady(requireActivity()){
            showLoading(false)
            TopOnSdk.instance.showRewardVideo()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            dataBinding.ivClear.id -> {
                lifecycleScope.launch {
                    IMKit.clearUnreadMsg()
                }
            }
            dataBinding.tvVideoHistory.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.actionToVideoHistory())
            }
            dataBinding.tvFollowing.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.actionToFollowing())
            }
            dataBinding.tvOfficial.id -> {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.actionToChat(PrefsStore.officialId))
            }
            dataBinding.tvFreeCoins.id -> {
                watchAd()
            }
        }
    }

    override fun onDestroy() {
        TopOnSdk.instance.removeAdConfigCallback(onRewordCallback)
        super.onDestroy()
    }

    override fun onStart() {
        // Online status is fetched again each time the fragment starts, not only when it is
        // created.
        viewModel.fetchOnLineStatus()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks bound in the layout are routed to onClick.
        dataBinding.listener = this
        initView()
        initAction()
    }

    override fun updateStatusBar(immersionBar: ImmersionBar) {
        immersionBar.titleBar(dataBinding.tvChats)
    }
}
