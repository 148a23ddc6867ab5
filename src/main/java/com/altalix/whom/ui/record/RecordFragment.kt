/*
 * Shows the coin spending history as a paged list with swipe-to-refresh and a state view.
 * onViewCreated attaches the adapter and listeners, then starts watching the adapter's load
 * states, then starts feeding it pages from the ViewModel. The refresh load state drives both the
 * spinner and the loading, empty, success or error view. Swipe and retry both ask the adapter to
 * reload.
 */
package com.altalix.whom.ui.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentRecordBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import logging.core.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecordFragment : BaseFragment<FragmentRecordBinding>(R.layout.fragment_record) {

    private val viewModel: RecordViewModel by viewModels()

    val payHistoryAdapter = RecordAdapter()

    private var pagingJob: Job? = null

    /**
     * The collector runs in the view's lifecycle scope, and collectLatest abandons handling of a
     * state once a newer one arrives.
     */
    private fun initAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            payHistoryAdapter.loadStateFlow.collectLatest {
                // The spinner follows only the refresh state, so loading more pages does not show
                // it.
                dataBinding.swipeLayout.isRefreshing = it.refresh is LoadState.Loading
                when (it.refresh) {
                    is LoadState.Loading -> {
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.LOADING)
                    }

                    is LoadState.NotLoading -> {
                        // The item count after a finished refresh decides the view: zero groups
                        // shows EMPTY, one or more shows SUCCESS.
                        val state =
                            if (payHistoryAdapter.itemCount > 0) StateViewLayout.ViewState.SUCCESS else StateViewLayout.ViewState.EMPTY
                        dataBinding.stateView.setCurrentState(state)
                    }

                    is LoadState.Error -> {
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    }

                    else -> {
                        Logger.log("else loadStateFlow = ${it.refresh}")
                    }
                }
            }
        }
    }

    private fun initView() {
        // Shows the spinner at once, before the first load state arrives and sets it.
        dataBinding.swipeLayout.isRefreshing = true
        dataBinding.rvRecord.adapter = payHistoryAdapter
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.chargeDialog)
        }
        dataBinding.swipeLayout.setOnRefreshListener {
            payHistoryAdapter.refresh()
        }
        dataBinding.stateView.setOnRetryClickListener {
            payHistoryAdapter.refresh()
        }
    }

    private fun loadData() {
        // Cancelling the earlier job leaves only one collection submitting data to the adapter.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenStarted {
            viewModel.coinsOut.collectLatest {
                // submitData suspends while a generation is active; collectLatest cancels it when
                // a newer PagingData is emitted.
                payHistoryAdapter.submitData(lifecycle, it)
            }
        }
    }

    override fun onDestroyView() {
        pagingJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        loadData()
    }
}
