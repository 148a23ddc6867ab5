/*
 * Runs one bottle-picking round: on first entry a receive animation plays, then the view model
 * fetches bottles, which slide in before the countdown starts. Tapping an inactive bottle spends a
 * free bottle, or offers an upgrade, and opens a match card for that bottle's anchor. Report,
 * discard and timeout hand control to matchView2BottlesView, which animates the card back into the
 * tapped bottle, stored in bottleInfo, and then re-checks whether the round should end. The round
 * ends through goEndRound when the countdown finishes, every bottle has been clicked, or the user
 * confirms leaving; it stops the timer and sends the round's counts and liked anchors to the
 * end-round screen.
 */
package com.altalix.whom.ui.bottles.pickbottle

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.nav.discover.state.match.MatchDirections
import app.live.gift.UserSession
import app.ui.showFragmentToast
import app.base.util.CustomMessageSerializer
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentPickBottleBinding
import com.altalix.whom.ui.customviews.BottleMatchView
import com.altalix.whom.util.extensions.showBottleEndDialog
import com.altalix.whom.util.extensions.showBottleTipsDialog
import com.altalix.whom.util.extensions.showBottleUpgradeDialog
import com.altalix.whom.util.extensions.showReportDialog
import com.lxj.xpopup.core.BasePopupView

class PickBottleFragment : BaseFragment<FragmentPickBottleBinding>(R.layout.fragment_pick_bottle) {

    /**
     * Scoped to the fragment, so fetched bottles and counters survive view recreation; initView
     * branches on that state.
     */
    private val viewModel by viewModels<PickBottleViewModel>()

    private val animationHelper = AnimationHelper()

    /**
     * The last bottle tapped, so matchView2BottlesView knows which bottle view the match card
     * should collapse back into.
     */
    private var bottleInfo: BottleInfo? = null

    /**
     * Only ever dismissed and cleared here, and never assigned, so the dismiss call has nothing to
     * act on.
     */
    private var reportDialog: BasePopupView? = null

    private fun checkIfNeedEndRound() {
        val isFinished = viewModel.countDownFinishLiveData.value ?: false
        val bottleMatchView = dataBinding.bottleMatchView
        // The && short-circuits, so hasClickAllBottles is consulted only after bottles are
        // fetched; before that an empty list cannot end the round.
        val hasClickAllBottles = viewModel.hasFetchedBottles &&
                viewModel.hasClickAllBottles()

        if ((isFinished || hasClickAllBottles) &&
            bottleMatchView.visibility != View.VISIBLE
        ) {
            goEndRound()
        }
    }

    /**
     * 上报后，需要从当前列表中清除被上报的主播
     */
    private fun checkIfNeedRemoveBottle() {
        viewModel.updateReportBottles {
            dataBinding.bottleGroupView.updateBottles()
        }
    }

    /**
     * 有免费瓶子时直接放行，否则弹出升级会员的提示
     */
    private fun checkIfNeedShowMatchDialog(callback: () -> Unit) {
        if (UserSession.instance.hasFreeBottle()) {
            callback.invoke()
        } else {
            showBottleUpgradeDialog(this)
        }
    }

    private fun goEndRound() {
        // The timer is stopped first so no further countdown updates or finish events arrive after
        // navigating away.
        viewModel.stopTimer()

        val action = MatchDirections.toEndRound(
            viewModel.bottleInfoList.size,
            viewModel.likeReceiveCount,
            viewModel.bothLikeCount,
            CustomMessageSerializer.toJson(viewModel.anchorLikedList)
        )
        safeNavigation(
            R.id.fragment_main_nav_container,
            action,
            true, true
        )
    }

    private fun goMatchSuccess(matchAnchorInfo: AnchorInfo) {
        // The state is set to 2 in wait mode and to 1 otherwise, before the anchor goes to the
        // match-success screen.
        matchAnchorInfo.state = if (viewModel.isWaitMode) 2 else 1
        val action = MatchDirections.toMatchSuccess(matchAnchorInfo)
        safeNavigation(
            R.id.fragment_main_nav_container,
            action
        )
    }

