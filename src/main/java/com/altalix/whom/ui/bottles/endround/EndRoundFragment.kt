/*
 * Shows the results of a finished round. onCreate parses the navigation arguments into anchorList
 * and three counters. onViewCreated then hands anchorList to the view model, which filters it and
 * returns the result through LiveData observed in initAction. setupViews switches between the
 * empty state and the avatar grid and fills in the counters. An avatar tap opens that anchor's
 * detail page, and both buttons navigate up, with one of them re-enabling discovery first.
 */
package com.altalix.whom.ui.bottles.endround

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentEndRoundBinding
import com.altalix.whom.util.extensions.showEndRoundTipsDialog
import app.nav.discover.state.DiscoverState
import app.nav.discover.state.anchor.AnchorStateDirections
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class EndRoundFragment :
    BaseFragment<FragmentEndRoundBinding>(R.layout.fragment_end_round) {

    private val viewModel: EndRoundViewModel by viewModels()

    /**
     * Filled only once, in onCreate; it stays empty when there are no arguments or the JSON parses
     * to null, which later shows the empty state.
     */
    private val anchorList = mutableListOf<AnchorInfo>()
    private var likeReceiveCount = 0
    private var discoverCount = 0
    private var mutualCount = 0

    private fun initAction() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; a null emission
        // is treated as an empty list.
        viewModel.anchorListLiveData.observe(viewLifecycleOwner) { anchors ->
            setupViews(anchors ?: listOf())
        }
    }

    private fun initView() {
        dataBinding.apply {
            // 设置导航栏
            navTitleBar.setOnBackClick {
                navigateUp(R.id.endRoundFragment)
            }
            navTitleBar.setOnMenuClick {
                showEndRoundTipsDialog(this@EndRoundFragment)
            }
        }
    }

    private fun setupViews(anchors: List<AnchorInfo>) {
        // True whenever the filtered list is empty, for example when every anchor in the round was
        // reported, not only when the round had no anchors.
        val isEmpty = anchors.isNullOrEmpty() || anchors.size <= 0

        dataBinding.apply {
            // 设置空状态显示
            ivHeartBreak.isVisible = isEmpty
            tvNoRightTips.isVisible = isEmpty
            rvAvatar.isVisible = !isEmpty
            tvLikes.isVisible = !isEmpty

            // 设置统计信息
            tvDiscoveredCount.text = discoverCount.toString()
            tvMutualLikesCount.text = mutualCount.toString()
            tvLikeReceiveCount.text = likeReceiveCount.toString()

            if (!isEmpty) {
                // Uses the filtered size, so a round of 5 anchors with 2 reported shows a count of
                // 3.
                tvLikes.text = ResourceUtils.getStringWithInt(R.string.who_liked_you_count, anchors.size)

                // Each emission builds a fresh adapter and replaces the previous one, so the grid
                // always matches the latest filtered list.
                val adapter = AvatarAdapter().apply {
                    setList(anchors)
                    onItemClick = { anchor ->
                        safeNavigation(
                            R.id.endRoundFragment,
                            AnchorStateDirections.actionAnchorDetail(anchor.userId)
                        )
                    }
                }
                rvAvatar.adapter = adapter
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.btnThrownAgain.id -> {
                // Only the throw-again button sets DiscoverState.enabled before leaving; the
                // homepage button just navigates up.
                DiscoverState.enabled = true
                navigateUp(R.id.endRoundFragment)
            }

            dataBinding.btnToHomepage.id -> {
                navigateUp(R.id.endRoundFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException when a required key is missing; without any
        // arguments the counters stay 0 and the list stays empty.
        arguments?.let { bundle ->
            val args = EndRoundFragmentArgs.fromBundle(bundle)

            val listType = object : TypeToken<List<AnchorInfo>>() {}.type
            val list = GsonUtils.fromJson<List<AnchorInfo>>(args.anchorListJson, listType)

            // 设置统计信息
            list?.let { anchorList.addAll(it) }
            likeReceiveCount = args.likeReceiveCount
            discoverCount = args.discoverCount
            mutualCount = args.mutualCount
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        // Must run after onCreate has filled anchorList; the filtered result arrives
        // asynchronously, and LiveData hands the latest value to the observer registered just
        // after.
        viewModel.checkReported(anchorList)
        initView()
        initAction()
    }
}
