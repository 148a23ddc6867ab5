/*
 * Drives a live-stream viewing screen by exposing LiveData flags that the UI observes, and by
 * reacting to room callbacks from LiveManager through the RoomEventListener registered in init.
 * Entering a room runs fetchLiveData, then joinLiveRoom, which logs into the stream and joins the
 * chat group with retries. After that, room callbacks start the follow and gift reminders and the
 * watch-time countdown for users who are not paid. changeLiveStream switches rooms by calling
 * quitLiveRoom, then clearRoomInfo, then loading the new anchor. The same mutable state (roomId,
 * streamId, the audience set and the show flags) is shared by the public methods and the listener.
 */
package com.altalix.whom.ui.livestream

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.LiveRoomData
import com.altalix.whom.data.model.live.EndedLiveInfo
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import com.altalix.whom.data.model.live.LiveRoomExtraInfo
import com.altalix.whom.data.model.live.RecommendLiveInfo
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.getLiveToken2
import com.altalix.whom.preferences.getSaveTokenTimestamp2
import com.altalix.whom.preferences.setLiveToken
import com.altalix.whom.preferences.setSaveTokenTimestamp
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.repository.LiveRepository
import com.altalix.whom.ui.base.SingleLiveEvent

import app.analytics.events.reportRenderFirstFrame
import app.live.gift.UserSession
import app.live.message.LiveChatManager
import app.live.message.LiveRoomListener
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import app.base.util.json.JsonUtils
import logging.core.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.random.Random

class LiveStreamViewModel : ViewModel() {
    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository
    internal val liveRepository: LiveRepository =  AppRepositories.liveRepository

    /**
     * Starts true so the screen shows loading until onUserStateChanged reports isCalling for the
     * current room.
     */
    private val _loadingLiveData = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _isLiveEndLiveData = MutableLiveData<Boolean>()
    val isLiveEndLiveData: LiveData<Boolean> = _isLiveEndLiveData

    /**
     * Set only by onRoomLeft for a matching streamId; onRoomMessage clears it while the anchor is
     * calling, and it gates hiding the cover there.
     */
    private var hasRenderFirstFrame = false
    private val _showLoadLiveData = MutableLiveData(true)
    private val _showLeaveLiveData = MutableLiveData(false)
    private val _showCoverLiveData = MutableLiveData(true)
    val showLoadLiveData: LiveData<Boolean> = _showLoadLiveData
    val showLeaveLiveData: LiveData<Boolean> = _showLeaveLiveData
    val showCoverLiveData: LiveData<Boolean> = _showCoverLiveData

    internal val _isNotAllowWatchLiveData = MutableLiveData<Boolean>()
    val isNotAllowWatchLiveData: LiveData<Boolean> = _isNotAllowWatchLiveData

    private val _joinRoomSuccessLiveData = MutableLiveData<Boolean>()
    val joinRoomSuccessLiveData: LiveData<Boolean> = _joinRoomSuccessLiveData

    private val _startPlayLiveData = MutableLiveData<String>()
    val startPlayLiveData: LiveData<String> = _startPlayLiveData

    var roomId = ""
        private set
    var streamId = ""
        private set
    /**
     * Join time in epoch milliseconds, passed to the first-frame report in onRoomLeft.
     */
    private var onJoinSuccessTime = 0L

    private val _changeRoomLiveData = SingleLiveEvent<Boolean>()
    val changeRoomLiveData: LiveData<Boolean> = _changeRoomLiveData

    private val _isFollowSuccessLiveData = SingleLiveEvent<Boolean>()
    val isFollowSuccessLiveData: LiveData<Boolean> = _isFollowSuccessLiveData

    internal val _hasRemindFollowLiveData = SingleLiveEvent<Boolean>()
    val hasRemindFollowLiveData: LiveData<Boolean> = _hasRemindFollowLiveData
    internal val _hasRemindSendGiftLiveData = SingleLiveEvent<Boolean>()
    val hasRemindSendGiftLiveData: LiveData<Boolean> = _hasRemindSendGiftLiveData
    private val _reportLiveData = SingleLiveEvent<Boolean>()
    val reportLiveData: LiveData<Boolean> = _reportLiveData

    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val anchorInfoLiveData: LiveData<AnchorInfo> = _anchorInfoLiveData
    /**
     * Reads the latest posted anchor, so it is null until fetchAnchorInfo or fetchLiveData posts
     * one.
     */
    internal val anchorInfo get() = _anchorInfoLiveData.value
    private val _audiencesCountLiveData = MutableLiveData<Int>()
    val audiencesCountLiveData: LiveData<Int> = _audiencesCountLiveData
    private val _giftCountLiveData = MutableLiveData(0)
    val giftCountLiveData: LiveData<Int> = _giftCountLiveData

