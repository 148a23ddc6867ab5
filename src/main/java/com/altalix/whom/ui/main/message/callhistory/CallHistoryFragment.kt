/*
 * Shows a paged list of past calls with pull-to-refresh and a loading, empty, error or success
 * state view. While the view is started, the view model's paging flow feeds the adapter, and the
 * adapter's load states drive both the spinner and the state view. Tapping a row opens that
 * anchor's profile, and tapping call first asks the view model for the anchor's price and then
 * starts the call.
 */
package com.altalix.whom.ui.main.message.callhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import app.ui.main.message.nav.anchor.AnchorNavActions
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentCallHistoryBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.callAnchor
import logging.core.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CallHistoryFragment : BaseFragment<FragmentCallHistoryBinding>(R.layout.fragment_call_history) {
    private val viewModel: CallHistoryViewModel by viewModels()
    /**
     * The adapter is held by the fragment, so the swipe, retry and initial load can all call
     * refresh on the same instance.
     */
    private val historyAdapter = CallHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        loadData()
    }

    private fun initAction() {
        dataBinding.swipeLayout.setOnRefreshListener {
            historyAdapter.refresh()
        }

        historyAdapter.setOnItemClickListener(object : CallHistoryAdapter.OnItemClickListener2 {
            override fun onItemClick(info: AnchorInfo?) {
                info?.userId?.let {
                    // Navigates only when both the info and its userId are non-null, so taps on
                    // rows without an id are ignored.
                    safeNavigation(R.id.action_callHistoryFragment_to_anchorProfileFragment,
                        AnchorNavActions.actionToAnchorProfile(it))
                }
            }

            override fun onCallClick(info: AnchorInfo?) {
                info?.let {
                    onClickCall(it)
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            historyAdapter.loadStateFlow.catch {
                Logger.logError(it)
            }.collect {
                // The spinner shows only while a refresh is Loading, so it stops after both a
                // successful and a failed load.
                dataBinding.swipeLayout.isRefreshing = it.refresh is LoadState.Loading

                when (it.refresh) {
                    is LoadState.NotLoading -> dataBinding.stateView.setCurrentState(if (historyAdapter.itemCount > 0) StateViewLayout.ViewState.SUCCESS else StateViewLayout.ViewState.EMPTY)
                    is LoadState.Loading -> dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.LOADING)
                    is LoadState.Error -> dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    else -> {
                        Logger.logInfo("else loadStateFlow = ${it.refresh}")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED, and getCallHistoryPaging
            // is called again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCallHistoryPaging().catch {
                    Logger.logError(it)
                }.collect {
                    historyAdapter.submitData(lifecycle, it)
                }
            }
        }
    }

    private fun initView() {
        dataBinding.rvCallHistory.adapter = historyAdapter

        dataBinding.stateView.setOnRetryClickListener {
            historyAdapter.refresh()
        }
    }

    private fun loadData() {
        // Runs last in onViewCreated, after the adapter is attached and both collectors are
        // launched.
        historyAdapter.refresh()
    }

    private fun onClickCall(anchorInfo: AnchorInfo) {
        // Uses the fragment's scope, not the view's, and writes the fetched price onto the passed
        // AnchorInfo before callAnchor reads it.
        lifecycleScope.launch {
            anchorInfo.videoChatPrice = viewModel.getAnchorPrice(anchorInfo)
            this@CallHistoryFragment.callAnchor(anchorInfo, R.id.action_callHistoryFragment_to_anchorProfileFragment)
        }
    }
}
