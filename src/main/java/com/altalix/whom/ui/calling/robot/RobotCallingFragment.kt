/*
 * Runs a simulated video call: a prerecorded video from the shared PlayerManager plays as the
 * remote side, and the camera preview sits in a small local view. onViewCreated calls initView and
 * then initAction. initView adds the preview and either ends the call at once when there is no
 * player or registers player callbacks through checkIfNeedSetupVideo. initAction binds view-model
 * LiveData to the header, follow button and chat list. The first ready signal goes through
 * startShow, which hasSetupVideo guards, and every exit leads to handleEndCall.
 */
package com.altalix.whom.ui.calling.robot

import android.os.Bundle
import android.os.CountDownTimer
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
import app.analytics.events.reportPlayVideoFailed
import app.ui.nav.calling.anchor.endcall.CollapseScaleAnimation
import app.ui.nav.calling.anchor.endcall.EndCallActions
import app.live.gift.DisplayHelper
import app.live.gift.PlayerManager
import app.live.gift.ResourceUtils
import app.live.gift.TimeUtils
import app.live.gift.UserSession
import app.ui.addStatusBarMargin
import app.ui.showFragmentToast
import app.ui.unionCodeOrEmpty
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.base.util.CustomMessageSerializer
import app.live.gift.ResourceUtils.getColor as colorOf
import app.live.gift.ResourceUtils.getString as stringOf
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.analysis.PlayState
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.message.ChatMsg
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.FragmentRobotCallingBinding
import com.altalix.whom.live.EndCallCode
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.dialog.ChatInputDialog
import com.altalix.whom.ui.live.VideoChatMessageAdapter
import com.altalix.whom.util.extensions.runIfFreeMessageAvailable
import com.altalix.whom.util.extensions.sendGift
import com.altalix.whom.util.extensions.showGiftListDialog
import com.altalix.whom.util.extensions.showQuitDialog
import com.altalix.whom.util.extensions.showReportDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.live.message.IMKit
import com.live.message.model.DynamicEmoji
import com.live.message.model.DynamicEmojiMsg
import com.lxj.xpopup.core.BasePopupView
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.core.Logger

/**
 * Click handling comes through onClick because onViewCreated sets this fragment as the binding's
 * listener.
 */
class RobotCallingFragment : BaseFragment<FragmentRobotCallingBinding>(R.layout.fragment_robot_calling) {

    private val liveViewModel by viewModels<RobotCallingViewModel>()

    private val chatMsgAdapter = VideoChatMessageAdapter()

    private var remainTimeDialog: BasePopupView? = null
    /**
     * Holds the current chat input popup so opening gifts, a back press or view destruction can
     * dismiss it; it is replaced each time the input dialog opens.
     */
    private var inputDialog: BasePopupView? = null
    private var quitDialog: AlertDialog? = null

    /**
     * Set once by startShow, so later ready callbacks or the delayed start cannot repeat its
     * one-time work; it is not reset in onDestroyView, so a recreated view takes the rebind branch
     * in checkIfNeedSetupVideo.
     */
    private var hasSetupVideo: Boolean = false

    private val animationHelper = LiveAnimatorHelper()

    /**
     * Camera preview surface from LiveManager, added to flSmallVideo in initView.
     */
    private var localTextureView: TextureView? = null
    /**
     * Drives lockView's progress; it is cancelled before a replacement starts and in onDestroy.
     */
    private var lockCountDownTimer: CountDownTimer? = null

    /**
     * Main-thread handler for the delayed "she left" label and emoji dismissal; onDestroyView
     * drops all its pending callbacks.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * When true, onStart ends the call with the default code.
     */
    private var isRobotEnd: Boolean = false

    private val navArgs by navArgs<RobotCallingFragmentArgs>()
    /**
     * Video descriptor from the navigation arguments, read lazily so the arguments exist by first
     * use.
     */
    private val fakeVideo: VirtualVideoEntity by lazy { navArgs.fakeVideo }

