/*
 * Shows the user's posts as a pull-to-refresh paged list and routes each row action. Paging data
 * flows from MyPostViewModel LiveData into MyPostAdapter. The adapter's refresh load state then
 * drives both the swipe spinner and the StateViewLayout. A delete shows a loading overlay before
 * calling the view model and hides it when the delete-success LiveData fires. Error messages
 * appear as toasts.
 */
package com.altalix.whom.ui.moment.mypost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.databinding.FragmentMyPostBinding
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.showDeletePostDialog
import app.nav.discover.moment.MomentDirections
import app.ui.showFragmentToast
import logging.core.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyPostFragment : BaseFragment<FragmentMyPostBinding>(R.layout.fragment_my_post) {

    private val viewModel: MyPostViewModel by viewModels()
    private val myPostAdapter: MyPostAdapter = MyPostAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initAction() {

        viewModel.getMyPostPagingLiveData().observe(viewLifecycleOwner) {
            // Each new PagingData replaces the one the adapter held before.
            myPostAdapter.submitData(lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older load state once a newer one arrives. The
            // collector runs only while the view lifecycle scope is active.
            myPostAdapter.loadStateFlow.collectLatest { states ->
                Logger.log(states.refresh.toString())
                dataBinding.swipeLayout.isRefreshing = states.refresh is LoadState.Loading

                when (states.refresh) {
                    is LoadState.Error -> {
                        dataBinding.stateView.currentState = StateViewLayout.ViewState.ERROR
                    }
                    is LoadState.NotLoading -> {
                        // itemCount is read after the refresh settles. For example, a refresh that
                        // ends with zero rows shows EMPTY, and one that ends with three rows shows
                        // SUCCESS.
                        dataBinding.stateView.currentState =
                            if (myPostAdapter.itemCount > 0) StateViewLayout.ViewState.SUCCESS
                            else StateViewLayout.ViewState.EMPTY
                    }
                    is LoadState.Loading -> {
                        dataBinding.stateView.currentState = StateViewLayout.ViewState.LOADING
                    }
                    else -> Logger.log("else loadStateFlow = ${states.refresh}")
                }
            }
        }

        viewModel.getDeleteSuccessLiveData().observe(viewLifecycleOwner) {
            // The emitted value is ignored. This only hides the overlay shown in onClickMore.
            showLoading(false)
        }

        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            showFragmentToast(message = it)
        }
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.myPostFragment)
        }

        // Retry and swipe both re-run the refresh load, and its new states reach the views through
        // the loadStateFlow collector above.
        dataBinding.stateView.setOnRetryClickListener {
            myPostAdapter.refresh()
        }

        dataBinding.swipeLayout.setOnRefreshListener {
            myPostAdapter.refresh()
        }

        dataBinding.rvMyPost.adapter = myPostAdapter
        // The listener must be set for rows to react, because each row receives it when it is
        // bound.
        myPostAdapter.onItemClickListener = object : MyPostAdapter.OnItemClickListener2 {
            override fun onItemClick(discoverModel: DiscoverModel) {
                // Item taps, id taps and comment taps all open the same moment screen by
                // discoverId. discoverUserId and position are not used.
                safeNavigation(R.id.myPostFragment, MomentDirections.toMoment(discoverModel.discoverId))
            }

            override fun onItemClickById(discoverId: String, discoverUserId: String) {
                safeNavigation(R.id.myPostFragment, MomentDirections.toMoment(discoverId))
            }

            override fun onTopicClick(topic: Topic) {
                safeNavigation(R.id.myPostFragment, MomentDirections.toTopic(topic))
            }

            override fun onClickMore(discover: DiscoverModel) {
                // The delete runs only after the user confirms in the dialog. The overlay is shown
                // first so it covers the wait until the delete-success LiveData fires.
                showDeletePostDialog {
                    showLoading(true)
                    viewModel.deleteDiscover(discover)
                }
            }

            override fun onLikeClick(isLike: Boolean, discoverId: String) {
                viewModel.likeDiscover(isLike, discoverId)
            }

            override fun onCommentClick(discover: DiscoverModel, position: Int) {
                safeNavigation(R.id.myPostFragment, MomentDirections.toMoment(discover.discoverId))
            }

        }
    }
}
