/*
 * Shows the followed anchors as a paged list with pull-to-refresh and a state view that switches
 * between error, empty and content. The view model's paging LiveData is fed into a fragment-owned
 * adapter, and the adapter's refresh load state drives both the refresh spinner and the state
 * view. Item taps lead to a live stream, an anchor detail page, a user page, a call, or an action
 * dialog whose pin and unfollow choices go back to the view model. onViewCreated sets up the views
 * and listeners first, then starts observing data and load states.
 */
package com.altalix.whom.ui.main.home.following

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

import logging.core.Logger
import app.nav.directions.GlobalDirections
import app.nav.publish.PublishNavDirections

import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentFollowingBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.callAnchor

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FollowingFragment : BaseFragment<FragmentFollowingBinding>(R.layout.fragment_following) {
    private val viewModel: FollowingViewModel by viewModels()
    /**
     * Held as a fragment field, so it outlives the view and is attached to each new RecyclerView
     * when initView runs.
     */
    val adapter =  FollowPagingAdapter()
    private fun initAction() {
        viewModel.followingPaging.observe(viewLifecycleOwner) {
            // submitData is bound to the fragment's lifecycle, not to viewLifecycleOwner, although
            // the observer itself uses the view lifecycle.
            adapter.submitData(lifecycle, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older load state when a newer one arrives,
                // so only the latest state updates the UI.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    dataBinding.swipeLayoutFollowing.isRefreshing = loadStates.refresh is LoadState.Loading
                    // Only the refresh state is checked; append and prepend states never change
                    // the state view, and Loading falls to the logging branch, leaving the state
                    // view as it was.
                    when (loadStates.refresh) {
                        is LoadState.Error -> {
                            dataBinding.stateView.currentState = StateViewLayout.ViewState.ERROR
                        }
                        is LoadState.NotLoading -> {
                            // A refresh that finishes with zero items, such as an empty follow
                            // list, shows EMPTY instead of SUCCESS.
                            val isEmptyData = adapter.itemCount <= 0
                            dataBinding.stateView.currentState = if (isEmptyData) StateViewLayout.ViewState.EMPTY else StateViewLayout.ViewState.SUCCESS
                        }
                        else -> Logger.log("else loadStateFlow = ${loadStates.refresh}")
                    }
                }
            }
        }
    }

    private fun initView() {
        dataBinding.rvAnchorFollowing.adapter = adapter
        adapter.setOnItemClickListener(object : FollowPagingAdapter.OnFollowItemClickListener {
            override fun onCallClick(anchorInfo: AnchorInfo) {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.toUser(anchorInfo.userId))
            }
            override fun onVideoClick(anchorInfo: AnchorInfo) {
                callAnchor(anchorInfo, R.id.moment_fragment)
            }
            override fun onFollowClick(anchorInfo: AnchorInfo) {
                onUserClickMore(anchorInfo)
            }
            override fun onItemClick(anchorInfo: AnchorInfo) {
                // Anchors currently live open their live stream; all others open the anchor detail
                // page by user id.
                if (anchorInfo.isOnLive) {
                    GlobalDirections.gotoLiveStream(anchorInfo).let {
                        safeNavigation(R.id.moment_fragment, it)
                    }
                } else {
                    GlobalDirections.gotoAnchorDetail(anchorInfo.userId).let {
                        safeNavigation(R.id.moment_fragment, it)
                    }
                }
            }
        })
        // 下拉刷新
        dataBinding.swipeLayoutFollowing.setOnRefreshListener { adapter.refresh() }
    }

    /**
     * 点击关注item
     */
    private fun onUserClickMore(anchorInfo: AnchorInfo) {
        // Does nothing if the fragment has no activity or the adapter has no popup builder yet.
        val activity = lifecycleActivity ?: return
        val popupBuilder = adapter.xPopupBuilder ?: return
        val view = FollowingActionDialog(activity, {
            // 置顶
            viewModel.followTop(anchorInfo)
        }, {
            // 取关
            viewModel.unfollow(anchorInfo)
        })
        // The popup is destroyed on dismiss, so each tap builds a fresh dialog for that anchor.
        popupBuilder.isDestroyOnDismiss(true)
        popupBuilder.asCustom(view)
        view.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    companion object {
        fun newInstance(): FollowingFragment {
            return FollowingFragment()
        }
    }
}