    /**
     * Registers the shared player callbacks, then either rebinds an already set-up player or shows
     * the loading animation. If the player already reports playing, startShow runs after a random
     * 500 to 799 ms pause; otherwise the onPlayerReady callback triggers it.
     */
    private fun checkIfNeedSetupVideo() {
        PlayerManager.setOnPlayerStateListener(object : PlayerManager.PlayerStateListener {
            override fun onPlayerReady() {
                Logger.log("robin: onPlayerReady")
                startShow()
            }

            // An error hides the loader and runs the same ending path as normal completion, then
            // records the failure reason, using "unknown" when the exception has no message.
            override fun onPlayerError(error: ExoPlaybackException) {
                dataBinding.lottieLoading.visibility = View.GONE
                onVideoComplete()
                logAIAEvent(PlayState.FAILED, error.localizedMessage ?: "unknown")
                EventLogger.reportPlayVideoFailed(
                    fakeVideo.userId,
                    fakeVideo.videoUrl,
                    error.localizedMessage ?: "unknown"
                )
            }

            override fun onPlayerEnded() {
                onVideoComplete()
            }
        })

        when {
            // This path calls setupLiveView again, which rebinds the player to the new PlayerView
            // and calls startTimer and startAIAScript again. It skips startShow's success log and
            // lock timer.
            hasSetupVideo -> {
                Logger.log("robin: hasSetupVideo")
                setupLiveView()
            }

            else -> {
                dataBinding.lottieLoading.visibility = View.VISIBLE
                if (PlayerManager.isPlaying) {
                    lifecycleScope.launch {
                        val delayer = Random.nextLong(500, 800)
                        delay(delayer)
                        Logger.log("robin: playerIsReady")
                        startShow()
                    }
                }

            }
        }
    }

    /**
     * Opens the voucher screen inside streamingContainer and passes this class's simple name as
     * the source; the recharge button and lockView's unlock action use it.
     */
    private fun gotoCoinStore() {
        safeNavigation(
            R.id.streamingContainer,
            EndCallActions.actions.gotoVoucher(
                fromWhere = RobotCallingFragment::class.java.simpleName,
                login = true
            )
        )
    }

    /**
     * Stops the camera preview and navigates to the end-call screen. Anchor info and the video are
     * serialized to JSON for the arguments, and call duration falls back to 0 when the timer never
     * posted a value. Quit, report, video end, video error and the onStart check all come through
     * here.
     */
    private fun handleEndCall(endCallCode: EndCallCode) {
        LiveManager.stopPreview()
        val endCallCodeInt = endCallCode.code
        val anchorInfo = CustomMessageSerializer.toJson(liveViewModel.anchorInfo)
        // This local shadows the fakeVideo property with its JSON form; the right-hand side still
        // reads the property.
        val fakeVideo = CustomMessageSerializer.toJson(fakeVideo)
        val callDuration = liveViewModel.callDurationLiveData.value ?: 0L
        safeNavigation(R.id.streamingContainer, EndCallActions.actions.gotoEndCallWithInsufficientCoin(
            null, anchorInfo, 4, endCallCodeInt, fakeVideo, callDuration
        ))
    }

