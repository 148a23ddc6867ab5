/*
 * Shows a paged list of one anchor's moments and sends taps on them to the comment, moment detail,
 * topic, call and report flows. The AnchorInfo comes in through newInstance's arguments and is
 * read back in onCreate. initView and initAction both need it: initView attaches the adapter and
 * its click listener. initAction then submits the ViewModel's paging data and maps the adapter's
 * refresh load state to the state view and to scrollView visibility.
 */
package com.altalix.whom.ui.anchor.moment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.ui.chat.nav.DiscoverDirections
import app.ui.hasBackStackEntry
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.discover.toUserInfo
import com.altalix.whom.databinding.FragmentMomentAnchorBinding
import com.altalix.whom.ui.adapter.MomentAdapter
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.util.extensions.callAnchor
import com.altalix.whom.util.extensions.showMoreDialog
import kotlinx.coroutines.flow.collectLatest
import logging.core.Logger

class AnchorMomentFragment : BaseFragment<FragmentMomentAnchorBinding>(R.layout.fragment_moment_anchor) {
    companion object {
        /**
         * newInstance stores the AnchorInfo under this key and onCreate reads it back with the
         * same key.
         */
        private const val PARAM_ANCHOR_INFO = "param_anchor_info"

        fun newInstance(anchorInfo: AnchorInfo) =
            AnchorMomentFragment().apply {
                arguments = bundleOf(PARAM_ANCHOR_INFO to anchorInfo)
            }
    }

    /**
     * Null when the fragment has no arguments or holds a value that is not an AnchorInfo; then
     * initView and initAction both return early and nothing is wired.
     */
    private var anchorInfo: AnchorInfo? = null

    private val viewModel: AnchorMomentViewModel by viewModels()

    /**
     * initView attaches this adapter to the RecyclerView, and initAction feeds it paging data and
     * reads its load state.
     */
    val adapter = MomentAdapter()

    private fun goComment(discoverId: String) {
        val action = DiscoverDirections.actionToComment(discoverId)
        safeNavigation(R.id.anchorDetailFragment,action)
    }
    /**
     * position defaults to 0; onCommentClick passes the tapped item's position through.
     */
    private fun goMomentDetail(discoverId: String,position: Int = 0) {
        val action = DiscoverDirections.actionToMomentDetail(discoverId,position)
        safeNavigation(R.id.anchorDetailFragment,action)
    }


    private fun initAction() {
        val anchor = anchorInfo ?: return

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while
        // submitData is given the fragment's own lifecycle.
        viewModel.getAnchorDiscoverLiveData(anchor).observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle,it)
        }

        // launchWhenStarted suspends collection while the view is below STARTED, and collectLatest
        // abandons handling of an older load state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest{
                when(it.refresh){
                    is LoadState.Loading -> {
                        dataBinding.scrollView.isVisible = true
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.LOADING)
                    }
                    is LoadState.Error -> {
                        dataBinding.scrollView.isVisible = true
                        dataBinding.stateView.setCurrentState(StateViewLayout.ViewState.ERROR)
                    }
                    is LoadState.NotLoading -> {
                        // Only the refresh state drives the UI: after a refresh with no items,
                        // itemCount is 0, so scrollView shows and the state is EMPTY; with any
                        // items, scrollView hides and the state is SUCCESS.
                        val isEmpty = adapter.itemCount <= 0
                        dataBinding.scrollView.isVisible = isEmpty
                        dataBinding.stateView.setCurrentState(
                            if (isEmpty) StateViewLayout.ViewState.EMPTY
                            else StateViewLayout.ViewState.SUCCESS
                        )
                    }
                    else -> {
                        Logger.log("else loadStateFlow = ${it.refresh}")
                    }
                }
            }
        }
    }

    private fun initView() {
        if (anchorInfo == null) return

        // refresh reloads from the start, which sends a new Loading state through the collector in
        // initAction.
        dataBinding.stateView.setOnRetryClickListener {
            adapter.refresh()
        }

        dataBinding.rvDiscoverDetail.adapter = adapter
        adapter.setOnItemClickListener(object : MomentAdapter.OnItemClickListener2 {
            // userId is ignored; the call always targets this fragment's anchorInfo.
            override fun onMediaClick(userId: String) {
                anchorInfo?.let {
                    callAnchor(this@AnchorMomentFragment, it,R.id.anchorDetailFragment)
                }
            }

            override fun onDiscoverClick(discoverModel: DiscoverModel) {
                goComment(discoverModel.discoverId)
            }

            override fun onShareClick(discoverId: String) {
            }

            override fun onTopicClick(topic: Topic) {
                safeNavigation(R.id.anchorDetailFragment,DiscoverDirections.actionToTopic(topic))
            }

            override fun onMoreClick(discoverModel: DiscoverModel) {
                // Both dialog callbacks run onReportAction, so either choice leaves this screen.
                showMoreDialog(discoverModel.discoverUserinfo.toUserInfo(),
                    { onReportAction() },{ onReportAction() })
            }

            override fun onFollowClick(isLike: Boolean, discoverId: String) {
                viewModel.likeDiscover(isLike, discoverId)
            }

            override fun onUserClick(discoverId: String, discoverUserId: String) {
                goComment(discoverId)
            }

            override fun onCommentClick(discover: DiscoverModel, position: Int) {
                goMomentDetail(discover.discoverId, position)
            }

            override fun onVideoClick(type: String, uid: String) {
            }

        })
    }

    /**
     * Pops to profileFragment and keeps it when it is on the back stack, otherwise pops to
     * anchorFragment; a null controller does nothing.
     */
    fun onReportAction() {
        getController()?.let { controller ->
            if (hasBackStackEntry(controller, R.id.profileFragment)) {
                controller.popBackStack(R.id.profileFragment, false)
            } else {
                controller.popBackStack(R.id.anchorFragment, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? yields null instead of throwing when the value is missing or of another type.
        anchorInfo = arguments?.getSerializable(PARAM_ANCHOR_INFO) as? AnchorInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first, so the adapter is attached before initAction submits data.
        initView()
        initAction()
    }
}
