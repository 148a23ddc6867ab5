/*
 * Drives the main screen's incoming-call flow by turning live invitations, robot video messages
 * from IMKit and two repeating search loops (the AIA and AIB paths) into one-shot LiveData events
 * for the UI. refresh() has to succeed first, because the loops and the balance checks read
 * chatConfig, which stays null until the config fetch works and then calls findNextCall(true).
 * Every anchor found goes through isAllowCall, which rejects a null anchor, a blank id or any id
 * in the report table. Jobs are kept in fields so that a restart cancels the earlier run, and
 * onCleared stops them through clearJobs().
 */
package com.altalix.whom.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.shared.core.AibCallCounter as DelayJitter
import app.analytics.events.reportClickHangupAIA
import app.analytics.events.reportClickHangupAIB
import app.analytics.events.reportFetchCallSuccess
import app.analytics.events.reportMockHangup
import app.analytics.events.reportReceiveAIA
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import app.live.gift.UserSession

import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.config.AIBConfig
import com.altalix.whom.data.model.config.ChatConfig
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.getAibLastDayCount2
import com.altalix.whom.preferences.getAibLastDayTime2
import com.altalix.whom.preferences.getNotDisturb
import com.altalix.whom.preferences.setAibLastDayCount
import com.altalix.whom.preferences.setAibLastDayTime
import com.altalix.whom.preferences.setHangupMs
import com.altalix.whom.ui.base.SingleLiveEvent
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.live.message.model.VirtualVideoMsg

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import logging.core.Logger

internal class MainViewModel : ViewModel() {

    companion object {
        /**
         * Pause between failed chat config fetches in refresh().
         */
        private const val DEFAULT_DELAY_TIME = 10000L
        /**
         * Limit for a single remote anchor lookup; withTimeoutOrNull turns a slower call into
         * null, which callers treat as no anchor.
         */
        private const val FIND_TIMEOUT = 10000L

        /**
         * Pause after each failed attempt in the AIA and AIB search loops, so five failures add 25
         * seconds of waiting.
         */
        private const val FIND_ANCHOR_DELAY_TIME = 5000L
        private const val MAX_RETRY_FIND_COUNT = 5
        /**
         * Pause after each failed attempt in fetchAnchorInfo.
         */
        private const val ALLOW_CALLING_DELAY_TIME = 3000L
    }

    private val callRepository = AppRepositories.getCallRepository()
    internal val anchorRepository = AppRepositories.getAnchorRepository()
    private val configRepository = AppRepositories.getConfigRepository()

    /**
     * The AIB and AIA events are posted from IO coroutines, while inviteLiveData is set on the
     * main thread and can also carry null to clear an invitation.
     */
    val aibAnchorLiveData = SingleLiveEvent<AnchorInfo>()
    val aiaLiveData = SingleLiveEvent<VirtualVideoEntity>()
    val inviteLiveData = SingleLiveEvent<CallInviteData>()

    private var fetchConfigJob: Job? = null
    private var fetchAnchorJob: Job? = null
    private var findAiaJob: Job? = null
    private var findAibJob: Job? = null
    private var chatConfig: ChatConfig? = null

    /**
     * Set before inviteLiveData fires so observers can read the caller's details, and reset to
     * null when a new invitation starts.
     */
    var currentCallAnchorInfo: AnchorInfo? = null
        private set

