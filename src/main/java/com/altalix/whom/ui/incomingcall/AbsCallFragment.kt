/*
 * Runs the incoming-call screen that concrete call fragments share. onCreate starts a hang-up
 * countdown and a looping ringtone, and onViewCreated binds the caller and may answer at once. The
 * answer, hang-up and timeout paths each stop the timer and release the sound pool before handing
 * off to the subclass's answer, hangup or timeout. The isTimeout flag, set by the timer, makes
 * onStart leave the screen if the countdown ran out while the fragment was stopped. Subclasses
 * supply the call type, destination id, caller and auto-answer flag.
 */
package com.altalix.whom.ui.incomingcall

import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentReceiveCallBinding
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.getHangupMs2
import com.altalix.whom.util.extensions.checkInsufficientCoins
import app.live.gift.LoggingCountDownTimer
import app.live.gift.SoundEffects
import app.live.gift.UserSession
import app.live.prefs.PrefsStore

abstract class AbsCallFragment : BaseFragment<FragmentReceiveCallBinding>(
    R.layout.fragment_receive_call
) {

    private val soundPool: SoundPool = SoundEffects.createPool()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by the countdown callback, and read in onStart.
     */
    private var isTimeout = false

    abstract val callType: Int

    abstract val currentDestinationId: Int

    abstract val isAutoAnswer: Boolean

    abstract fun answer()

    abstract fun hangup()

    abstract fun timeout()

    abstract val anchorInfo: AnchorInfo

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // 挂断
            R.id.ivHangup -> onClickHangup()

            // 接听
            R.id.ivAnswer -> onClickAnswer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        soundPool.release()
    }

    override fun onDestroyView() {
        LiveManager.setCalling(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        dataBinding.anchorInfo = anchorInfo
        // The free label shows when callType is 4 or when UserSession.canAffordBottle() returns
        // true; otherwise it is removed from the layout.
        dataBinding.tvFree.visibility =
            if (callType == 4 || UserSession.canAffordBottle()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        showLabelAnimation()

        // Auto-answer goes through the same permission and coin checks as a tap on the answer
        // button.
        if (isAutoAnswer) {
            onClickAnswer()
        }
    }

    override fun onStart() {
        super.onStart()
        checkIfNeedBack()
    }

    // Leaves the page if the call already timed out.
    private fun checkIfNeedBack() {
        if (isTimeout) {
            navigateUp(currentDestinationId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(false)
        startTimer()
        ring()
    }

    private fun onClickAnswer() {
        requireCameraAndAudio {
            // When callType is 4 the coin check is skipped. Otherwise answerAction is the trailing
            // lambda of checkInsufficientCoins, checked against anchorInfo.videoChatPrice, and the
            // use callback does nothing.
            if (callType == 4) {
                answerAction()
            } else {
                checkInsufficientCoins(this, anchorInfo.videoChatPrice, 0,
                    use = {
                        // do nothing
                    }) {
                    answerAction()
                }
            }
        }
    }

    protected fun answerAction() {
        // Cancelling first keeps the countdown from calling timeout() after the call was answered.
        countDownTimer?.cancel()
        countDownTimer = null

        soundPool.release()
        showConnectingAnimation()
        // 接电话
        answer()
    }

    private fun onClickHangup() {
        countDownTimer?.cancel()
        countDownTimer = null
        soundPool.release()
        hangup()
        navigateUp(currentDestinationId)
        // Both hang-up and timeout ask mainViewModel for the next call, so the next call is looked
        // up however the ringing ends.
        mainActivity?.mainViewModel?.findNextCall()

    }

    private fun ring() {
        // Loading is asynchronous, so playback starts in the completion listener. A nonzero status
        // skips playback and leaves the listener set.
        val loadSoundId = soundPool.load(context, R.raw.phone, 1)
        soundPool.setOnLoadCompleteListener { _, _, status ->
            if (status != 0) {
                // failed
                return@setOnLoadCompleteListener
            }
            // A loop count of -1 repeats the ringtone until the pool is released. The listener is
            // then cleared so later loads do not replay it.
            soundPool.play(loadSoundId, 1f, 1f, 1, -1, 1f)
            soundPool.setOnLoadCompleteListener(null)
        }
    }

    /**
     * Kept on the fragment rather than the view, so a recreated view does not replay the label
     * animation.
     */
    private var hasLabelAnimationShowed = false

    private fun showLabelAnimation() {
        if (hasLabelAnimationShowed) {
            return
        }
        hasLabelAnimationShowed = true

        dataBinding.labelView.setText(anchorInfo.about)
        dataBinding.labelView.startAnimation(2000)
    }

    private fun showConnectingAnimation() {
        dataBinding.tvFree.visibility = View.GONE

        // The buttons, label and answer animation fade out over 200 ms and become INVISIBLE at the
        // end, so they keep their layout space.
        arrayOf(
            dataBinding.ivHangup,
            dataBinding.ivAnswer,
            dataBinding.labelView,
            dataBinding.lottieAnswer
        ).forEach {
            it.animate().alpha(0f).withEndAction {
                it.visibility = View.INVISIBLE
            }.setDuration(200)
        }

        // The description and wave start transparent and fade in after a 200 ms delay, so they
        // appear as the buttons finish fading.
        arrayOf(
            dataBinding.tvDescription,
            dataBinding.lottieWave
        ).forEach {
            it.visibility = View.VISIBLE
            it.alpha = 0f
            dataBinding.lottieWave.playAnimation()
            it.animate().alpha(1f).setStartDelay(200).setDuration(200)
        }

        dataBinding.labelView.visibility = View.GONE
    }

    private fun startTimer() {
        // The duration comes from getHangupMs2(PrefsStore). The lambda calls the subclass's
        // timeout(), releases the ringtone, then marks the call as timed out.
        countDownTimer = LoggingCountDownTimer(getHangupMs2(PrefsStore)) {
            timeout()
            soundPool.release()
            isTimeout = true

            mainActivity?.mainViewModel?.findNextCall()
        }.start()
    }
}
