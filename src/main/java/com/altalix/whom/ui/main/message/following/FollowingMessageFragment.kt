/*
 * Shows a paged list of AnchorInfo rows with pull-to-refresh and a state view for loading, error,
 * empty and success. onViewCreated first wires the views and the row listener, then starts
 * observing the view model's paging data and the adapter's load states. Pull-to-refresh and the
 * retry button both call refresh on the adapter, which reloads from the paging source. The
 * load-state collector then drives both the refresh spinner and the state view from the refresh
 * state alone.
 */
package com.altalix.whom.ui.main.message.following

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.ui.main.message.nav.conversation.ConversationNavActions
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentFollowingMessageBinding
import com.altalix.whom.ui.customviews.StateViewLayout.ViewState
import com.altalix.whom.util.extensions.callAnchor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.core.Logger

class FollowingMessageFragment : BaseFragment<FragmentFollowingMessageBinding>(R.layout.fragment_following_message) {
    private val viewModel by viewModels<FollowingViewModel>()

    /**
     * Created once with the fragment, so it outlives each view; initView reattaches it to the
     * RecyclerView on every onViewCreated.
     */
    private val followingAdapter = FollowingAdapter()

    private fun initView() {
        dataBinding.apply {
            rvFollowing.adapter = followingAdapter
            navTitleBar.setOnBackClick {
                navigateUp(R.id.messageMainFragment)
            }
            swipeLayout.setOnRefreshListener {
                followingAdapter.refresh()
            }
            stateView.setOnRetryClickListener {
                followingAdapter.refresh()
            }
        }

        // Call taps go to callAnchor, and avatar taps open a conversation with that row's userId;
        // both pass messageMainFragment's id.
        followingAdapter.listener = object : FollowingAdapter.OnAnchorActionListener {
            override fun onCallClick(anchorInfo: AnchorInfo) {
                callAnchor(anchorInfo, R.id.messageMainFragment)
            }

            override fun onAvatarClick(anchorInfo: AnchorInfo) {
                safeNavigation(R.id.messageMainFragment,ConversationNavActions.conversationWith(anchorInfo.userId))
            }

        }
    }

    private fun initAction() {
        // Each PagingData emitted replaces the one the adapter is showing.
        viewModel.followingPagingLiveData.observe(viewLifecycleOwner) { data ->
            followingAdapter.submitData(lifecycle, data)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older state as soon as a newer one arrives,
            // and the spinner shows only while refresh is Loading.
            followingAdapter.loadStateFlow.collectLatest { states ->
                dataBinding.swipeLayout.isRefreshing = states.refresh is LoadState.Loading
                when (states.refresh) {
                    is LoadState.Error -> {
                        dataBinding.stateView.currentState = ViewState.ERROR
                    }

                    is LoadState.NotLoading -> {
                        // itemCount is read after the refresh has finished, so an empty first page
                        // gives EMPTY and one row gives SUCCESS.
                        val isEmpty = followingAdapter.itemCount <= 0
                        dataBinding.stateView.currentState = if (isEmpty) {
                            ViewState.EMPTY
                        } else {
                            ViewState.SUCCESS
                        }
                    }

                    is LoadState.Loading -> {
                        dataBinding.stateView.currentState = ViewState.LOADING
                    }
                    else -> {
                        Logger.log("else loadStateFlow = ${states.refresh}")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

}