    init {
        LiveManager.setOnReceiveInvitationListener {
            Logger.d("OnReceiveInvitationListener $it")
            handleReceiveInviteCall(it)
        }
        IMKit.addIMEventListener(object : IMEventListener {
            override fun onRecvNewMessage(messageInfo: MessageInfo) {
                // message type 130 is a robot video call message
                val isRobot = messageInfo.msgType == 130
                Logger.d("onRecvNewMessage: isRobot = $isRobot")
                if (isRobot) {
                    // Any robot message stops a pending AIA search, even one whose payload is not
                    // a VirtualVideoMsg and is then ignored.
                    findAiaJob?.cancel()
                    Logger.d("onRecvNewMessage: isNeedFindRobot = ${isNeedFindAIA()}")
                    val customMessage = messageInfo.customMessage
                    if (customMessage !is VirtualVideoMsg) {
                        return
                    }
                    val entity = VirtualVideoEntity.msgToEntity(customMessage)
                    // The entity is saved before the balance check, so it is stored even when
                    // nothing is shown.
                    viewModelScope.launch {
                        virtualVideoDao.insertVirtualVideo(entity)
                        EventLogger.reportReceiveAIA(entity.userId)
                        if (isNeedFindAIA()) {
                            val anchorInfo = fetchAnchorInfo(entity.userId, 3) ?: return@launch
                            entity.anchorInfo = anchorInfo
                            // viewModelScope runs on the main dispatcher, so value can be set
                            // directly here, unlike the postValue calls in the IO loops.
                            aiaLiveData.value = entity
                        }
                    }
                }
            }
        })
    }

    private fun handleReceiveInviteCall(callInviteData: CallInviteData?) {
        // A null invitation cancels any lookup still running and tells observers to clear the
        // invite.
        if (callInviteData == null) {
            fetchAnchorJob?.cancel()
            inviteLiveData.value = null
            return
        }
        // With do-not-disturb on, a new invitation is dropped and the current state is left as it
        // is.
        if (PrefsStore.getNotDisturb()) {
            return
        }
        currentCallAnchorInfo = null
        fetchAnchorJob?.cancel()
        // Cancelling the earlier lookup means only the newest invitation can emit.
        fetchAnchorJob = viewModelScope.launch {
            // On timeout or a null result the coroutine ends and nothing is emitted.
            val anchorInfo = withTimeoutOrNull(FIND_TIMEOUT) {
                anchorRepository.fetchAnchorDetailSync(callInviteData.fromUid)
            } ?: return@launch
            currentCallAnchorInfo = anchorInfo
            inviteLiveData.value = callInviteData
        }
    }

    private val aibConfig
        get() = chatConfig?.aibConfig

    private val aiaConfig
        get() = chatConfig?.aiaConfig

    internal val virtualVideoDao
        get() = AppDatabase.getInstance().virtualVideoDao()

    private fun couldFindAibAnchor(aibConfig: AIBConfig?): Boolean {
        aibConfig ?: return true
        val currentTimeMillis = System.currentTimeMillis()
        val aibLastDayTime = PrefsStore.getAibLastDayTime2()
        var aibLastDayCount = PrefsStore.getAibLastDayCount2()
        if (currentTimeMillis - aibLastDayTime > 24 * 60 * 60 * 1000) {
            aibLastDayCount = 1
            PrefsStore.setAibLastDayCount(aibLastDayCount)
            PrefsStore.setAibLastDayTime(currentTimeMillis)
        }
        return aibLastDayCount <= aibConfig.callMaxNum
    }

    /**
     * Needs a non-blank user id that has not been reported.
     */
    private suspend fun isAllowCall(info: AnchorInfo?): Boolean {
        if (info == null) {
            return false
        }
        if (info.userId.isBlank()) {
            return false
        }
        return !checkHasReported(info.userId)
    }

    private suspend fun actualFindAIB(): AnchorInfo? {
        return withTimeoutOrNull(FIND_TIMEOUT) {
            callRepository.aibCallAnchor()
        }
    }

    private suspend fun checkHasReported(userId: String): Boolean {
        // The report ids are read from the database again on every check.
        val reportIds = AppDatabase.getInstance().reportDao().getReportIds()
        return reportIds.contains(userId)
    }