    internal var isJoinedGroup = false
    /**
     * joinLiveIMGroup stops retrying once this reaches 10.
     */
    internal var joinGroupCount = 0         // record the times of joining group

    private var countDownTimer: CountDownTimer? = null

    private var followJob: Job? = null
    private var watchJob: Job? = null
    private var reminderJob: Job? = null

    private var isAnchorOnLiveRoom = false
    /**
     * Holds distinct audience ids, so repeated add callbacks for the same user do not inflate the
     * count.
     */
    private val userIdSet = mutableSetOf<String>()
    /**
     * Resets every flag and the room identifiers to their first-load values so the next room
     * starts from the loading state; roomId becomes empty, so anything that needs the old room
     * must run before this.
     */
    private fun clearRoomInfo() {
        countDownTimer?.cancel()
        countDownTimer = null
        _loadingLiveData.value = true
        _isLiveEndLiveData.value = false
        _isNotAllowWatchLiveData.value = false
        _startPlayLiveData.value = ""
        _isFollowSuccessLiveData.value = false
        _hasRemindFollowLiveData.value = false
        _hasRemindSendGiftLiveData.value = false
        _audiencesCountLiveData.value = 0
        _giftCountLiveData.value = 0
        userIdSet.clear()

        roomId = ""
        streamId = ""
        isJoinedGroup = false
        joinGroupCount = 0

        isAnchorOnLiveRoom = false
        hasRenderFirstFrame = false
    }

    init {
        LiveManager.setOnLiveEventListener(RoomEventListener())
    }

    /**
     * Falls back to a price of 60 when no anchor is loaded yet.
     */
    val haveFreeCall get() = UserSession.canAfforded(anchorInfo?.videoChatPrice ?: 60) && !isShowCallVip()
    val isLiveEnd get() = _isLiveEndLiveData.value ?: false
    val isNotAllowWatch get() = _isNotAllowWatchLiveData.value ?: false