    private fun initAction() {
        viewModel.hasFetchBottleLiveData.observe(viewLifecycleOwner) {
            // Null values are ignored; any non-null value means the fetch finished and
            // bottleInfoList is filled.
            it ?: return@observe

            dataBinding.tvTips.text = context?.getString(R.string.pick_bottle_tips, viewModel.peopleCount)
            dataBinding.bottleGroupView.setBottleInfoList(viewModel.bottleInfoList)
            // The timer starts only when the slide-in animation completes, so the countdown does
            // not run while bottles are still appearing.
            animationHelper.slideInViews(dataBinding) {
                // 开始倒计时
                viewModel.startTimer()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showFragmentToast(this, it)
            // Any error shows a toast and leaves the screen.
            navigateUp(R.id.fragment_main_nav_container)
        }

        viewModel.countDownLiveData.observe(viewLifecycleOwner) {
            dataBinding.countdownView.updateCountdown(it)
        }
        viewModel.countDownFinishLiveData.observe(viewLifecycleOwner) {
            if (it) {
                goEndRound()
            }
        }

        viewModel.followLiveData.observe(viewLifecycleOwner) {
            dataBinding.bottleMatchView.updateFollowState(it)
        }
    }

    private fun initView() {
        if (viewModel.hasFetchedBottles) {
            setupFetchedBottlesView()
        } else {
            setupUnFetchedBottlesView()
        }

        dataBinding.navTitleBar.setOnBackClick {
            if (viewModel.hasFetchedBottles) {
                // After a fetch, leaving needs confirmation through the end dialog, which receives
                // the unpicked count and ends the round. Before a fetch the user goes straight
                // back.
                showBottleEndDialog(this, viewModel.unpickCount) {
                    goEndRound()
                }
            } else {
                navigateUp(R.id.fragment_main_nav_container)
            }
        }
        dataBinding.navTitleBar.setOnMenuClick {
            showBottleTipsDialog(this)
        }

        dataBinding.bottleGroupView.setOnBottleClickListener { bottleInfo, bottle ->

            if (bottleInfo.isActive) {
                val peerUid = bottleInfo.matchAnchorInfo?.anchorInfo?.userId ?: return@setOnBottleClickListener
                val action = MatchDirections.toAnchor(peerUid)
                safeNavigation(R.id.fragment_main_nav_container, action)
            } else {
                checkIfNeedShowMatchDialog {
                    // The like flag is reset for each new card before the match runs.
                    viewModel.isLikeUser = false
                    this.bottleInfo = bottleInfo
                    // If the bottle has no anchor, the tap is dropped after bottleInfo has already
                    // been updated.
                    val matchAnchorInfo = bottleInfo.matchAnchorInfo ?: return@checkIfNeedShowMatchDialog
                    dataBinding.bottleMatchView.setMatchAnchor(matchAnchorInfo)
                    animationHelper.showMatchViews(dataBinding, bottle)
                    // Limit times are reduced only after the card is shown, and only on the
                    // free-bottle path.
                    viewModel.reduceLimitTimes(matchAnchorInfo)
                }
            }
        }

        dataBinding.bottleMatchView.onClickListener = object : BottleMatchView.OnBottleClickListener {
            override fun onReportClick(matchAnchorInfo: AnchorInfo) {
                showReportDialog(this@PickBottleFragment, matchAnchorInfo) {
                    viewModel.reportAnchor(matchAnchorInfo)
                    // The anchor is reported before the card closes, so the bottle list updates
                    // with the report taken into account.
                    matchView2BottlesView()
                }
            }

            override fun onFollowClick(matchAnchorInfo: AnchorInfo) {
                viewModel.followAnchor(matchAnchorInfo)
            }

            override fun onDiscardClick(matchAnchorInfo: AnchorInfo) {
                matchView2BottlesView()
            }

            override fun onLikeClick(matchAnchorInfo: AnchorInfo) {
                // 点击like之后需要获取该主播的在线状态
                viewModel.fetchAnchorOnlineState(matchAnchorInfo)
            }
        }

        dataBinding.bottleMatchView.onEventListener = object : BottleMatchView.OnBottleEventListener {
            override fun onDiscarded(anchorInfo: AnchorInfo) {
                viewModel.discardAnchor(anchorInfo)
            }

            override fun onLiked(anchorInfo: AnchorInfo) {
                viewModel.likeUser(anchorInfo)
            }

            override fun onMatched(anchorInfo: AnchorInfo) {
                goMatchSuccess(anchorInfo)
            }

            override fun onLikeClicked(anchorInfo: AnchorInfo) {
                viewModel.likeAnchor(anchorInfo)
            }

            override fun onDisliked(anchorInfo: AnchorInfo) {
                viewModel.discardUser(anchorInfo)
            }

            override fun onTimeout(anchorInfo: AnchorInfo) {
                // On timeout the anchor is discarded and the card closes, the same as a manual
                // discard.
                viewModel.discardAnchor(anchorInfo)
                matchView2BottlesView()
            }
        }
    }

    /**
     * 将点击的瓶子复原
     */
    private fun matchView2BottlesView() {
        reportDialog?.dismiss()
        reportDialog = null

        // The bottle is null when nothing was tapped or its view can't be found. In that case the
        // end action runs at once, without the collapse animation.
        val bottle = bottleInfo?.let {
            dataBinding.bottleGroupView.findViewByBottleInfo(it)
        }

        val showEndAction = fun() {
            dataBinding.bottleGroupView.updateBottles()
            dataBinding.bottleMatchView.restoreViews()
            // This runs last, after the card is hidden, so the visibility guard in
            // checkIfNeedEndRound lets the round end.
            checkIfNeedEndRound()
        }

        if (bottle == null) {
            showEndAction()
        } else {
            animationHelper.showBottleViews(
                dataBinding,
                bottle,
                dataBinding.bottleMatchView,
                showEndAction
            )
        }
    }

    private fun setupFetchedBottlesView() {
        dataBinding.countdownView.isVisible = true
        dataBinding.tvTips.isVisible = true
        dataBinding.bottleGroupView.isVisible = true
        dataBinding.tvTips.text = context?.getString(R.string.pick_bottle_tips, viewModel.peopleCount)
        dataBinding.bottleGroupView.setBottleInfoList(viewModel.bottleInfoList)

        // On a return visit, anchors reported while away are removed from the group that was just
        // rebuilt.
        checkIfNeedRemoveBottle()
    }

    private fun setupUnFetchedBottlesView() {
        dataBinding.bottleReceiveView.isVisible = true
        dataBinding.tvTips.isInvisible = true
        dataBinding.bottleGroupView.isInvisible = true
        dataBinding.bottleReceiveView.showAnimation()
        // Bottles are fetched only after the receive animation finishes.
        dataBinding.bottleReceiveView.onShowAnimationEnd = {
            viewModel.fetchBottles()
        }
    }

    override fun onDestroyView() {
        // The match card is restored and released before super.onDestroyView, while the binding is
        // still used here.
        dataBinding.bottleMatchView.restoreViews()
        dataBinding.bottleMatchView.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // A round whose countdown ran out while the fragment was paused ends as soon as it
        // resumes.
        checkIfNeedEndRound()
        mainActivity?.hackBack {
            val bottleMatchView = dataBinding.bottleMatchView
            if (bottleMatchView.visibility == View.VISIBLE) {
                // The lambda gives false while the match card is showing. Otherwise it checks for
                // an end round and gives true only when no bottles have been fetched.
                return@hackBack false
            } else {
                checkIfNeedEndRound()
            }
            return@hackBack !viewModel.hasFetchedBottles
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initAction()

        // A handler that always gives false is registered first. onResume, which runs after this,
        // registers the state-dependent one.
        mainActivity?.hackBack { false }
    }
}