    private suspend fun findAiaCall() {
        Logger.d("findAiaCall")
        // Searches one pending virtual video: it stops early without a user, an open AIA config or
        // a pending entry.
        if (!UserSession.hasUserId()) return
        if (!isNeedFindAIA() || aiaConfig == null) return
        Logger.d("start find aia call")
        val dao = virtualVideoDao
        val entity = dao.getPendingVideo()
        if (entity == null) {
            Logger.d("have not show aia")
            return
        }
        var curRetryCount = 0
        // Up to five fetches, 5 s apart; the first allowed anchor ends the search.
        while (curRetryCount < MAX_RETRY_FIND_COUNT) {
            curRetryCount++
            val anchorInfo = anchorRepository.fetchAnchorDetailSync(entity.userId)
            if (isAllowCall(anchorInfo)) {
                entity.anchorInfo = anchorInfo
                // Updating the insert time records that this video has been shown.
                dao.updateInsertTime(entity.userId, System.currentTimeMillis())
                aiaLiveData.postValue(entity)
                EventLogger.reportFetchCallSuccess(4)
                Logger.d("findAia: onFetchSuccess")
                return
            }
            delay(FIND_ANCHOR_DELAY_TIME)
        }
    }

    private suspend fun findAibCall() {
        Logger.d("findAibCall")
        if (!isNeedFindAIB()) return
        val aibConfig = aibConfig
        // Example: callInterval 60 and a random draw of 5 (nextLong gives 1 to 14) with a
        // DelayJitter.getJitter() result of 2 give (60 + 5 + 60) * 1000 = 125000 ms; the interval
        // defaults to 45 when there is no config.
        val delayTime = run {
            ((aibConfig?.callInterval ?: 45) + Random.nextLong(1, 15) + DelayJitter.getJitter() * 30) * 1000L
        }
        Logger.d("findAibCall delay: $delayTime")
        while (true) {
            // The wait is capped at 300000 ms (five minutes), whatever the computed value.
            delay(delayTime.coerceAtMost(5 * 60 * 1000L))
            Logger.d("start find aib call")
            // Stops once findAibJob is no longer active, or once the user or the AIB config is
            // gone.
            if (findAibJob?.isActive != true) {
                break
            }
            if (!UserSession.hasUserId() || this.aibConfig == null) {
                break
            }
            var curRetryCount = 0
            // A success ends the whole job; if all five attempts fail, the outer loop waits the
            // full delay again and retries.
            while (curRetryCount < MAX_RETRY_FIND_COUNT) {
                curRetryCount++
                val anchorInfo = actualFindAIB()
                Logger.d("findAibCall: anchor = $anchorInfo")
                if (isAllowCall(anchorInfo)) {
                    aibAnchorLiveData.postValue(anchorInfo)
                    EventLogger.reportFetchCallSuccess(2)
                    Logger.d("findAib: onFetchSuccess")
                    return
                }
                delay(FIND_ANCHOR_DELAY_TIME)
            }
        }
    }

    private fun isNeedFindAIA(): Boolean {
        val balance = UserSession.gemsBalance2
        // AIA calls are sought only while the balance is below 60 and the AIA config is open.
        return balance < 60 && aiaConfig?.isOpen == true
    }

    private fun isNeedFindAIB(): Boolean {
        val balance = UserSession.gemsBalance2
        // With no minCoins the threshold is 0, but a missing config still fails the isOpen check.
        return balance >= (aibConfig?.minCoins ?: 0) && aibConfig?.isOpen == true
    }

    fun clearJobs() {
        fetchConfigJob?.cancel()
        fetchConfigJob = null
        findAiaJob?.cancel()
        findAiaJob = null
        findAibJob?.cancel()
        findAibJob = null
    }

