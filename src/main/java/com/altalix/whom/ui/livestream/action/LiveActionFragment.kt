/*
 * Runs the interactive overlay of a live-stream room: the chat message list, the follow, gift,
 * call and ranking buttons, and the dialogs they open. Incoming IM messages and the user's own
 * sent messages both go through handleNewMessage into the shared adapter. LiveData from the parent
 * fragment's view model drives the counters, follow state, reminders and end-of-live cleanup. The
 * anchorInfo field is filled from that LiveData, and every action that needs it returns without
 * effect until it arrives. Global chat callbacks are installed in onViewCreated and replaced with
 * no-ops in onDestroyView.
 */
package com.altalix.whom.ui.livestream.action

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.FragmentLiveActionBinding
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.callAnchor
import com.altalix.whom.ui.customviews.LiveStateView
import com.altalix.whom.ui.dialog.LiveAnchorInfoDialog
import com.altalix.whom.ui.dialog.LiveGiftListDialog
import com.altalix.whom.ui.livestream.LiveMessageAdapter
import com.altalix.whom.ui.livestream.LiveStreamViewModel
import com.altalix.whom.util.extensions.dismissSafely
import com.altalix.whom.util.extensions.playGiftAnimation
import com.altalix.whom.util.extensions.sendGift
import com.altalix.whom.util.extensions.showAnchorInfoDialog
import com.altalix.whom.util.extensions.showChatInputDialog
import com.altalix.whom.util.extensions.showGiftRankingPopup
import com.altalix.whom.util.extensions.showLiveCoinStoreDialog
import com.altalix.whom.util.extensions.showLiveGiftListDialog
import com.altalix.whom.util.extensions.showReportDialog
import com.altalix.whom.util.extensions.showRechargeVipDialog
import com.altalix.whom.util.extensions.showRequestGiftDialog
import com.live.message.IMKit
import com.live.message.model.ILiveMessage
import com.live.message.model.LiveFollowTipsEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveSystemMsgEntity
import com.live.message.util.keyboard.KeyboardHeightProvider
import com.live.message.util.smoothScrollToEnd
import com.lxj.xpopup.core.BasePopupView

import app.live.gift.GiftPopupQueue
import app.live.gift.ToastUtils2
import app.live.gift.UserSession
import app.live.message.LiveChatManager
import app.analytics.events.reportClickPurchaseInLive
import app.analytics.events.reportNeedVipPurchase
import app.ui.addStatusBarMargin

import logging.core.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 直播间互动 Fragment
 */
class LiveActionFragment : BaseFragment<FragmentLiveActionBinding>(R.layout.fragment_live_action) {

    /**
     * Null until anchorInfoLiveData first emits; callAnchor, gift sending, reporting and the
     * anchor dialog all return silently while it is null.
     */
    private var anchorInfo: AnchorInfo? = null
    /**
     * Resolved from the parent fragment's ViewModelStore, so this fragment shares the parent's
     * LiveStreamViewModel instance; the first access must come while attached, because
     * requireParentFragment throws otherwise.
     */
    private val viewModel: LiveStreamViewModel by lazy {
        requireParentFragment().let { parentFragment ->
            parentFragment.createViewModelLazy(
                LiveStreamViewModel::class,
                { parentFragment.viewModelStore },
                factoryProducer = null
            ).value
        }
    }

    /**
     * Dialog references are kept so that each show call first dismisses the previous instance, and
     * so that the end of the live can close them all.
     */
    private var requireGiftDialog: BasePopupView? = null
    private var giftDialog: LiveGiftListDialog? = null
    private var coinStoreDialog: BasePopupView? = null
    private val messageAdapter = LiveMessageAdapter()
    /**
     * Only the join-message removal is posted here, so clearing every callback in handleNewMessage
     * and onDestroyView affects nothing else.
     */
    private val taskHandler = Handler(Looper.getMainLooper())

    /**
     * The same Runnable instance is posted each time a join message arrives.
     */
    private val removeJoinMsgTask by lazy {
        Runnable {
            messageAdapter.removeJoinMsg()
        }
    }

    private var keyboardProvider: KeyboardHeightProvider? = null

    /**
     * Lets only one follow announcement go out per remind cycle; it is reset when
     * hasRemindFollowLiveData emits false.
     */
    private var hasSendFollowedMsg = false
    /**
     * Set when the gift list opens, and suppresses the request-gift prompt until
     * hasRemindSendGiftLiveData emits false.
     */
    private var hasShowGiftDialog = false
    /**
     * Created on the first gift message received while visible, bound to the view lifecycle at
     * that time.
     */
    private var liveGiftManager: GiftPopupQueue? = null


