/*
 * Shows a refreshable, paged list of moments for one topic taken from the navigation arguments.
 * onCreate reads the topic, and onViewCreated attaches the adapter and its click routes before
 * subscribing to the view model's paging data, the adapter's load states and the delete results.
 * Load states drive the swipe spinner and the state view. A loading indicator shown when a delete
 * starts is hidden when that delete's result arrives.
 */
package com.altalix.whom.ui.moment.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import logging.core.Logger
import app.live.gift.ToastUtils2
import app.nav.directions.GlobalDirections
import app.nav.discover.anchor.AnchorDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.discover.toUserInfo
import com.altalix.whom.databinding.FragmentTopicBinding
import com.altalix.whom.ui.adapter.MomentAdapter
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.callAnchorById
import com.altalix.whom.util.extensions.showDeletePostDialog
import com.altalix.whom.util.extensions.showUserInfo
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TopicFragment : BaseFragment<FragmentTopicBinding>(
    R.layout.fragment_topic
) {

    /**
     * Null only when no arguments bundle was supplied; then the title stays empty and initAction
     * subscribes to nothing.
     */
    private var topic: Topic? = null
    internal val viewModel: TopicViewModel by viewModels()
    internal val momentAdapter = MomentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws if the bundle lacks a non-null topic, so bad arguments fail here
        // rather than later in the view setup.
        arguments?.let { topic = TopicFragmentArgs.fromBundle(it).topic }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initAction() {
        val topic = topic ?: return
        viewModel.getTopicDiscoversLiveData(topic.id).observe(viewLifecycleOwner){ data ->
            momentAdapter.submitData(lifecycle, data)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older load state when a newer one arrives.
            // For example, a refresh that ends with 0 items gives NotLoading with itemCount 0,
            // which shows EMPTY, while any count above 0 shows SUCCESS.
            momentAdapter.loadStateFlow.collectLatest { loadStates ->
                dataBinding.swipeLayout.isRefreshing = loadStates.refresh is LoadState.Loading

                when(loadStates.refresh) {
                    is LoadState.Error -> {
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    }
                    is LoadState.NotLoading -> {
                        if (momentAdapter.itemCount <= 0) {
                            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.EMPTY)
                        } else {
                            dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.SUCCESS)
                        }
                    }
                    is LoadState.Loading -> {
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.LOADING)
                    }
                    else -> {
                        Logger.log("loadStateFlow = ${loadStates.refresh}")
                    }
                }
            }
        }
        // Every result hides the loading indicator that onDiscoverDetailClick turned on, and a
        // false result also shows the error_report toast.
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            if (!it) ToastUtils2.showToastRes(R.string.error_report)
        }
    }

    private fun initView() {
        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.SUCCESS)
        dataBinding.navTitleBar.titleTextView.text = topic?.name
        dataBinding.rvMoment.adapter = momentAdapter
        momentAdapter.setOnItemClickListener(object : MomentAdapter.OnItemClickListener2 {
            override fun onDiscoverClick(discoverModel: DiscoverModel) {
                safeNavigation(
                    R.id.fragmentTopic,
                    AnchorDirections.toDiscoverDetail(discoverModel.discoverId)
                )
            }

            // Both ids arrive, but only discoverId is used, so this opens the post detail just as
            // onDiscoverClick does.
            override fun onUserClick(discoverId: String, discoverUserId: String) {
                safeNavigation(
                    R.id.fragmentTopic,
                    AnchorDirections.toDiscoverDetail(discoverId)
                )
            }

            override fun onDiscoverLikeClick(discoverModel: DiscoverModel) {
                // Opens the user info view for the post's discoverUserinfo, after converting it
                // with toUserInfo.
                showUserInfo(this@TopicFragment, discoverModel.discoverUserinfo.toUserInfo())
            }

            override fun onVideoClick(type: String, uid: String) {
                // Only type "1" navigates to the user detail for uid; every other type is ignored.
                when (type) {
                    "1" -> {
                        safeNavigation(
                            R.id.fragmentTopic,
                            AnchorDirections.toUserDetail(uid)
                        )
                    }
                }
            }

            override fun onMediaClick(userId: String) {
                callAnchorById(this@TopicFragment, userId, R.id.fragmentTopic)
            }

            override fun onDiscoverDetailClick(discover: DiscoverModel) {
                // Loading starts only after the dialog's confirm callback runs;
                // deleteSuccessLiveData hides it again later.
                showDeletePostDialog(this@TopicFragment) {
                    showLoading(true)
                    viewModel.deleteDiscover(discover)
                }
            }

            override fun onFollowClick(isFollow: Boolean, discoverId: String) {
                viewModel.likeDiscover(isFollow, discoverId)
            }

            override fun onCommentClick(discover: DiscoverModel, number: Int) {
                // number becomes the reply argument of the moment detail route.
                goMomentDetail(discover.discoverId, number)
            }

            override fun onTopicClick(topic: Topic) {
            }
        })
        dataBinding.swipeLayout.setOnRefreshListener {
            // Refreshing reloads the paging data from the start; the spinner is turned off by
            // loadStateFlow, not here.
            momentAdapter.refresh()
        }
    }

    /**
     * 跳转动态详情
     */
    private fun goMomentDetail(discoverId: String, reply: Int = 0) {
        safeNavigation(R.id.fragmentTopic,GlobalDirections.actionToMomentDetail(discoverId, reply))
    }
}