    /**
     * With isCancel true both loops restart from scratch; with false only loops that are not
     * running are started, so a live search keeps its timer.
     */
    fun findNextCall(isCancel: Boolean = true) {
        Logger.d("findNextCall: isCancel = $isCancel, aiaActive = ${findAiaJob?.isActive}, aibActive = ${findAibJob?.isActive}")
        if (!UserSession.hasUserId()) return
        if (findAiaJob?.isActive != true || isCancel) {
            findAiaJob?.cancel()
            findAiaJob = viewModelScope.launch(Dispatchers.IO) {
                if (!isNeedFindAIA()) return@launch
                // Waits robotIntervalMills, or 45 s if it is not set, before searching.
                val delayTime = aiaConfig?.robotIntervalMills ?: 45000L
                Logger.d("findAiaCall delay: $delayTime")
                delay(delayTime)
                findAiaCall()
            }
        }
        if (findAibJob?.isActive != true || isCancel) {
            findAibJob?.cancel()
            findAibJob = viewModelScope.launch(Dispatchers.IO) {
                findAibCall()
            }
        }
    }

    fun hangupAIA(fakeVideo: VirtualVideoEntity) {
        val anchorInfo = fakeVideo.anchorInfo ?: return
        IMKit.sendVideoCallMessage(anchorInfo.userId, MessageStatus.CallWithRejected, "", true)
        EventLogger.reportMockHangup(anchorInfo.userId, anchorInfo.role, anchorInfo.state, false)
        // GlobalScope keeps the hangupRobot call from being cancelled along with viewModelScope
        // when the ViewModel is cleared.
        GlobalScope.launch {
            callRepository.hangupRobot(fakeVideo)
        }
        LiveManager.setCalling(false)
        EventLogger.reportClickHangupAIA(fakeVideo.userId)
    }

    fun hangupAIB(info: AnchorInfo) {
        IMKit.sendVideoCallMessage(info.userId, MessageStatus.CallWithRejected, "", true)
        LiveManager.setCalling(false)
        EventLogger.reportClickHangupAIB(info.userId)
    }

    fun hangupNormal() {
        // Drops queued invitations and marks the user as no longer in a call.
        LiveManager.clearInvites()
        LiveManager.setCalling(false)
    }

    public override fun onCleared() {
        clearJobs()
        super.onCleared()
    }

    /**
     * Tries up to maxRetry fetches and waits 3 s after each failure, so maxRetry 3 with no allowed
     * anchor takes three fetches and 9 s of waiting before returning null.
     */
    private suspend fun fetchAnchorInfo(userId: String, maxRetry: Int): AnchorInfo? {
        var retry = 0
        while (retry < maxRetry) {
            retry += 1
            val anchorInfo = anchorRepository.fetchAnchorDetailSync(userId)
            if (isAllowCall(anchorInfo)) {
                return anchorInfo
            }
            delay(ALLOW_CALLING_DELAY_TIME)
        }
        return null
    }

    fun refresh() {
        Logger.d("refresh: chatConfig isNull = ${chatConfig == null}, isNeedFindAIA = ${isNeedFindAIA()}, isNeedFindAIB = ${isNeedFindAIB()}")
        // The config is fetched only once; later calls return while a loaded config is cached.
        if (chatConfig != null) {
            return
        }
        fetchConfigJob?.cancel()
        fetchConfigJob = viewModelScope.launch(Dispatchers.IO) {
            var result = configRepository.fetchChatConfig()
            // Retries every 10 s with no limit until the fetch succeeds, so getOrThrow below only
            // sees a success.
            while (result.isFailure) {
                Logger.d("fetchChatConfig: failed")
                delay(DEFAULT_DELAY_TIME)
                result = configRepository.fetchChatConfig()
            }
            val config = result.getOrThrow()
            // The hangup time is in seconds and is stored in milliseconds; when it is missing, 30
            // becomes 30000 ms.
            val configHangup = config.aibConfig?.hangup ?: 30
            PrefsStore.setHangupMs(configHangup * 1000L)
            chatConfig = config
            Logger.d("fetchChatConfig: success")
            // With the config loaded, both search loops start from fresh.
            findNextCall(true)
        }
    }
}
