/*
 * Shows a two-column paged grid of anchors for one home tab, with an optional banner pager above
 * it. The banner list is requested once per fragment instance in onCreate. The anchor list is
 * requested only when updateTabInfo receives a tab that differs from the current one, either from
 * the parent HomeFragment in onViewCreated or from a later outside call. Paging data goes from the
 * view model's LiveData into the adapter, and the adapter's load state drives both the refresh
 * spinner and the state view.
 */
package com.altalix.whom.ui.main.home.discover

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.DiscoverBannerModel
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.databinding.FragmentAnchorCategoryBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.ui.main.home.HomeFragment
import com.altalix.whom.ui.main.home.discover.anchors.AnchorPagingAdapter
import com.altalix.whom.util.extensions.handleDeepLink
import com.google.android.material.appbar.AppBarLayout
import logging.core.Logger
import app.live.gift.UserSession
import app.nav.directions.GlobalDirections
import app.nav.publish.PublishNavDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnchorCategoryFragment : BaseFragment<FragmentAnchorCategoryBinding>(R.layout.fragment_anchor_category) {

    companion object {
        /**
         *  创建 AnchorCategoryFragment 实例
         */
        fun newInstance(): AnchorCategoryFragment {
            return AnchorCategoryFragment()
        }
    }

    private val viewModel by viewModels<AnchorCategoryViewModel>()
    /**
     * Created with the fragment rather than its view, so it outlives view recreation, and initView
     * attaches it to each new RecyclerView.
     */
    internal val anchorAdapter = AnchorPagingAdapter()

    /**
     * Last tab applied by updateTabInfo; while null, isNeedVip returns false and no anchor page
     * has been requested.
     */
    private var currentTabInfo: TabInfo? = null

    /**
     *  初始化 界面View事件动作
     */
    private fun initAction() {
        viewModel.bannerListLiveData.observe(viewLifecycleOwner) { bannerList ->
            setupBanner(bannerList)
        }
        viewModel.anchorPagingLiveData.observe(viewLifecycleOwner) {
            anchorAdapter.setIsPrivilege(isNeedVip())
            // The privilege flag is set before submitData so items bound from this page use it;
            // submission follows the fragment lifecycle, not the view's.
            anchorAdapter.submitData(lifecycle, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of a stale state when a newer one arrives, and
            // collection ends when the view lifecycle is destroyed.
            anchorAdapter.loadStateFlow.collectLatest {
                Logger.log("loadStateFlow = ${it.refresh}")
                dataBinding.swipeLayoutAnchors.isRefreshing = it.refresh is LoadState.Loading
                when (it.refresh) {
                    is LoadState.Loading -> dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.LOADING)
                    is LoadState.NotLoading -> {
                        // A finished refresh with zero items, such as a tab whose first page is
                        // empty, shows EMPTY instead of SUCCESS.
                        dataBinding.stateView.setCurrentState(
                            if (anchorAdapter.itemCount > 0) StateViewLayout.ViewState.SUCCESS else StateViewLayout.ViewState.EMPTY
                        )
                    }
                    is LoadState.Error -> dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    else -> Logger.log("else loadStateFlow = ${it.refresh}")
                }
            }
        }
    }


    /**
     *  初始化 View 界面控件动作
     */
    private fun initView() {
        dataBinding.stateView.setOnRetryClickListener {
            anchorAdapter.refresh()
        }
        dataBinding.rvAnchors.adapter = anchorAdapter
        dataBinding.rvAnchors.layoutManager = GridLayoutManager(requireContext(), 2)
        anchorAdapter.setOnItemClickListener(object : AnchorPagingAdapter.OnAnchorActionListener {
            override fun onCallClick(anchorInfo: AnchorInfo) {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.gotoChatById(anchorInfo.userId))
            }

            override fun onVideoClick(anchorInfo: AnchorInfo) {
                safeNavigation(R.id.moment_fragment, GlobalDirections.gotoCalling(anchorInfo))
            }

            override fun onPrivilegeClick() {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.gotoUser(2))
            }

            override fun onItemClick(anchorInfo: AnchorInfo) {
                if (anchorInfo.isOnLive)
                    safeNavigation(R.id.moment_fragment, GlobalDirections.gotoLiveStream(anchorInfo))
                else
                    safeNavigation(R.id.moment_fragment, GlobalDirections.gotoAnchorDetail(anchorInfo.userId))
            }
        })

        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
        // pull-to-refresh only works at full expansion.
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            dataBinding.swipeLayoutAnchors.isEnabled = verticalOffset >= 0
        })
        dataBinding.swipeLayoutAnchors.setOnRefreshListener {
            anchorAdapter.refresh()
        }
    }

    /**
     *  是否显示成为会员权益
     */
    private fun isNeedVip(): Boolean {
        // True only for a tab whose privilege is 1 while the session user is not a VIP member; a
        // null tab gives false.
        return currentTabInfo?.privilege == 1 && !UserSession.isVipMember()
    }

    /**
     *  设置 Banner
     */
    private fun setupBanner(bannerList: List<DiscoverBannerModel>?) {
        // A null or empty list leaves cvContainer untouched; each non-empty list builds a new
        // adapter for the pager.
        bannerList?.takeIf { it.isNotEmpty() }?.let {
            dataBinding.cvContainer.visibility = View.VISIBLE
            dataBinding.vp2Banner.apply {
                val adapter = BannerItemAdapter().apply {
                    setList(it)
                    onItemClick = {
                        Logger.log("setupBanner: $it")
                        val clickUri = Uri.parse(it.url)
                        handleDeepLink(clickUri)
                    }
                }
                this.adapter = adapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here rather than in onViewCreated, so it runs once per instance; the LiveData
        // hands its latest list to each new view observer.
        viewModel.fetchDiscoverBannerList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        // The home header's tab, when it came before this page was created.
        (parentFragment as? HomeFragment)?.currentTab?.let { updateTabInfo(it) }
    }

    /**
     *  更新 Tab Info 信息
     */
    fun updateTabInfo(tabInfo: TabInfo) {
        // Equal tabs are skipped so a repeated delivery, such as from onViewCreated after view
        // recreation, does not reload the list.
        if (currentTabInfo == tabInfo) return
        currentTabInfo = tabInfo
        anchorAdapter.setIsPrivilege(isNeedVip())
        // A tab with a null key is loaded with an empty string key.
        viewModel.loadAnchorPagingData(currentTabInfo?.key ?: "")
    }

}
