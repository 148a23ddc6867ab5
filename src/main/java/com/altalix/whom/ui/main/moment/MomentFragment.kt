/*
 * Shows a paged feed of posts under a horizontal topic strip, backed by MomentViewModel. Topics
 * are requested once per fragment instance, and each list the view model emits is built into a new
 * TopicAdapter. Paging data is fed into one MomentAdapter that lasts as long as the fragment. The
 * adapter's refresh load state drives both the swipe-refresh spinner and the StateViewLayout. Item
 * clicks either navigate away from moment_fragment or ask the view model to like or delete a post.
 */
package com.altalix.whom.ui.main.moment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.nav.directions.GlobalDirections
import app.nav.publish.PublishNavDirections
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.discover.toUserInfo
import com.altalix.whom.databinding.FragmentMomentBinding
import com.altalix.whom.ui.adapter.MomentAdapter
import com.altalix.whom.ui.adapter.TopicAdapter
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.callAnchor
import com.altalix.whom.util.extensions.callAnchorById
import com.altalix.whom.util.extensions.showDeletePostDialog
import com.altalix.whom.util.extensions.showRechargeVipDialog
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.core.Logger

class MomentFragment :
    BaseFragment<FragmentMomentBinding>(R.layout.fragment_moment) {

    companion object {
        fun newInstance() = MomentFragment()
    }

    private val viewModel by viewModels<MomentViewModel>()

    /**
     * Created once per fragment instance rather than once per view, so initView attaches this same
     * adapter to the new rvMoment each time the view is recreated.
     */
    private val momentAdapter = MomentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs in onCreate rather than onViewCreated, rebuilding only the view does
        // not fetch topics again. The new view's observer still receives the last emitted list,
        // since LiveData replays its latest value.
        viewModel.fetchTopic()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initAction() {
        // Clears the loading overlay that onDiscoverDetailClick turns on before it calls
        // deleteDiscover. The emitted value is ignored.
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
        }
        viewModel.discoverPagingLiveData.observe(viewLifecycleOwner, Observer {
            momentAdapter.submitData(lifecycle, it)
        })
        viewModel.topicListLiveData.observe(viewLifecycleOwner, Observer {
            setupTopicList(it)
        })

        // Collection is tied to the view's lifecycle scope, and collectLatest drops the handling
        // of a stale state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            momentAdapter.loadStateFlow.collectLatest { loadStates ->

                dataBinding.swipeLayout.isRefreshing = loadStates.refresh is LoadState.Loading

                // Only the refresh state is checked here; append and prepend states never change
                // the StateViewLayout.
                when(loadStates.refresh) {
                    is LoadState.Error -> {
                        dataBinding.stateView.currentState = StateViewLayout.ViewState.ERROR
                    }
                    is LoadState.Loading -> {
                        dataBinding.stateView.currentState = StateViewLayout.ViewState.LOADING
                    }
                    is LoadState.NotLoading -> {
                        // The result is decided by how many items the adapter holds once refresh
                        // finishes. For example, a refresh that loads zero posts shows EMPTY, and
                        // one that loads 3 shows SUCCESS.
                        if (momentAdapter.itemCount <= 0) {
                            dataBinding.stateView.currentState = StateViewLayout.ViewState.EMPTY
                        }else {
                            dataBinding.stateView.currentState = StateViewLayout.ViewState.SUCCESS
                        }
                    }
                    else -> {
                        Logger.log("else loadStateFlow = ${loadStates.refresh}")
                    }
                }
            }
        }
    }

    private fun initView() {
        dataBinding.rvMoment.adapter = momentAdapter
        // Every callback that navigates passes moment_fragment as the source destination id to
        // safeNavigation.
        momentAdapter.setOnItemClickListener(object : MomentAdapter.OnItemClickListener2 {
            override fun onDiscoverClick(discoverModel: DiscoverModel) {
                safeNavigation(
                    R.id.moment_fragment,
                    PublishNavDirections.actions.gotoDiscover(discoverModel.discoverId)
                )
            }

            override fun onUserClick(discoverId: String, discoverUserId: String) {
                safeNavigation(
                    R.id.moment_fragment,
                    PublishNavDirections.actions.gotoDiscover(discoverId)
                )
            }

            override fun onTopicClick(topic: Topic) {
                safeNavigation(
                    R.id.moment_fragment,
                    PublishNavDirections.actions.gotoTopicDetail(topic)
                )
            }

            override fun onDiscoverLikeClick(discoverModel: DiscoverModel) {
                this@MomentFragment.callAnchor(
                    userBase = discoverModel.discoverUserinfo.toUserInfo()
                )
            }

            override fun onVideoClick(type: String, uid: String) {
                // Only a type of "1" opens the video screen; clicks with any other type do
                // nothing.
                if (type == "1") {
                    safeNavigation(R.id.moment_fragment, GlobalDirections.gotoVideo(uid))
                }
            }

            override fun onMediaClick(userId: String) {
                callAnchorById(userId, R.id.moment_fragment)
            }

            override fun onDiscoverDetailClick(discover: DiscoverModel) {
                showDeletePostDialog {
                    showLoading(true)
                    viewModel.deleteDiscover(discover)
                }
            }

            override fun onFollowClick(isLike: Boolean, discoverId: String) {
                viewModel.likeDiscover(isLike, discoverId)
            }

            override fun onCommentClick(discover: DiscoverModel, commentNum: Int) {
                safeNavigation(R.id.moment_fragment, GlobalDirections.gotoComment(discover.discoverId, commentNum))
            }
        })
        // Refreshing is only allowed while the app bar is fully expanded
        dataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            dataBinding.swipeLayout.isEnabled = (verticalOffset >= 0)
        })
        // The refresh reloads the paging source. The spinner is then switched off by the
        // loadStateFlow collector, not here.
        dataBinding.swipeLayout.setOnRefreshListener {
            momentAdapter.refresh()
        }
        dataBinding.llMyPostContainer.setOnClickListener {
            // VIP members open their own posts; everyone else gets the recharge dialog, called
            // with the argument 5.
            if (UserSession.instance.isVipMember()) {
                safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.gotoMyPost())
            } else {
                showRechargeVipDialog(5)
            }
        }
    }

    private fun setupTopicList(topicList: List<Topic>?) {
        // A null list leaves the topic strip as it was.
        if (topicList == null) return

        val rvTopic = dataBinding.rvTopic
        // A new adapter is built for each emitted list and replaces the one already set on
        // rvTopic.
        val adapter = TopicAdapter()
        adapter.setOnItemClickListener(object : TopicAdapter.OnItemClickListener2 {
            override fun onAddClick() {
                // For non-VIP users this goes to gotoLogin(5), whereas llMyPostContainer shows the
                // recharge dialog instead.
                if (UserSession.instance.isVipMember()) {
                    safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.gotoPublish())
                } else {
                    safeNavigation(R.id.moment_fragment, PublishNavDirections.actions.gotoLogin(5))
                }
            }

            override fun onItemClick(topic: Topic) {
                safeNavigation(
                    R.id.moment_fragment,
                    PublishNavDirections.actions.gotoTopicDetail(topic)
                )
            }
        })
        // Clearing first keeps items from building up if this adapter's data is ever filled again.
        adapter.data.clear()
        // Topic.EMPTY is placed before the real topics, so a list of 4 topics becomes 5 adapter
        // items.
        adapter.addData(Topic.EMPTY)
        adapter.addData(topicList)
        rvTopic.adapter = adapter
    }

}
