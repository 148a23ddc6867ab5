/*
 * Shows blocked users as a paged, pull-to-refresh list and lets each one be unblocked.
 * onViewCreated starts paging collection and then wires up the view and observers. Removing a user
 * shows loading, and when the view model reports the result, the loader is hidden and the paging
 * stream is rebuilt. The swipe indicator and list visibility follow the adapter's refresh load
 * state.
 */
package com.altalix.whom.ui.settings.blacklist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.FragmentBlackListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class BlacklistFragment : BaseFragment<FragmentBlackListBinding>(R.layout.fragment_black_list) {
    private val viewModel by viewModels<BlacklistViewModel>()
    private val blockAdapter = BlockAdapter().apply {
        setOnItemClickListener(object : BlockAdapter.OnBlockActionListener {
            override fun onRemoveClick(user: User) {
                showLoading(true)
                viewModel.unblockUser(user.userId)
            }

            override fun onItemClick(user: User) {
            }
        })
    }

    private fun initAction() {
        // Each result, whatever its value, hides loading and reloads the list so the unblocked
        // user drops out.
        viewModel.unblockLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            loadData()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            blockAdapter.loadStateFlow.collectLatest {
                dataBinding.swipeLayout.isRefreshing = it.refresh is LoadState.Loading

                val errorVisible = it.refresh is LoadState.Error

                // A zero count during a loading refresh is not treated as empty, since the list
                // may simply not have arrived yet.
                val emptyVisible = if (it.refresh is LoadState.Loading) {
                    false
                } else {
                    blockAdapter.itemCount == 0
                }

                // Hidden whenever the adapter holds no items, including during a reload that has
                // cleared it.
                dataBinding.rvBlacklist.visibility = if (blockAdapter.itemCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initView() {
        dataBinding.swipeLayout.isRefreshing = true
        dataBinding.rvBlacklist.adapter = blockAdapter
        dataBinding.navTitleBar.setOnBackClick { navigateUp(R.id.blacklistFragment) }
        dataBinding.swipeLayout.setOnRefreshListener { blockAdapter.refresh() }
    }

    private fun loadData() {
        // Cancelling the previous collection keeps a single stream submitting to the adapter after
        // repeated unblocks.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenStarted {
            viewModel.getBlackList().collectLatest { data ->
                blockAdapter.submitData(viewLifecycleOwner.lifecycle, data)
            }
        }
    }

    private var pagingJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()

        initView()
        initAction()
    }
}
