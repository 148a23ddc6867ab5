/*
 * Runs the caller's side of a paid one-to-one video call with an anchor. On creation it works out
 * the seconds of talk the gem balance covers and takes one minute's price up front. A ticking call
 * duration drives the timer text, refreshes the wallet about once a minute and steps a local
 * countdown that shows a one-minute timer and a continue prompt near the end. Incoming IM messages
 * from the anchor become chat lines, gift requests, recharge offers or emoji animations. Ending
 * the call goes through the view model's end-call code into either a summary dialog or an
 * insufficient-coin screen.
 */
package com.altalix.whom.ui.calling.anchor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.data.model.message.ChatMsg
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.FragmentAnchorCallingBinding
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.EndCallCode
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.dialog.ChatInputDialog
import com.altalix.whom.ui.live.VideoChatMessageAdapter
import com.altalix.whom.util.extensions.gotoVoucher
import com.altalix.whom.util.extensions.navigateBack
import com.altalix.whom.util.extensions.runIfFreeMessageAvailable
import com.altalix.whom.util.extensions.sendGift
import com.altalix.whom.util.extensions.showCallEndDialog
import com.altalix.whom.util.extensions.showContinueVideoDialog
import com.altalix.whom.util.extensions.showGiftListDialog
import com.altalix.whom.util.extensions.showQuitDialog
import com.altalix.whom.util.extensions.showReportDialog
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import com.live.message.model.AskRechargeMsg
import com.live.message.model.DynamicEmoji
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg
import com.lxj.xpopup.core.BasePopupView
import com.google.gson.Gson as JsonMapper
import logging.core.Logger
import com.lxj.xpopup.XPopup as PopupLauncher
import app.ui.nav.calling.anchor.coin.CoinEndCallActions
import app.analytics.events.reportAIBCallEnd
import app.live.gift.DisplayHelper as ContentFilter
import app.live.gift.ResourceUtils as ResUtils
import app.live.gift.TimeUtils as TimeFormat
import app.live.gift.UserSession
import app.ui.addStatusBarMargin
import app.ui.buildSessionId
import app.ui.showFragmentToast as fragmentToast
import app.ui.loadUrl
import app.ui.withSkuPrice
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Holds the two video surfaces, the message list and the timed banners for one call, all tied to
 * the arguments it was opened with.
 */