    /**
     * Kept so a second ranking tap is ignored while a fetch is still running.
     */
    private var fetchGiftLeaderboardJob: Job? = null

    companion object {
        fun newInstance(): LiveActionFragment {
            return LiveActionFragment()
        }
    }

    /**
     * The adapter is a field, so seeding it here adds the system message and the local user's join
     * message once per fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageAdapter.addData(LiveSystemMsgEntity())
        val joinRoomMsg = LiveJoinMsgEntity()
        joinRoomMsg.apply {
            senderId = UserSession.instance.user.userId
            senderName = UserSession.instance.user.userName
            senderAvatar = UserSession.instance.user.avatar
        }
        messageAdapter.addMessage(joinRoomMsg)
    }

    /**
     * Replacing the global chat callbacks with empty lambdas stops them from reaching this
     * fragment's view after it is gone; clearing the handler cancels any pending join-message
     * removal.
     */
    override fun onDestroyView() {
        keyboardProvider?.close()
        giftDialog = null
        taskHandler.removeCallbacksAndMessages(null)
        liveGiftManager?.dismissAllPopups()
        LiveChatManager.onMessageSent = { }
        IMKit.setOnReceiveGroupListener { }
        super.onDestroyView()
    }

    /**
     * The keyboard provider needs the activity; if there is none, it stays null and the list is
     * never lifted. initView runs before initAction so the adapter is attached before any message
     * callback fires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        lifecycleActivity?.let {
            keyboardProvider = KeyboardHeightProvider(it)
        }
        keyboardProvider?.start()
        mainActivity?.hackBack { false }
        initView()
        initAction()
    }

    private fun initAction() {
        // Messages sent locally get the current user's id, name and avatar written in before
        // display, so they render like received ones.
        LiveChatManager.onMessageSent = { liveMessage ->
            liveMessage.content.apply {
                senderId = UserSession.instance.user.userId
                senderName = UserSession.instance.user.userName
                senderAvatar = UserSession.instance.user.avatar
            }
            handleNewMessage(liveMessage.content)
        }
        IMKit.setOnReceiveGroupListener { liveMessage ->
            handleNewMessage(liveMessage.content)
        }
        // A wallet change refreshes the coin balance in an open gift dialog and re-evaluates the
        // VIP badge.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            giftDialog?.updateCoins(it.gemsBalance)
            dataBinding.ivVip.isVisible = viewModel.isShowCallVip()
        }

        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) { anchorInfo ->
            this.anchorInfo = anchorInfo
            dataBinding.anchorInfo = anchorInfo
            // Only followed == 1 counts as followed; any other value shows the follow button.
            dataBinding.isFollowed = anchorInfo.followed == 1
            if (anchorInfo.followed == 1) {
                messageAdapter.removeFollowTipsMsg()
            }
        }

        // A null or false value never triggers the announcement. If anchorInfo is still null,
        // return@observe also skips updating isFollowed.
        viewModel.isFollowSuccessLiveData.observe(viewLifecycleOwner) { isFollowed ->
            if (!hasSendFollowedMsg && isFollowed == true) {
                hasSendFollowedMsg = true
                LiveChatManager.sendFollow(anchorInfo?.userName ?: return@observe)
            }
            dataBinding.isFollowed = isFollowed
        }

        // True adds a follow tip unless the anchor is already followed; false re-arms the one-time
        // follow announcement.
        viewModel.hasRemindFollowLiveData.observe(viewLifecycleOwner) { isRemind ->
            if (isRemind) {
                anchorInfo?.let { anchorModel ->
                    if (anchorModel.followed == 1) return@observe
                    val followTipMsg = LiveFollowTipsEntity(
                        anchorModel.userId,
                        anchorModel.avatar
                    )
                    messageAdapter.addMessage(followTipMsg)
                }
            } else {
                hasSendFollowedMsg = false
            }
        }

        viewModel.hasRemindSendGiftLiveData.observe(viewLifecycleOwner) { isRemind ->
            if (isRemind) {
                // The prompt is skipped if the gift list was already opened in this cycle, the
                // live has ended, or watching is not allowed.
                if (hasShowGiftDialog || viewModel.isLiveEnd || viewModel.isNotAllowWatch) return@observe
                anchorInfo?.let { anchorModel ->
                    requireGiftDialog?.let { dismissSafely(it) }
                    requireGiftDialog = showRequestGiftDialog(anchorModel) {
                        showGiftDialog()
                    }
                }
            } else {
                hasShowGiftDialog = false
            }
        }

        viewModel.giftCountLiveData.observe(viewLifecycleOwner) { count ->
            dataBinding.tvGiftCount.text = "$count"
        }

        viewModel.showLeaveLiveData.observe(viewLifecycleOwner) { isShow ->
            val leaveState = if (isShow) LiveStateView.State.LEAVE else LiveStateView.State.ACTIVE
            dataBinding.liveStateView.currentState = leaveState
        }

        viewModel.audiencesCountLiveData.observe(viewLifecycleOwner) { audienceCount ->
            dataBinding.tvCount.text = audienceCount.toString()
        }

        // Only a true value acts; it closes the gift popups and all three tracked dialogs.
        viewModel.isLiveEndLiveData.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                liveGiftManager?.dismissAllPopups()
                giftDialog?.let { dismissSafely(it) }
                coinStoreDialog?.let { dismissSafely(it) }
                requireGiftDialog?.let { dismissSafely(it) }
            }
        }

        // Lift the message list above the soft keyboard while it is shown
        keyboardProvider?.setKeyboardHeightObserver { height, _ ->
            if (height > 0) {
                // For example, an 800 px keyboard with 52 dp at density 3 (156 px) gives
                // translationY = -956, which places the list above the keyboard plus that extra
                // gap.
                dataBinding.rvMessages.translationY = -height.toFloat() - SizeUtils.dp2px(52f)
            } else {
                dataBinding.rvMessages.translationY = 0f
            }
        }
    }


    private fun initView() {
        dataBinding.tvCount.text = "0"
        dataBinding.clInfoContainer.addStatusBarMargin()
        val bgResId: Int
        val buttonTextResId: Int
        // The free-call state picks both the button background and its label.
        if (viewModel.haveFreeCall) {
            bgResId = R.drawable.ic_live_call_bg_free_call
            buttonTextResId = R.string.call_for_free
        } else {
            bgResId = R.drawable.ic_live_call_bg
            buttonTextResId = R.string.call
        }
        dataBinding.ivVip.isVisible = viewModel.isShowCallVip()
        dataBinding.tvCall.text = ResourceUtils.getLocalizedString(buttonTextResId)
        dataBinding.clCallActionContainer.setBackgroundResource(bgResId)
        dataBinding.rvMessages.adapter = messageAdapter
        messageAdapter.setOnFollowClickListener {
            onClickFollow()
        }

    }


    /**
     * Receives clicks through dataBinding.listener being set to this fragment in onViewCreated;
     * btnLeave opens the report dialog, not a leave flow.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeave -> {
                showReportDialog()
            }

            R.id.btnFollow -> {
                onClickFollow()
            }

            R.id.btnGift -> {
                showGiftDialog()
            }

            R.id.btnComment -> {
                showInputDialog()
            }

            R.id.btnRanking -> {
                showGiftLeaderboard()
            }

            R.id.btnCall -> {
                callAnchor()
            }

            R.id.btnLeaveIcon -> {
                showAnchorInfoDialogImpl()
            }
        }
    }


    /**
     * The VIP event is logged before the anchor check, so it is recorded even when no call can
     * start. The callback passed to callAnchor stops stream playback for the current streamId.
     */
    private fun callAnchor() {
        EventLogger.instance.reportNeedVipPurchase(viewModel.isShowCallVip())
        val anchor = anchorInfo ?: return
        if (viewModel.isShowCallVip()) {
            showRechargeVipDialog(2)
        } else {
            val activity = mainActivity ?: return
            activity.callAnchor(anchor, 6) {
                LiveManager.stopPlayStream(streamId = viewModel.streamId)
            }
        }
    }

