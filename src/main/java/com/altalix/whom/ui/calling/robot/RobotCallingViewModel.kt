/*
 * Runs a scripted call screen. fetchAnchorInfo loads the anchor's details into LiveData and, at
 * the same time, fetches a script whose texts are later played as timed messages. The script fetch
 * and the startAIAScript call can finish in either order, so isStated lets a script that arrives
 * late start playback itself. Each played text goes to messageLiveData and is also stored as a
 * local C2C message for the anchor. startTimer reports elapsed call time in milliseconds, and its
 * coroutines run in viewModelScope.
 */
package com.altalix.whom.ui.calling.robot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altalix.whom.data.entity.FakeScript
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.ui.base.SingleLiveEvent
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import kotlin.random.Random

import logging.core.Logger
import app.live.core.di.AppRepositories

class RobotCallingViewModel : ViewModel() {

    private val anchorRepository = AppRepositories.getAnchorRepository()

    private val accountRepository = AppRepositories.getAccountRepository()

    private val _followAnchorLiveData = SingleLiveEvent<Boolean>()

    private val _anchorLiveData = MutableLiveData<AnchorInfo>()
    val anchorLiveData: LiveData<AnchorInfo> = _anchorLiveData

    private val _callDuration = SingleLiveEvent<Long>()
    val callDurationLiveData: LiveData<Long> = _callDuration

    private var callDuration: Long = 0

    private val _messageLiveData = SingleLiveEvent<String>()

    private var fakeScript: FakeScript? = null

    private var job: Job? = null
    /**
     * Set by startAIAScript even when no script exists yet; fetchFakeScript reads it to start
     * playback once the script arrives.
     */
    private var isStated: Boolean = false

    private fun fetchFakeScript(anchorId: String) {
        viewModelScope.launch {
            // A null script ends the coroutine quietly, so playback never starts.
            val script = accountRepository.fetchFakeScript(anchorId) ?: return@launch
            fakeScript = script
            Logger.log("dev: fetchFakeScript -> fakeScript = $script, isStated = $isStated")
            if (isStated) {
                startAIAScript(anchorId, script)
            }
        }
    }

    private fun insertLocalMessage(msg: String, targetUserId: String) {
        val messageItem = V2TIMManager.getMessageManager().createTextMessage(msg)
        // targetUserId is passed as both conversation and sender, so the text shows in local
        // history as coming from the anchor.
        V2TIMManager
            .getMessageManager()
            .insertC2CMessageToLocalStorage(
                messageItem,
                targetUserId,
                targetUserId,
                null
            )
    }

    val anchorInfo: AnchorInfo? get() = anchorLiveData.value

    fun fetchAnchorInfo(anchorId: String?) {
        if (anchorId.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {
            anchorRepository.fetchAnchorDetailFlow(anchorId)
                .catch { e ->
                    Logger.logError(e)
                }
                .collect {
                    // Only followed == 1 counts as followed; any other value gives false.
                    _followAnchorLiveData.value = it.followed == 1
                    _anchorLiveData.value = it
                }
        }
        // Runs alongside the detail flow, not after it.
        fetchFakeScript(anchorId)
    }

    val followAnchorLiveData: LiveData<Boolean> get() = _followAnchorLiveData

    fun followAnchor() {
        val anchorId = anchorLiveData.value?.userId ?: return
        viewModelScope.launch {
            // A null state counts as not followed, so the first tap follows. State changes only
            // when the repository reports success.
            if (_followAnchorLiveData.value != true) {
                val followed = anchorRepository.followAnchor(true, anchorId)
                if (followed) {
                    _followAnchorLiveData.value = true
                }
            } else {
                val followed = anchorRepository.followAnchor(false, anchorId)
                if (followed) {
                    _followAnchorLiveData.value = false
                }
            }
        }
    }

    val messageLiveData: LiveData<String> get() = _messageLiveData

    public override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    // Plays the script's texts one by one, each after a random pause.
    fun startAIAScript(
        anchorId: String,
        fakeScript: FakeScript? = this.fakeScript
    ) {
        isStated = true
        this.fakeScript = fakeScript
        if (fakeScript == null || fakeScript.texts.isEmpty()) {
            return
        }
        // job is never reset, so playback runs at most once per view model.
        if (null != job) {
            return
        }
        job = viewModelScope.launch {
            fakeScript.texts.forEach { text ->
                delay(Random.nextLong(3000L, 6000L))
                _messageLiveData.value = text
                insertLocalMessage(text, anchorId)
            }
        }
    }

    fun startTimer() {
        // A non-zero duration means a timer already ticked, so repeated calls return.
        if (callDuration != 0L) {
            return
        }
        viewModelScope.launch {
            repeat(Int.MAX_VALUE) {
                callDuration += 1000
                // Reported before the delay, so the values go 1000, 2000, 3000 and so on.
                _callDuration.postValue(callDuration)
                delay(1000)
            }
        }
    }

}
