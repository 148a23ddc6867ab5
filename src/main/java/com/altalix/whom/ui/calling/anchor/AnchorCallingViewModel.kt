/*
 * Holds the state of the anchor calling screen and exposes it as read-only SingleLiveEvent streams
 * for follow status, end-call code, call duration and countdown. When it is built, it registers a
 * LiveEventCallback with LiveManager: any text event finishes the call and each number event is
 * posted as the call duration. setAnchorInfo and setCallInviteData must be called before
 * finishCall, followAnchor or endCall, because those read lateinit properties and would otherwise
 * throw UninitializedPropertyAccessException. A single CountDownTimer drives the countdown; it is
 * replaced or kept by startOneMinuteCountdown and cleared by cancelCountdown.
 */
package com.altalix.whom.ui.calling.anchor

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.message.LiveEventCallback
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.EndCallCode
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.launch

class AnchorCallingViewModel : ViewModel() {

    private lateinit var anchorInfo: AnchorInfo

    private val anchorRepository = AppRepositories.anchorRepository

    private val callRepository = AppRepositories.callRepository

    private val _followAnchorLiveData = SingleLiveEvent<Boolean>()
    private val _endCallCodeLiveData = SingleLiveEvent<EndCallCode>()
    private val _callDurationLiveData = SingleLiveEvent<Long>()
    private val _countdownLiveData = SingleLiveEvent<Long>()

    private var countDownTimer: CountDownTimer? = null

    init {
        LiveManager.setLiveListener(LiveCallback())
    }

    private inner class LiveCallback : LiveEventCallback {
        override fun onTextEvent(text: String?) {
            // The event text is ignored, so any text event ends the call with DEFAULT.
            finishCall(EndCallCode.DEFAULT)
        }

        override fun onNumberEvent(number: Long) {
            // postValue, unlike assigning value, may be called from a thread other than the main
            // thread.
            _callDurationLiveData.postValue(number)
        }
    }

    val endCallCodeLiveData: LiveData<EndCallCode>
        get() {
            return _endCallCodeLiveData
        }

    val callDurationLiveData: LiveData<Long>
        get() {
            return _callDurationLiveData
        }

    val countdownLiveData: LiveData<Long>
        get() {
            return _countdownLiveData
        }

    private lateinit var inviteData: CallInviteData

    fun setAnchorInfo(anchorInfo: AnchorInfo) {
        this.anchorInfo = anchorInfo
        // Only followed == 1 counts as following; every other value shows as not followed.
        _followAnchorLiveData.value = anchorInfo.followed == 1
    }

    fun setCallInviteData(inviteData: CallInviteData) {
        this.inviteData = inviteData
    }

    fun finishCall(code: EndCallCode) {
        _endCallCodeLiveData.postValue(code)
        // The end code is posted before leaving the room, and the room is identified by the
        // channelId from setCallInviteData.
        LiveManager.logoutRoom(inviteData.channelId)
    }

    fun followAnchor() {
        viewModelScope.launch {
            // A null or false state sends a follow request, and true sends an unfollow. The state
            // changes only when the repository reports success, so a failed call leaves it
            // unchanged.
            if (_followAnchorLiveData.value != true) {
                val success =
                    anchorRepository.followAnchor(follow = true, uid = anchorInfo.userId)
                if (success) {
                    _followAnchorLiveData.value = true
                }
            } else {
                val success =
                    anchorRepository.followAnchor(follow = false, uid = anchorInfo.userId)
                if (success) {
                    _followAnchorLiveData.value = false
                }
            }
        }
    }

    val followAnchorLiveData: LiveData<Boolean>
        get() {
            return _followAnchorLiveData
        }

    suspend fun endCall() = callRepository.endCall(inviteData.channelId, 0)
    fun startOneMinuteCountdown(remainSeconds: Long = 60) {
        // The stream holds milliseconds left, and dividing by 1000 truncates to whole seconds. For
        // example, a last tick of 45300 gives 45, so a call with 30 keeps the running timer and a
        // call with 60 replaces it.
        val currentTimeSeconds = (_countdownLiveData.value ?: 0L) / 1000
        // Keeps the running timer when one exists and the time it last emitted, in whole seconds,
        // exceeds remainSeconds; otherwise the timer is replaced.
        if (countDownTimer != null && currentTimeSeconds > remainSeconds) {
            return
        }
        // cancelCountdown clears the timer but not the last emitted value. The next start
        // therefore always replaces, because countDownTimer is null.
        countDownTimer?.cancel()
        // The timer counts remainSeconds * 1000 ms and ticks once a second, writing the
        // milliseconds left on each tick.
        countDownTimer = object : CountDownTimer(remainSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _countdownLiveData.value = millisUntilFinished
            }

            // Nothing is emitted on finish, so observers never see 0; the last value is that of
            // the final tick.
            override fun onFinish() {}
        }.also { it.start() }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