    /**
     * Every message is appended and scrolled into view before being branched on by type.
     */
    private fun handleNewMessage(liveMessage: ILiveMessage) {
        messageAdapter.addMessage(liveMessage)
        dataBinding.rvMessages.smoothScrollToEnd()
        when (liveMessage) {
            is LiveJoinMsgEntity -> {
                // Each join restarts the timer, so a burst of joins triggers a single
                // removeJoinMsg 30 s after the last one.
                taskHandler.removeCallbacksAndMessages(null)
                taskHandler.postDelayed(removeJoinMsgTask, 30 * 1000L)
            }

            is LiveGiftMsgEntity -> {
                showReceiveGiftMsg(liveMessage)
            }

            else -> {
                // Other message types stay in the list; they are only logged.
                Logger.w("liveMessage = $liveMessage")
            }
        }
    }

    /**
     * The followed state is shown at once, before viewModel.follow completes;
     * isFollowSuccessLiveData later overwrites it with the actual result.
     */
    private fun onClickFollow() {
        messageAdapter.removeFollowTipsMsg()
        dataBinding.isFollowed = true
        viewModel.follow()
    }

    private fun showAnchorInfoDialogImpl() {
        val anchor = anchorInfo ?: return
        showAnchorInfoDialog(
            anchor,
            object : LiveAnchorInfoDialog.AnchorInfoListener {
                override fun onReport(anchorInfo: AnchorInfo) {
                    showReportDialog()
                }

                override fun onFollow(anchorInfo: AnchorInfo) {
                    onClickFollow()
                }

                override fun onSendGift(anchorInfo: AnchorInfo) {
                    showGiftDialog()
                }

                override fun onVideoCall(anchorInfo: AnchorInfo) {
                    callAnchor()
                }
            })
    }
    /**
     * Any open store dialog is replaced; a purchase is logged as "SendGift" and tagged with the
     * fromPage value.
     */
    private fun showCoinStoreDialog() {
        coinStoreDialog?.let { dismissSafely(it) }
        coinStoreDialog = showLiveCoinStoreDialog { product ->
            EventLogger.instance.reportClickPurchaseInLive("SendGift")
            mainActivity?.purchaseProduct(
                product,
                fromPage = "LiveStreamFragment"
            )
        }
    }