    /**
     * Observers use viewLifecycleOwner, so they detach with the view. A null duration or follow
     * value is ignored and the previous display stays.
     */
    private fun initAction() {
        liveViewModel.callDurationLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            dataBinding.tvCurrentTime.text = TimeUtils.formatDuration(it)
        }
        liveViewModel.anchorLiveData.observe(viewLifecycleOwner) {
            dataBinding.anchorInfo = it
        }
        liveViewModel.followAnchorLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // True shows the followed label, pink background and check icon; false restores the
            // follow label, red background and follow icon.
            if (it) {
                dataBinding.btnFollow.setText(stringOf(R.string.Followed))
                dataBinding.btnFollow.setBackgroundColor(colorOf(R.color.pink_100))
                dataBinding.btnFollow.icon = ResourceUtils.getDrawable(R.drawable.mtrl_ic_check_mark)
            } else {
                dataBinding.btnFollow.setText(stringOf(R.string.follow))
                dataBinding.btnFollow.setBackgroundColor(ResourceUtils.getColor(R.color.red))
                dataBinding.btnFollow.icon = ResourceUtils.getDrawable(R.drawable.mtrl_ic_follow)
            }
        }
        // Each value posted becomes a new chat row, so the list grows with every emission.
        liveViewModel.messageLiveData.observe(viewLifecycleOwner) {
            val chatMsg = ChatMsg(it, null, msgType = 1)
            chatMsgAdapter.addData(chatMsg)
        }
    }

    private fun initView() {
        animationHelper.clearAnimations()
        addStatusBarMargin(dataBinding.clAnchorInfoContainer)

        val layoutManager = LinearLayoutManager(requireContext())
        // stackFromEnd keeps the newest messages anchored at the bottom of the list.
        layoutManager.stackFromEnd = true
        dataBinding.rvMessageLive.layoutManager = layoutManager
        dataBinding.rvMessageLive.adapter = chatMsgAdapter

        dataBinding.lottieEmoji.visibility = View.INVISIBLE
        dataBinding.dynamicEmojiView.setOnItemClick { sendEmojiMessage(it) }
        dataBinding.lockView.onUnlockClick = {
            gotoCoinStore()
        }
        // A muteState of 1 means muted, which matches the volume chosen in setupLiveView.
        dataBinding.lockView.setIsMute(fakeVideo.muteState == 1)

        // The preview view is added only when the fragment still has a context.
        context?.let {
            localTextureView = LiveManager.setupLocalView(it)
            dataBinding.flSmallVideo.addView(localTextureView)
        }


        // With no player, nothing can be shown, so the ending sequence starts immediately and the
        // tap listener and scroll range are skipped.
        if (null == PlayerManager.player) {
            onVideoComplete()
            return
        } else {
            checkIfNeedSetupVideo()
            dataBinding.playerView.videoSurfaceView?.setOnClickListener {
                animationHelper.slideLivePanels(false, dataBinding)
            }
        }

        with(dataBinding) {
            // The nested posts wait until both views are laid out, so bottoms and height are real.
            // Example: lockView bottom 1500, container bottom 1000 and lockView height 300 give a
            // distance of 200, so the container may translate over 0..200. A distance of zero or
            // less leaves the range unchanged.
            autoScrollVideoContainer.post {
                lockView.post {
                    val distance =
                        lockView.bottom - autoScrollVideoContainer.bottom - lockView.height
                    if (distance > 0) {
                        autoScrollVideoContainer.translateYRange = (0..distance)
                    }
                }
            }
        }
    }

    /**
     * Reports a playback event for the current user and this video, with the timestamp in seconds
     * (milliseconds divided by 1000).
     */
    private fun logAIAEvent(
        state: PlayState,
        failReason: String? = null
    ) {
        EventLogger.reportPlayEvent(
            UserSession.user.unionCode ?: "", UserSession.user.unionCodeOrEmpty(),
            UserSession.user.userId, "39", fakeVideo.userId, fakeVideo.videoUrl,
            System.currentTimeMillis().div(1000), state, failReason
        )
    }

    /**
     * Ending sequence: the player collapses, the "she left" label appears after 500 ms, and the
     * call ends after a random 2000 to 2999 ms. The label post is removed if the view is destroyed
     * first, while the end-call coroutine follows the fragment's lifecycleScope.
     */
    private fun onVideoComplete() {
        dataBinding.playerView.startAnimation(CollapseScaleAnimation())
        delayHandler.postDelayed({
            dataBinding.tvSheLeft.visibility = View.VISIBLE
        }, 500)
        lifecycleScope.launch {
            val delayer = Random.nextLong(2000, 3000)
            delay(delayer)
            handleEndCall(EndCallCode.DEFAULT)
        }
    }

    /**
     * Sends one unit of the chosen gift to the anchor, and does nothing while anchor info is not
     * loaded; the freeMessageBlock passed in sends a gift message through sharedViewModel.
     */
    private fun realSendGift(vpbProp: VPBProp) {
        val anchorInfo = this.liveViewModel.anchorInfo ?: return
        sendGift(
            fragment = this,
            friendId = anchorInfo.userId,
            friendName = anchorInfo.userName,
            anchorAvatar = "",
            giftCount = 1,
            vpbProp = vpbProp,
            freeMessageBlock = {
                sharedViewModel.sendGiftMessage(vpbProp, anchorInfo.userId)
            }
        )
    }

    /**
     * The callback given to showReportDialog ends the call with the REPORT code; nothing happens
     * before anchor info loads.
     */
    private fun reportAnchor() {
        val anchorInfo = liveViewModel.anchorInfo ?: return
        showReportDialog(this, anchorInfo) {
            handleEndCall(EndCallCode.REPORT)
        }
    }

    /**
     * Runs only through runIfFreeMessageAvailable and stops when anchor info is missing. The
     * animation callback removes any pending dismissal before scheduling a new one 3000 ms later,
     * so rapid sends extend the display instead of hiding it early.
     */
    private fun sendEmojiMessage(dynamicEmoji: DynamicEmoji) = runIfFreeMessageAvailable {
        val anchorInfo = liveViewModel.anchorInfo ?: return@runIfFreeMessageAvailable
        animationHelper.showEmojiAnimation(true, dataBinding, fileName = dynamicEmoji.fileName) {
            delayHandler.removeCallbacks(emojiDismissTask)
            delayHandler.postDelayed(emojiDismissTask, 3000)
        }
        val message = DynamicEmojiMsg(fileName = dynamicEmoji.fileName)
        IMKit.sendCustomMsg(
            customMsgContent = message,
            msgType = 136,
            businessID = "dynamic_emoji",
            receiver = anchorInfo.userId,
        )
        sharedViewModel.sendMessage(anchorInfo.userId)
    }

    /**
     * Lazy so that postDelayed and removeCallbacks always receive the same Runnable instance; a
     * fresh instance would let removeCallbacks miss the pending one.
     */
    val emojiDismissTask by lazy {
        Runnable {
            animationHelper.showEmojiAnimation(false, dataBinding)
        }
    }

    /**
     * Text that DisplayHelper flags as phone-number-like is refused with a toast. Otherwise it is
     * sent to the anchor, reported to sharedViewModel and echoed locally as a sender row, but only
     * when an anchor id exists.
     */
    private fun sendTextMessage(msg: String) = runIfFreeMessageAvailable {
        if (!DisplayHelper.isNotPhoneNumberText(msg)) {
            showFragmentToast(R.string.PlatformPhoneNOTeCommerce)
            return@runIfFreeMessageAvailable
        }

        liveViewModel.anchorInfo?.userId?.let {
            IMKit.sendTextMessage(msg, it)
            sharedViewModel.sendMessage(it)

            chatMsgAdapter.addData(ChatMsg(content = msg, null, isSender = true, msgType = 1))
        }
    }

    /**
     * Attaches the shared player, sets volume to 0 for muteState 1 and 1 otherwise, starts
     * playback, then starts the call timer and the script for the video's user.
     */
    private fun setupLiveView() {
        dataBinding.playerView.visibility = View.VISIBLE
        dataBinding.playerView.player = PlayerManager.player
        PlayerManager.player?.volume = if (fakeVideo.muteState == 1) {
            0f
        } else {
            1f
        }
        PlayerManager.player?.playWhenReady = true
        liveViewModel.startTimer()
        liveViewModel.startAIAScript(this.fakeVideo.userId)
    }

    private fun showGiftDialog() {
        // Closes the chat input first so the gift list does not open over it.
        inputDialog?.dismiss()
        showGiftListDialog(this) { vpbProp ->
            realSendGift(vpbProp)
        }
    }

    private fun showQuitLiveDialog() {
        showQuitDialog(this) {
            handleEndCall(EndCallCode.DEFAULT)
        }
    }

    private fun showTextInputDialog() {
        val host = context ?: return
        val builder = PopupBuilder(host)
        builder.dismissOnTouchOutside(true)
        builder.autoOpenSoftInput(true)
        // Inside this lambda, inputDialog resolves to the field, not the local being declared; the
        // field is assigned below before show, so the callback dismisses this popup.
        val inputDialog = ChatInputDialog(host) { msg ->
            inputDialog?.dismiss()
            sendTextMessage(msg)
        }
        builder.asCustom(inputDialog)
        this.inputDialog = inputDialog
        inputDialog.show()
    }

    /**
     * Counts down from duration in 30 ms ticks, passing remaining and total time to lockView only
     * while the fragment is visible. Any previous timer is cancelled first so two timers never
     * drive the view.
     */
    private fun startLockCountdownTimer(duration: Long) {
        lockCountDownTimer?.cancel()
        lockCountDownTimer = object : CountDownTimer(duration, 30) {
            override fun onTick(time: Long) {
                if (isVisible) {
                    dataBinding.lockView.update(time, duration)
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Hides the loader on every call, but only the first call gets past the guard. It logs
     * success, sets up the view and starts the lock timer with the player's duration, or 10 when
     * there is no player.
     */
    private fun startShow() {
        dataBinding.lottieLoading.visibility = View.GONE
        if (hasSetupVideo) return
        hasSetupVideo = true
        logAIAEvent(PlayState.SUCCESS)
        setupLiveView()
        startLockCountdownTimer(PlayerManager.player?.duration ?: 10)
    }

    /**
     * Dispatches binding clicks by view id; unknown ids do nothing beyond the base handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_follow -> liveViewModel.followAnchor()
            R.id.btn_flip_camera -> LiveManager.toggleCamera()
            R.id.btn_report -> reportAnchor()
            R.id.btn_close -> showQuitLiveDialog()
            R.id.btn_input -> showTextInputDialog()
            R.id.btn_pop_up_live_panel -> {
                animationHelper.slideLivePanels(true, dataBinding)
            }

            R.id.btn_recharge -> gotoCoinStore()
            R.id.btn_open_gift_panel -> showGiftDialog()
            R.id.btn_touch_close_live_panel -> {
                animationHelper.slideLivePanels(false, dataBinding)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchor info is requested once per fragment instance, before the view exists.
        liveViewModel.fetchAnchorInfo(fakeVideo.userId)
    }

    override fun onStart() {
        super.onStart()
        if (isRobotEnd) {
            handleEndCall(EndCallCode.DEFAULT)
        }
    }

    /**
     * Releases view-bound resources: animations, pending label and emoji callbacks, the camera
     * preview and popups. It also clears the FLAG_SECURE that onViewCreated set.
     */
    override fun onDestroyView() {
        animationHelper.clearAnimations()
        delayHandler.removeCallbacksAndMessages(null)
        LiveManager.stopPreview()
        this.remainTimeDialog?.dismiss()
        this.inputDialog?.dismiss()
        this.remainTimeDialog = null
        this.inputDialog = null

        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    /**
     * Fragment-level cleanup: it marks LiveManager as no longer calling, stops the lock timer and
     * releases the shared player.
     */
    override fun onDestroy() {
        LiveManager.isCalling = false
        lockCountDownTimer?.cancel()
        lockCountDownTimer = null
        PlayerManager.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while this view
        // exists.
        lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dataBinding.listener = this
        initView()
        initAction()
        // Closes any open panel or dialog, then lets the back press continue
        mainActivity?.hackBack {
            if (animationHelper.isShowing()) {
                animationHelper.slideLivePanels(false, dataBinding)
            }
            inputDialog?.dismiss()
            quitDialog?.dismiss()
            return@hackBack false
        }
    }
}
