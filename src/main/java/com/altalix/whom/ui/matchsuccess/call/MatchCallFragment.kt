/*
 * Shows an incoming matched call for one anchor: it rings, counts down to an automatic hang-up,
 * and lets the user answer or hang up. onCreate reads the anchor from the arguments, clears the
 * shared call view model, plays a chime and starts the timer before any view exists. onViewCreated
 * then fills the views and attaches observers. Answering checks coins and permissions and asks the
 * view model to create a call; a start result opens the call screen, and an error returns to the
 * match screen.
 */
package com.altalix.whom.ui.matchsuccess.call

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import app.live.gift.SoundEffects
import app.live.gift.ToastUtils2
import app.live.gift.UserSession
import app.ui.genderIconRes
import app.ui.loadImage
import app.nav.anchor.AnchorNavDirections
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentMatchCallBinding
import com.altalix.whom.preferences.getHangupMs2
import com.altalix.whom.ui.GlobalCallViewModel
import com.altalix.whom.util.extensions.appViewModels
import com.altalix.whom.util.extensions.checkInsufficientCoins
import logging.core.Logger

class MatchCallFragment : BaseFragment<FragmentMatchCallBinding>(R.layout.fragment_match_call) {
    private var mAnchorInfo: AnchorInfo? = null
    private var countDownTimer: CountDownTimer? = null
    // 挂断后置为true，onStart时返回上一页
    private var isAllowBack = false

    private val viewModel by appViewModels<GlobalCallViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.hackBack {
            false
        }
        dataBinding.listener = this
        initView()
        initAction()
    }

    private fun initAction() {
        // Without an anchor no observers are attached, so neither a call start nor an error would
        // navigate away.
        val anchor = mAnchorInfo ?: return

        viewModel.startCallLiveData.observe(viewLifecycleOwner) { param ->
            if (param == null) return@observe
            DisplayHelper.instance.vibrate(lifecycleActivity)
            // The 3 passed here is the same value onClickAnswer gives to createCall.
            safeNavigation(
                R.id.matchNormalFragment,
                AnchorNavDirections.actions.actionCall(
                    param,
                    3,
                    anchor = anchor,
                ),
                false,
            )
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            ToastUtils2.showToast(error)
            navigateUp(R.id.matchNormalFragment)
        }
    }

    private fun initView() {
        val userName = mAnchorInfo?.userName.orEmpty()

        dataBinding.labelView.text = mAnchorInfo?.about

        dataBinding.tvMatchTips.text = ResourceUtils.getStringWithValue(
            stringId = R.string.anchor_tips,
            str = userName,
        )
        dataBinding.ivCover.loadImage(
            mAnchorInfo?.coverUrl,
            true,
            R.drawable.shape_bg_image_placeholder,
        )
        dataBinding.ivAnchorAvatar.loadImage(
            url = mAnchorInfo?.avatar,
            holder = mAnchorInfo?.let { it.genderIconRes() },
        )
        dataBinding.ivMyAvatar.loadImage(
            url = UserSession.instance.user.avatar,
            holder = UserSession.instance.user.genderIconRes(),
        )
        // The label animation runs until onClickAnswer stops it and hides the label.
        dataBinding.labelView.startAnimation(2000L)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            dataBinding.ivHangup.id -> {
                hangup(isAuto = false)
            }
            dataBinding.ivAnswer.id -> {
                onClickAnswer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null for a missing or wrong-typed argument. The screen then shows
        // empty text, and answering only logs.
        val anchorInfo = arguments?.getSerializable(PARAM_ANCHOR_INFO) as? AnchorInfo
        this.mAnchorInfo = anchorInfo
        // This runs before initAction attaches its observers, and those observers receive whatever
        // value each LiveData holds when they attach.
        viewModel.clearData()
        SoundEffects.instance.playChime()
        // The timer is tied to the fragment, not the view, so it keeps running if the view is
        // recreated. Only hangup or answering cancels it.
        startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SoundEffects.instance.stop()
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so the free label follows changes made while the screen
        // was paused.
        dataBinding.tvFree.isVisible = UserSession.instance.canAffordBottle()
    }

    override fun onStart() {
        super.onStart()
        // After a hang-up the fragment may start again, and this sends it back to the match screen
        // a second time.
        if (isAllowBack) {
            navigateUp(R.id.matchNormalFragment)
        }
    }

    //开始计时，到时间自动取消
    private fun startTimer() {
        // If this returns 30000, onFinish hangs up after 30 s unless the timer is cancelled. The
        // 1000 ms ticks do nothing.
        val millisInFuture = getHangupMs2(PrefsStore)
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                hangup(isAuto = true)
            }
        }.start()
    }

    private fun hangup(isAuto: Boolean) {
        // Cancelling first keeps the timer from firing a second, automatic hang-up after a manual
        // one.
        countDownTimer?.cancel()
        SoundEffects.instance.stop()

        mainActivity?.mainViewModel?.findNextCall()
        navigateUp(R.id.matchNormalFragment)
        isAllowBack = true
    }

    private fun onClickAnswer() {
        val anchor = mAnchorInfo
        // This null check is what makes anchor!! below hold.
        if (mAnchorInfo == null) {
            Logger.instance.log("anchorInfo is NULL")
            return
        }

        // The inner block runs only after the coin and camera/audio checks pass. It hides the
        // answer and hang-up buttons against repeat taps and cancels the timer so no auto hang-up
        // happens while connecting.
        checkInsufficientCoins(anchor!!.videoChatPrice) {
            requireCameraAndAudio {
                dataBinding.lottieConnect.visibility = View.VISIBLE
                dataBinding.tvConnect.visibility = View.VISIBLE
                dataBinding.ivHangup.visibility = View.INVISIBLE
                dataBinding.ivAnswer.visibility = View.INVISIBLE
                dataBinding.lottieAnswer.visibility = View.INVISIBLE
                dataBinding.labelView.visibility = View.INVISIBLE
                dataBinding.labelView.stopAnimation()
                countDownTimer?.cancel()
                viewModel.createCall(anchor, 3)
            }
        }
    }

    companion object {
        private const val PARAM_ANCHOR_INFO = "param_anchor_info"

        /**
         * The anchor travels in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(anchorInfo: AnchorInfo): MatchCallFragment {
            return MatchCallFragment().apply {
                arguments = bundleOf(
                    PARAM_ANCHOR_INFO to anchorInfo
                )
            }
        }
    }
}