    /**
     * The flag is set before the dialog opens, so a pending request-gift reminder is suppressed
     * from this point on.
     */
    private fun showGiftDialog() {
        hasShowGiftDialog = true
        giftDialog?.let { dismissSafely(it) }
        giftDialog = showLiveGiftListDialog(object : LiveGiftListDialog.GiftClickListener {
            override fun onGiftSend(gift: VPBProp, count: Int) {
                val anchor = anchorInfo ?: return
                sendGift(
                    anchorId = anchor.userId,
                    anchorName = anchor.userName,
                    vppId = viewModel.roomId,
                    gift = gift,
                    giftCount = count
                ) {
                    // The gift chat message goes out only from the completion lambda passed to
                    // sendGift, not when the user taps send.
                    LiveChatManager.sendGift(
                        sendName = anchor.userName,
                        giftName = gift.title,
                        iconUrl = gift.iconUrl,
                        giftCount = count,
                        thirdAnimationUrl = gift.thirdAnimateUrl,
                        animationUrl = gift.animateUrl,
                        svgaUrl = gift.svgUrl
                    )
                }
            }

            override fun onRechargeClick() {
                showCoinStoreDialog()
            }
        })
    }

    /**
     * The fetch is launched in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed. On success, the popup is shown only if anchorInfo is set; on failure, the error
     * is logged and a toast is shown.
     */
    private fun showGiftLeaderboard() {
        fetchGiftLeaderboardJob?.let { job ->
            if (job.isActive) return
        }
        fetchGiftLeaderboardJob = viewLifecycleOwner.lifecycleScope.launch {
            showLoading(true)
            val result = viewModel.fetchGiftLeaderBoard()
            showLoading(false)
            result.onSuccess { giftLeaderItemList ->
                anchorInfo?.let { anchor ->
                    showGiftRankingPopup(anchor,
                        giftLeaderItemList = giftLeaderItemList,
                        onSendGiftClick = {
                            showGiftDialog()
                        })
                }
            }.onFailure {
                Logger.e(it)
                ToastUtils2.showToastRes(R.string.failedToLoadGiftRankingList)
            }
        }
    }

    private fun showInputDialog() {
        showChatInputDialog(onSendComment = { content ->
            lifecycleScope.launch {
                LiveChatManager.sendText(content)
            }
        })
    }

    /**
     * Gifts that arrive while the fragment is not visible are dropped, not queued. Every gift,
     * including the user's own, goes into the popup queue; only gifts from other users also play
     * the full-screen animation.
     */
    private fun showReceiveGiftMsg(liveGiftMsg: LiveGiftMsgEntity) {
        if (!isVisible) return
        if (liveGiftManager == null) {
            liveGiftManager = GiftPopupQueue(
                context = requireContext(),
                lifecycle = viewLifecycleOwner.lifecycle
            )
        }
        liveGiftManager?.enqueueOrShowGift(liveGiftMsg)
        if (liveGiftMsg.senderId == UserSession.instance.user.userId) return
        // The gift is matched by icon URL across all gift pages; if nothing matches, no animation
        // plays.
        val giftModel = sharedViewModel.giftListInfo.liveGiftPageList.flatten()
            .find { it.iconUrl == liveGiftMsg.giftIcon }
        if (giftModel != null) {
            mainActivity?.playGiftAnimation(
                userName = liveGiftMsg.senderName,
                anchorName = liveGiftMsg.anchorName,
                gift = giftModel
            )
        }
    }

    /**
     * A successful report is forwarded to the view model.
     */
    private fun showReportDialog() {
        anchorInfo?.let { anchor ->
            showReportDialog(anchor) {
                viewModel.reportSuccess()
            }
        }
    }
}