    /**
     * Cancelling reminderJob also cancels both child launches, so a restart never leaves an old
     * reminder pending. The follow reminder fires after 20 s and the gift reminder after a random
     * delay from 30,000 ms up to but excluding 60,000 ms.
     */
    private fun startRemindTimer() {
        reminderJob?.cancel()
        reminderJob = viewModelScope.launch {
            launch {
                delay(20000)
                _hasRemindFollowLiveData.value = true
            }
            launch {
                val nextLong = Random.nextLong(30000, 60000)
                delay(nextLong)
                _hasRemindSendGiftLiveData.value = true
            }
        }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun changeLiveStream(info: RecommendLiveInfo) {
        Logger.log("changeLiveStream: quitLiveRoom")
        // quitLiveRoom must run before clearRoomInfo because it leaves and ends watching using the
        // current roomId, which clearRoomInfo empties.
        quitLiveRoom()
        Logger.log("changeLiveStream: clearRoomInfo")
        clearRoomInfo()
        Logger.log("changeLiveStream: fetchAnchorDetailSync")
        viewModelScope.launch {
            val info2 = anchorRepository.fetchAnchorDetailSync(info.anchorId)
            if (info2 == null) {
                Logger.log("未获取到直播主播信息, 是否切换其他直播")
                return@launch
            }
            Logger.log("changeLiveStream: fetchFollowState")
            fetchFollowState(info.anchorId)
            Logger.log("changeLiveStream: fetchLiveData")
            // No joinRoomId is passed, so fetchLiveData skips the cached token and always fetches
            // room data.
            fetchLiveData(info2)
        }
    }

    /**
     * Paid users return at once. Other users are first checked with isAllowWatchLive, and a
     * refusal sets the not-allowed flag without starting any timer.
     */
    fun checkIfNeedStartWatchTimer() {
        if (UserSession.isPaid2()) return
        watchJob?.cancel()
        watchJob = viewModelScope.launch {
            val allowWatchLive = liveRepository.isAllowWatchLive(roomId)
            if (!allowWatchLive) {
                (_isNotAllowWatchLiveData).value = true
                return@launch
            }
            val startWatch = liveRepository.startWatching(roomId)
            countDownTimer?.cancel()
            countDownTimer = null
            // The value from startWatching is treated as seconds, and ticks come every 5 s.
            countDownTimer = object : CountDownTimer(startWatch * 1000L, 5000) {
                override fun onTick(millisUntilFinished: Long) {
                    viewModelScope.launch {
                        // Derived from a fixed 120 rather than from startWatch: with 85,000 ms
                        // left this gives 120 - 85 = 35.
                        val seconds =
                            120 - millisUntilFinished / 1000
                        Logger.log("millisUntilFinished = $millisUntilFinished, seconds = $seconds")
                        liveRepository.updateWatchSeconds(roomId, seconds)
                    }
                }

                override fun onFinish() {
                    // Expiry blocks further watching in the UI before the server is told watching
                    // ended.
                    _isNotAllowWatchLiveData.value = true
                    viewModelScope.launch {
                        liveRepository.endWatching(roomId)
                    }
                }
            }.also { it.start() }
        }
    }

    fun fetchAnchorInfo(anchorId: String) {
        viewModelScope.launch {
            anchorRepository.fetchAnchorDetailSync(anchorId)?.let {
                _anchorInfoLiveData.value = it
            }
        }
    }

    fun fetchFollowState(anchorId: String) {
        viewModelScope.launch {
            val isFollow =
                anchorRepository.fetchAnchorDetailSync(anchorId)?.followed ?: 0 == 1
            _isFollowSuccessLiveData.value = isFollow
        }
    }

    /**
     * Shows loading and posts the anchor first. Then it either joins with the cached token or
     * fetches fresh room data; a null fetch result ends the live.
     */
    fun fetchLiveData(anchorInfo: AnchorInfo, joinRoomId: String? = null) {
        _showLoadLiveData.value = true
        _anchorInfoLiveData.value = anchorInfo
        if (joinRoomId != null) {
            roomId = joinRoomId
        }
        // reuse the cached token while it is less than 20 hours old
        val roomData = PrefsStore.getLiveToken2()
        // 72,000,000 ms is 20 h; abs keeps the check symmetric if the clock moved backwards.
        val isWithin20Hours = Math.abs(System.currentTimeMillis() - PrefsStore.getSaveTokenTimestamp2()) <= 72_000_000
        // The cached path also needs a non-blank joinRoomId, since the cache holds only a token,
        // not a room id.
        if (isWithin20Hours && roomData.isNotBlank() && !joinRoomId.isNullOrBlank()) {
            joinLiveRoom(LiveRoomData(joinRoomId, roomData), anchorInfo.userId)
        } else {
            viewModelScope.launch {
                val fetchRoomData = anchorRepository.fetchRoomData(anchorInfo.userId)
                Logger.log("RoomData = $fetchRoomData")
                if (fetchRoomData == null) {
                    handleLiveEnd(joinRoomId)
                    return@launch
                } else {
                    joinLiveRoom(fetchRoomData, anchorInfo.userId)
                    // cache fetched token
                    PrefsStore.setSaveTokenTimestamp(System.currentTimeMillis())
                    PrefsStore.setLiveToken(fetchRoomData.token)
                }
            }
        }
    }

    suspend fun fetchLiveEndInfo(roomId: String): Result<EndedLiveInfo> = liveRepository.fetchLiveEndInfo(roomId)

    suspend fun fetchGiftLeaderBoard(roomId: String = this.roomId): Result<List<LiveGiftRankingInfo>> =
        liveRepository.fetchGiftLeaderboard(roomId)

    fun follow() {
        // Holds the anchor's userId despite its name; with no anchor loaded, follow does nothing.
        val anchorInfo = anchorInfo?.userId ?: return
        followJob?.cancel()
        followJob = viewModelScope.launch {
            val followAnchor = anchorRepository.followAnchor(true, anchorInfo)
            _isFollowSuccessLiveData.value = followAnchor
        }
    }

    /**
     * VIP members never see the VIP prompt. For others it shows when their unionCode differs from
     * the anchor's, including when no anchor is loaded.
     */
    fun isShowCallVip() = if (UserSession.isVipMember()) {
        false
    } else {
        UserSession.user.unionCode != anchorInfo?.unionCode
    }

    override fun onCleared() {
        followJob?.cancel()
        followJob = null
        super.onCleared()
    }

    /**
     * Non-paid users also report the end of watching for the current roomId; the chat group and
     * live stream are left in every case.
     */
    fun quitLiveRoom() {
        if (!UserSession.isPaid2()) {
            viewModelScope.launch {
                liveRepository.endWatching(roomId)
            }
        }
        LiveChatManager.leaveGroup()
        LiveManager.leaveLive(roomId)
    }

    fun reportSuccess() {
        _reportLiveData.value = true
    }

    private fun joinLiveRoom(roomData: LiveRoomData, anchorId: String) {
        val displayName = UserSession.user.userName
        val currentAccountId = UserSession.user.userId
        // streamId combines room and anchor, e.g. room "r1" and anchor "a9" give "r1_a9";
        // onRoomLeft matches against this value.
        roomId = roomData.roomId
        streamId = "${roomId}_${anchorId}"
        LiveManager.loginRoom(currentAccountId, displayName, roomId, roomData.token, true)
        LiveManager.anchorId = anchorId     // anchor info
        joinLiveIMGroup(roomId)
    }

    /**
     * isJoinedGroup is set before the asynchronous join, so concurrent calls do not start a second
     * attempt.
     */
    internal fun joinLiveIMGroup(roomId: String) {
        if (isJoinedGroup || joinGroupCount >= 10) return
        isJoinedGroup = true
        LiveChatManager.joinGroup2(roomId) {
            Logger.log("Join Group failed")
            // Error code 10010 ends the live instead of retrying.
            if (it == 10010) {
                LiveManager.leaveLive(roomId)
                handleLiveEnd(roomId)
                return@joinGroup2
            }
            // Other failures clear the flag and retry after 3 s, up to 10 counted attempts.
            isJoinedGroup = false
            viewModelScope.launch {
                joinGroupCount += 1
                delay(3000)
                joinLiveIMGroup(roomId)
            }
        }
    }

    /**
     * A null roomId still marks the live as ended and updates the anchor's record, but skips
     * deleting the watch entry.
     */
    internal fun handleLiveEnd(roomId: String?) {
                _isLiveEndLiveData.value = true
        viewModelScope.launch {
            roomId?.let { liveRepository.deleteWatchLive(it) }
            anchorInfo?.userId?.let { liveRepository.updateLiveEndInDb(it) }
        }
    }

    inner class RoomEventListener : LiveRoomListener {
        /**
         * Parses the room's JSON extra info. A non-living state ends the live; otherwise it
         * updates the gift count and the cover, leave and loading flags. Parse errors are logged
         * and the message is dropped.
         */
        override fun onRoomMessage(roomId: String, msg: String) {
            try {
                val liveRoomExtraInfo = JsonUtils.fromJson(msg, LiveRoomExtraInfo::class.java)
                if (!liveRoomExtraInfo.isLiving) {
                    handleLiveEnd(roomId)
                } else {
                    _giftCountLiveData.value = liveRoomExtraInfo.giftCount
                    // isCalling true means the anchor is away, so the cover and leave view show
                    // and the first-frame state is reset until onRoomLeft fires again.
                    isAnchorOnLiveRoom = !liveRoomExtraInfo.isCalling
                    if (!isAnchorOnLiveRoom) {
                        hasRenderFirstFrame = false
                        _showCoverLiveData.value = true
                        _showLeaveLiveData.value = true
                        _showLoadLiveData.value = false
                    } else if (hasRenderFirstFrame) {
                        _showCoverLiveData.value = false
                        _showLeaveLiveData.value = false
                        _showLoadLiveData.value = false
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }

        override fun onMembersUpdated(roomId: String, isAdd: Boolean, userIds: List<String>) {
            if (isAdd) {
                userIdSet.addAll(userIds)
            } else {
                userIdSet.removeAll(userIds.toSet())
            }
            // Posts the distinct id count after each add or remove batch.
            _audiencesCountLiveData.value = userIdSet.size
        }

        override fun onRoomJoined(roomId: String) {
            handleLiveEnd(roomId)
        }

        override fun onRoomStatusChanged(roomId: String, isJoined: Boolean) {
            // Recorded on both join and leave; a successful join starts the reminders and the
            // watch timer.
            onJoinSuccessTime = System.currentTimeMillis()
            _joinRoomSuccessLiveData.value = isJoined
            if (isJoined) {
                startRemindTimer()
                checkIfNeedStartWatchTimer()
            } else {
                LiveManager.anchorId = ""
            }
        }

        override fun onUserStateChanged(roomId: String, isCalling: Boolean) {
            // Callbacks for rooms other than the current one are ignored.
            if (roomId == this@LiveStreamViewModel.roomId) {
                if (isAnchorOnLiveRoom) {
                    _showCoverLiveData.value = false
                    _showLeaveLiveData.value = false
                }
                _startPlayLiveData.value = roomId
                if (isCalling) {
                    _loadingLiveData.value = false
                }
            }
        }

        override fun onRoomLeft(roomId: String) {
            // Compares against streamId rather than roomId, so only the callback for the current
            // anchor's stream marks the first frame as rendered and reports its timing from
            // onJoinSuccessTime.
            if (this@LiveStreamViewModel.streamId == roomId) {
                hasRenderFirstFrame = true
                _showLoadLiveData.value = false
                EventLogger.reportRenderFirstFrame(onJoinSuccessTime)
                if (isAnchorOnLiveRoom) {
                    _showCoverLiveData.value = false
                    _showLeaveLiveData.value = false
                }
            }
        }
    }
}