class AnchorCallingFragment :
    BaseFragment<FragmentAnchorCallingBinding>(R.layout.fragment_anchor_calling) {

    private val viewModel: AnchorCallingViewModel by viewModels()

    private val chatMsgAdapter = VideoChatMessageAdapter()

    private val animationHelper = LiveAnimatorHelper()

    /**
     * Main-thread handler shared by the three dismiss tasks below; onDestroyView clears everything
     * posted to it.
     */
    internal val delayHandler = Handler(Looper.getMainLooper())

    private val navArgs: AnchorCallingFragmentArgs by navArgs()

    /** 首次倒计时时长(秒)  以及再次重置的倒计时时长(秒) */
    private var reminderCallSeconds = 0L

    /** 经过一分钟的剩余时间同步了 [reminderCallSeconds] 标志位 */
    private var isSyncDurations = false

    /**
     * Read lazily so the navigation arguments are only touched once the fragment has them.
     */
    private val inviteData: CallInviteData by lazy {
        navArgs.callInviteData
    }

    internal val anchorInfo: AnchorInfo by lazy {
        navArgs.anchorInfo
    }

    private var remoteTextureView: TextureView? = null
    private var localTextureView: TextureView? = null

    private var remainTimeDialog: BasePopupView? = null
    private var inputDialog: BasePopupView? = null
    private var quitDialog: AlertDialog? = null

    /**
     * Each dismiss task checks isVisible first, because it runs on a delay and may fire after the
     * fragment is hidden.
     */
    internal val emojiDismissTask: Runnable by lazy {
        Runnable {
            if (!isVisible) return@Runnable
            animationHelper.animateEmoji(false, dataBinding)
        }
    }

    private val requestGiftDismissTask: Runnable by lazy {
        Runnable {
            if (!isVisible) return@Runnable
            animationHelper.animateView(dataBinding.clAskGiftContainer, false)
        }
    }

    private val askRechargeTask: Runnable by lazy {
        Runnable {
            if (!isVisible) return@Runnable
            animationHelper.animateView(dataBinding.askRechargeView, false)
        }
    }

    /**
     * Routes taps from the bound layout by view id; an id not listed here does nothing beyond the
     * base handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.fb_end_call -> {
                showQuitLiveDialog()
            }

            R.id.tv_gift -> {
                showGiftDialog()
            }

            R.id.iv_switch_camera -> {
                LiveManager.toggleCamera()
            }

            R.id.iv_camera_icon -> {
                switchLocalAndRemoteView()
            }

            R.id.input_message -> {
                showTextInputDialog()
            }

            R.id.ivBtnMessage -> {
                animationHelper.toggleFuncPanel(isVisible = true, dataBinding)
            }

            R.id.ivBtnMessageClose -> {
                animationHelper.toggleFuncPanel(isVisible = false, dataBinding)
            }

            R.id.tvBtnFollow -> {
                viewModel.followAnchor()
            }

            R.id.menuBtnReport -> {
                reportAnchor()
            }

            R.id.cl_coin_root_container -> {
                onClickCoin()
            }
        }
    }

    /**
     * Tapping the coin area opens the voucher screen through the insufficient-coin action, passing
     * this screen's name and false.
     */
    private fun onClickCoin() {
        safeNavigation(
            R.id.go_to_end_call_with_insufficient_coin_dialog,
            CoinEndCallActions.actionToVoucher("AnchorCallingFragment", false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainActivity?.callViewModel?.clearData()
        // Both operands divide as whole numbers, since the result goes into a Long. For example, a
        // balance of 250 at a price of 100 gives 2 × 60 = 120 seconds, and the price is then
        // deducted locally for the first minute.
        reminderCallSeconds = UserSession.gemsBalance2 / anchorInfo.videoChatPrice * 60
        UserSession.spendGems(anchorInfo.videoChatPrice)

        viewModel.setAnchorInfo(anchorInfo)
        viewModel.setCallInviteData(inviteData)

        // Seeds the list with one empty system entry, so it sits above every anchor message.
        chatMsgAdapter.addData(ChatMsg("", title = null, system = true, msgType = 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of the window while the call is
        // open; onDestroy clears it.
        lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        dataBinding.listener = this
        initView()
        initAction()
        // Back presses close the function panel and any open input or quit dialog.
        mainActivity?.hackBack {
            animationHelper.toggleFuncPanel(isVisible = false, dataBinding)
            inputDialog?.dismiss()
            quitDialog?.dismiss()
            false
        }
    }

    private fun initView() {
        setupLiveView()
        dataBinding.clAnchorInfoContainer.addStatusBarMargin()
        dataBinding.anchorInfo = anchorInfo

        animationHelper.reset()
        // stackFromEnd keeps the newest messages pinned to the bottom of the list.
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            stackFromEnd = true
        }
        dataBinding.rvMessageLive.layoutManager = layoutManager
        dataBinding.rvMessageLive.adapter = chatMsgAdapter
        val lottieEmoji = dataBinding.lottieEmoji
        lottieEmoji.visibility = View.INVISIBLE

        dataBinding.dynamicEmojiView.setOnItemClick {
            sendEmojiMessage(it)
        }

        dataBinding.autoScrollVideoContainer.setOnClick {
            switchLocalAndRemoteView()
        }

        // The nested posts wait until both views are laid out, so their bottoms and heights are
        // real. bottom minus height equals the function container's top, so the range is the gap
        // down to it. For example, a top of 1500 and a video bottom of 600 lets the small video
        // slide from 0 to 900. With no gap, no range is set.
        dataBinding.autoScrollVideoContainer.post {
            dataBinding.clFuncContainerLive.post {
                val maxHeight =
                    dataBinding.clFuncContainerLive.bottom - dataBinding.autoScrollVideoContainer.bottom - dataBinding.clFuncContainerLive.height
                if (maxHeight <= 0) return@post
                dataBinding.autoScrollVideoContainer.setTranslateYRange(0..maxHeight)
            }
        }

    }

    /**
     * Does nothing if the fragment is detached. The anchor's stream for this channel fills the
     * full frame and the local camera fills the small frame.
     */
    private fun setupLiveView() {
        val context = context ?: return
        val anchorUserId = anchorInfo.userId
        val channelId = inviteData.channelId
        remoteTextureView = LiveManager.setupRemoteView(context, channelId, anchorUserId)
        localTextureView = LiveManager.setupLocalView(context)

        dataBinding.flFullVideo.addView(remoteTextureView)
        dataBinding.flSmallVideo.addView(localTextureView)
    }

    private fun switchLocalAndRemoteView() {
        // True while the remote view fills the full frame. Both frames are emptied before
        // re-adding, because Android throws if a view that still has a parent is added again.
        val isLocalAtSmallView = dataBinding.flFullVideo == remoteTextureView?.parent
        dataBinding.flFullVideo.removeAllViews()
        dataBinding.flSmallVideo.removeAllViews()
        if (isLocalAtSmallView) {
            localTextureView?.let { dataBinding.flFullVideo.addView(it) }
            remoteTextureView?.let { dataBinding.flSmallVideo.addView(it) }
        } else {
            localTextureView?.let { dataBinding.flSmallVideo.addView(it) }
            remoteTextureView?.let { dataBinding.flFullVideo.addView(it) }
        }
    }

    /**
     * Closes the text input first so the gift list does not open on top of it.
     */
    private fun showGiftDialog() {
        inputDialog?.dismiss()
        showGiftListDialog(this) {
            realSendGift(it)
        }
    }

    /**
     * Sends exactly one of the chosen gift to the anchor in this channel; the trailing lambda then
     * records it through sharedViewModel.
     */
    private fun realSendGift(gift: VPBProp) {
        sendGift(
            fragment = this,
            targetUserId = anchorInfo.userId,
            targetUserName = anchorInfo.userName,
            channelId = inviteData.channelId,
            gift = gift,
            num = 1
        ) {
            sharedViewModel.sendGiftMessage(gift, anchorInfo.userId)
        }
    }

    /**
     * Both the quit and report paths end in finishCall, whose code comes back through
     * endCallCodeLiveData into handleEndCall.
     */
    private fun showQuitLiveDialog() {
        showQuitDialog(this) {
            viewModel.finishCall(EndCallCode.DEFAULT)
        }
    }

    private fun reportAnchor() {
        showReportDialog(this, anchorInfo) {
            viewModel.finishCall(EndCallCode.REPORT)
        }
    }

    private fun initAction() {
        sharedViewModel.imReceiveMessageLiveData.observe(viewLifecycleOwner) {
            handleReceiveIMMessage(it)
        }
        // show the cover once this call's channel is reported as blurred
        sharedViewModel.blurLiveData.observe(viewLifecycleOwner) {
            if (it == inviteData.channelId) {
                dataBinding.ivCover.visibility = View.VISIBLE
            }
        }

        // Each wallet refresh recomputes the remaining seconds from the new balance and marks the
        // next tick as synced.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            reminderCallSeconds = getReminderCallTime()
        }

        viewModel.endCallCodeLiveData.observe(viewLifecycleOwner) { endCallCode ->
            handleEndCall(endCallCode)
        }

        // The duration is in milliseconds. The wallet is fetched when the whole seconds are 2, 62,
        // 122 and so on, so a refreshed balance arrives shortly after each minute boundary.
        viewModel.callDurationLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            dataBinding.tvCurrentTime.text = TimeFormat.formatDuration(it)
            val seconds = it / 1000
            if (seconds > 0 && (seconds - 2) % 60L == 0L) {
                sharedViewModel.fetchUserWallet()
            }
            checkIfShowContinueDialog(seconds)
        }

        // A null value leaves the button as it is. true shows the unfollow styling and false shows
        // the follow styling.
        viewModel.followAnchorLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            if (it) {
                dataBinding.btnFollow.text = ResUtils.getString(R.string.chat_user_info_unfollow_button)
                dataBinding.btnFollow.setBackgroundColor(ResUtils.getColor(R.color.color_F6F6F6))
                dataBinding.btnFollow.icon = ResUtils.getDrawable(R.drawable.ic_follow_gray)
            } else {
                dataBinding.btnFollow.text = ResUtils.getString(R.string.chat_user_info_follow_button)
                dataBinding.btnFollow.setBackgroundColor(ResUtils.getColor(R.color.color_272E36))
                dataBinding.btnFollow.icon = ResUtils.getDrawable(R.drawable.ic_follow_white)
            }
        }

        viewModel.countdownLiveData.observe(viewLifecycleOwner) {
            updateCountdown(it)
        }
    }

    /**
     * Adds one minute back on top of what the balance buys. For example, a balance of 250 at a
     * price of 100 gives (2 + 1) × 60 = 180, since the current minute is already paid.
     */
    private fun getReminderCallTime(): Long {
        isSyncDurations = true
        return (UserSession.gemsBalance2 / anchorInfo.videoChatPrice + 1L) * 60
    }

    /**
     * Runs once per duration update. At 60 seconds or less it asks the view model for the
     * one-minute countdown; above that it hides the timer and cancels any countdown.
     */
    private fun checkIfShowContinueDialog(seconds: Long) {
        Logger.debug("reminderCallSeconds = $reminderCallSeconds")
        if (reminderCallSeconds <= 60L) {
            viewModel.startOneMinuteCountdown(reminderCallSeconds)
        } else {
            dataBinding.ivClock.visibility = View.GONE
            dataBinding.tvCountdown.visibility = View.GONE
            viewModel.cancelCountdown()
        }
        // Outside a synced tick this takes one second off; the sync flag only lasts for the single
        // tick after a wallet refresh.
        reminderCallSeconds -= if (isSyncDurations) (seconds - seconds % 60) / 1000 else 1L
        isSyncDurations = false
        // The continue-video prompt appears only on the tick where exactly 21 seconds remain, and
        // its action opens the voucher screen.
        if (reminderCallSeconds != 21L) {
            return
        }
        showContinueVideoDialog(this, anchorInfo) {
            gotoVoucher(this, "AnchorCallingFragment", false)
        }
    }

    /**
     * The call-end event is reported only when the navigation callType is 2.
     */
    private fun handleEndCall(endCallCode: EndCallCode) {
        if (navArgs.callType == 2) {
            EventLogger.reportAIBCallEnd(anchorInfo.userId)
        }
        // With a balance above one minute's price, the call is ended on the server inside
        // lifecycleScope, the end message is sent if needed, and a summary dialog is shown.
        // Closing that dialog navigates back, flagging whether the call ended by report.
        if (UserSession.gemsBalance2 > anchorInfo.videoChatPrice) {
            lifecycleScope.launch {
                showLoading(true)
                val callEndBean = viewModel.endCall()
                checkIfNeedSendCallEndMessage(endCallCode, callEndBean)
                showLoading(false)
                showCallEndDialog(this@AnchorCallingFragment, anchorInfo, callEndBean) {
                    UserSession.setDebug(false)
                    navigateBack(this@AnchorCallingFragment, endCallCode.code == EndCallCode.REPORT.code)
                }
            }
        } else {
            // Otherwise everything the insufficient-coin screen needs is passed along: the anchor
            // as JSON and a duration in milliseconds, which is 0 if no tick has arrived yet.
            val channelId = inviteData.channelId
            val anchorInfoJson = JsonMapper().toJson(anchorInfo)
            val endCallCodeValue = endCallCode.code
            val callType = inviteData.callType
            val duration = viewModel.callDurationLiveData.value ?: 0L

            safeNavigation(
                R.id.go_to_end_call_with_insufficient_coin_dialog,
                CoinEndCallActions.gotoEndCallWithInsufficientCoin(
                    channelId,
                    anchorInfoJson,
                    callType,
                    endCallCodeValue,
                    null,
                    duration
                )
            )
        }
    }

    /**
     * Calls ended by report send nothing. Otherwise a call-accepted message goes to the anchor
     * only when the server duration is positive; it is in seconds, so 95 becomes 95000 ms before
     * formatting.
     */
    private fun checkIfNeedSendCallEndMessage(endCallCode: EndCallCode, callEndBean: CallEndBean?) {
        if (endCallCode.code == EndCallCode.REPORT.code) {
            return
        }
        val userId = anchorInfo.userId
        val callDuration = callEndBean?.totalVideoChatDuration ?: 0L
        if (!userId.isBlank() && callDuration > 0L) {
            IMKit.sendVideoCallMessage(
                userId,
                MessageStatus.CallWithOtherAccept,
                TimeFormat.formatDuration(callDuration * 1000)
            )
        }
    }

    /**
     * Ignores null messages and anything not sent by this call's anchor; message types other than
     * the four handled here are dropped.
     */
    private fun handleReceiveIMMessage(messageInfo: MessageInfo?) {
        if (messageInfo == null || messageInfo.userID != anchorInfo.userId) return
        when (messageInfo.msgType) {
            0 -> handleReceiveTextMessage(messageInfo)
            133 -> handleRequestGiftMessage(messageInfo)
            136 -> handleReceiveEmojiMessage(messageInfo)
            150 -> handleAskRechargeMessage(messageInfo)
        }
    }

    /**
     * Text-less messages are skipped. Each added line scrolls the list to its last item.
     */
    private fun handleReceiveTextMessage(messageInfo: MessageInfo) {
        val text = messageInfo.textContent ?: return
        val chatMessage = ChatMsg(
            text,
            title = messageInfo.nickName,
            isSender = messageInfo.isSelf,
            userId = messageInfo.userID,
            system = false,
            msgType = messageInfo.msgType
        )
        chatMsgAdapter.addData(chatMessage)
        dataBinding.rvMessageLive.scrollToPosition(chatMsgAdapter.itemCount - 1)
    }

    /**
     * Removing the pending dismissal first means each new request restarts the 12-second display.
     * Send looks up the requested gift id in the cached gift list and does nothing if the list is
     * empty or the gift is missing.
     */
    private fun handleRequestGiftMessage(messageInfo: MessageInfo) {
        val giftMsg = messageInfo.customMessage as? RequestGiftMsg ?: return
        delayHandler.removeCallbacks(requestGiftDismissTask)
        animationHelper.animateView(dataBinding.clAskGiftContainer, true)
        dataBinding.ivGiftView.loadUrl(giftMsg.iconUrl)
        dataBinding.btnSendGift.setOnClickListener {
            val giftList = sharedViewModel.giftListInfo.chatGiftPageList
            if (giftList.isEmpty()) return@setOnClickListener
            val sendGift = giftList.find {
                it.id == giftMsg.giftID
            } ?: return@setOnClickListener
            realSendGift(sendGift)
        }
        delayHandler.postDelayed(
            requestGiftDismissTask,
            TimeUnit.SECONDS.toMillis(12)
        )
    }

    /**
     * The offer shows only when the product id maps to a known product. The send button buys that
     * product with a session id built from the anchor, and the banner hides after 12 seconds.
     */
    private fun handleAskRechargeMessage(messageInfo: MessageInfo) {
        val askRechargeMsg = messageInfo.customMessage as? AskRechargeMsg ?: return
        delayHandler.removeCallbacks(askRechargeTask)
        val sendGift = sharedViewModel.getProductByAskRechargeId(askRechargeMsg.productId)
            ?: return
        val spmId = buildSessionId(anchorInfo)
        dataBinding.askRechargeView.askRechargeMsg = askRechargeMsg.withSkuPrice(sendGift)
        dataBinding.askRechargeView.onSendClick = {
            mainActivity?.purchaseProduct(
                iabSkuEntity = sendGift,
                spmId = spmId
            )
        }
        animationHelper.animateView(dataBinding.askRechargeView, true)
        delayHandler.postDelayed(
            askRechargeTask,
            TimeUnit.SECONDS.toMillis(12)
        )
    }

    /**
     * Messages without a custom emoji payload or file name are ignored. The animation callback
     * reschedules a single 3-second dismissal.
     */
    private fun handleReceiveEmojiMessage(messageInfo: MessageInfo) {
        val msg = messageInfo.customMessage as? DynamicEmojiMsg
        msg?.fileName?.let { fileName ->
            animationHelper.animateEmoji(true, dataBinding, fileName) {
                delayHandler.removeCallbacks(emojiDismissTask)
                delayHandler.postDelayed(emojiDismissTask, 3000L)
            }
        }
    }

    /**
     * Tapping outside closes the popup; sending first dismisses it, then passes the text on.
     */
    private fun showTextInputDialog() {
        val context = context ?: return
        val builder = PopupLauncher.Builder(context)
        builder.dismissOnTouchOutside(true)
        builder.hasShadowBg(true)
        val dialog = ChatInputDialog(context) { msg ->
            inputDialog?.dismiss()
            sendTextMessage(msg)
        }
        builder.asCustom(dialog)
        inputDialog = dialog
        inputDialog?.show()
    }

    /**
     * Plays the emoji locally with the same 3-second dismissal used for received ones, then sends
     * it to the anchor as custom type 136. The whole step runs only through
     * runIfFreeMessageAvailable.
     */
    private fun sendEmojiMessage(
        emoji: DynamicEmoji,
    ) {
        runIfFreeMessageAvailable(this) {
            animationHelper.animateEmoji(true, dataBinding, emoji.fileName) {
                delayHandler.removeCallbacks(emojiDismissTask)
                delayHandler.postDelayed(emojiDismissTask, 3000L)
            }
            val customMessage = DynamicEmojiMsg(emoji.fileName)
            IMKit.sendCustomMsg(
                customMessage,
                136,
                "dynamic_emoji",
                anchorInfo.userId
            )
            sharedViewModel.sendMessage(anchorInfo.userId)
        }
    }

    /**
     * Text that the phone-number check rejects shows a restriction toast and is not sent.
     */
    private fun sendTextMessage(text: String) {
        runIfFreeMessageAvailable(this) {
            if (!ContentFilter.isNotPhoneNumberText(text)) {
                fragmentToast(R.string.live_chat_restr)
                return@runIfFreeMessageAvailable
            }
            IMKit.sendTextMessage(text, anchorInfo.userId)
            sharedViewModel.sendMessage(anchorInfo.userId)
        }
    }

    /**
     * Clears every pending dismiss task so none reaches the binding after the view is gone, then
     * drops the dialog references.
     */
    override fun onDestroyView() {
        animationHelper.reset()
        delayHandler.removeCallbacksAndMessages(null)
        remainTimeDialog?.dismiss()
        inputDialog?.dismiss()
        remainTimeDialog = null
        inputDialog = null
        super.onDestroyView()
    }

    /**
     * Marks the call as no longer in progress in LiveManager before the fragment goes away.
     */
    override fun onDestroy() {
        LiveManager.setCalling(false)
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    /**
     * Shows whole seconds. At 60000 ms or more the timer is hidden; at 45000 ms it shows "45" with
     * the clock icon.
     */
    private fun updateCountdown(countdownMs: Long) {
        dataBinding.tvCountdown.text = "${countdownMs / 1000}"
        if (countdownMs >= 60 * 1000) {
            dataBinding.ivClock.visibility = View.GONE
            dataBinding.tvCountdown.visibility = View.GONE
        } else {
            dataBinding.ivClock.visibility = View.VISIBLE
            dataBinding.tvCountdown.visibility = View.VISIBLE
        }
    }

}
