/*
 * Shows live rooms as a paged list with pull-to-refresh and a state view for empty or failed
 * loads. The view model's paging data is fed into the adapter. The adapter's refresh load state
 * then drives the swipe spinner, the list's visibility and the state view. A refresh starts from
 * the swipe gesture or the shared view model's refresh signal. Tapping a room navigates with the
 * anchor's user info and room id.
 */
package com.altalix.whom.ui.main.home.live

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentLiveHomeBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import logging.core.Logger
import app.live.gift.ToastUtils2
import app.nav.publish.PublishNavDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveFragment : BaseFragment<FragmentLiveHomeBinding>(R.layout.fragment_live_home) {
    companion object {
        fun newInstance(): LiveFragment {
            return LiveFragment()
        }
    }

    private val viewModel by viewModels<LiveViewModel>()
    private val adapter = LivePagingAdapter()

    private fun initAction() {
        sharedViewModel.refreshLiveLiveData.observe(viewLifecycleOwner) {
            adapter.refresh()
        }
        viewModel.liveAnchorPagingLiveData.observe(viewLifecycleOwner) {
            // The lifecycle overload collects the pages without suspending here; each new
            // PagingData replaces the one before it.
            adapter.submitData(lifecycle, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives the screen; append and prepend states are not read.
            // collectLatest drops a state still being handled when a newer one arrives.
            adapter.loadStateFlow.collectLatest {
                when (it.refresh) {
                    is LoadState.NotLoading -> {
                        dataBinding.swipeLayout.isRefreshing = false
                        // This is read once loading has finished, so a refresh that returns zero
                        // rooms gives itemCount 0, hides the list and shows EMPTY.
                        val isEmpty = adapter.itemCount <= 0
                        dataBinding.rvLives.isVisible = isEmpty.not()
                        dataBinding.stateView.currentState =
                            if (isEmpty) StateViewLayout.ViewState.EMPTY else StateViewLayout.ViewState.SUCCESS
                    }
                    LoadState.Loading -> {
                        dataBinding.swipeLayout.isRefreshing = true
                    }
                    is LoadState.Error -> {
                        // List visibility is left as it was, so rows already loaded keep their
                        // visibility while the state view shows ERROR.
                        dataBinding.stateView.currentState = StateViewLayout.ViewState.ERROR
                        dataBinding.swipeLayout.isRefreshing = false
                        ToastUtils2.showToastRes(R.string.load_failure)
                        Logger.log("Refresh error")
                    }
                    else -> {
                        Logger.log(it.refresh.toString())
                    }
                }
            }
        }
    }

    private fun initView() {
        dataBinding.swipeLayout.setOnRefreshListener {
            adapter.refresh()
        }
        dataBinding.rvLives.adapter = adapter
        adapter.setOnItemClickListener { liveAnchorInfo ->
            val userInfo = liveAnchorInfo.userInfo
            // The cover URL is written onto the item's own user info object, so the destination
            // receives it together with the room id.
            userInfo.cover = liveAnchorInfo.coverUrl
            safeNavigation(
                R.id.moment_fragment,
                PublishNavDirections.actions(userInfo, liveAnchorInfo.roomId)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached to the list before any paging data or load state is observed.
        initView()
        initAction()
    }
}
