/*
 * Backs a bottle-picking screen: it fetches matched anchors, wraps each in a BottleInfo with a
 * cycled drawable, drops reported anchors and keeps up to ten bottles in a list that later user
 * actions update by anchor userId. A two-minute CountDownTimer feeds countDownLiveData on each
 * tick and countDownFinishLiveData at the end. Separate coroutines track whether the current
 * anchor is online, toggle follow state and refresh the remaining bottle allowance. Results reach
 * the UI through LiveData, and one-shot signals such as errors and fetch completion go through
 * SingleLiveEvent. fetchBottles must have filled the list before the state-changing methods can
 * find any bottle.
 */
package com.altalix.whom.ui.bottles.pickbottle

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.reportFetchBottleCount
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.core.Logger

class PickBottleViewModel : ViewModel() {
    private val anchorRepository: AnchorRepository =
        AppRepositories.anchorRepository

    private val accountRepository =
        AppRepositories.accountRepository

    /**
     * Local bottle allowance: it starts at 10, reduceLimitTimes lowers it by one, and a successful
     * balance fetch then overwrites it.
     */
    private var limitTimes = 10
    var isLikeUser = false
    private var isAnchorOnline = false
    var isKnownAnchorState = false
    /**
     * Starts at the full duration, so observers see 120000 before the first tick arrives.
     */
    private val _countDownLiveData = MutableLiveData<Long>(COUNTDOWN_DURATION_MILLS)
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Holds the pending online-state request, so a newer request or onCleared can cancel it.
     */
    private var likeJob: Job? = null

    val countDownLiveData: LiveData<Long>
        get() = _countDownLiveData

    private val _countDownFinishLiveData = MutableLiveData<Boolean>(false)
    val countDownFinishLiveData: LiveData<Boolean>
        get() = _countDownFinishLiveData

    private val _hasFetchBottleLiveData = SingleLiveEvent<Boolean>()
    val hasFetchBottleLiveData: LiveData<Boolean>
        get() = _hasFetchBottleLiveData

    var likeReceiveCount: Int = 0
        private set

    private val _errorLiveData = SingleLiveEvent<String>()
    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    private val _bottleInfoList = mutableListOf<BottleInfo>()
    val bottleInfoList: List<BottleInfo>
        get() = _bottleInfoList

    private val _anchorLikedList = mutableListOf<AnchorInfo>()
    val anchorLikedList: List<AnchorInfo>
        get() = _anchorLikedList

    private val _followLiveData = MutableLiveData<AnchorInfo>()
    val followLiveData: LiveData<AnchorInfo>
        get() = _followLiveData

    private fun getBottles(anchorList: List<MatchAnchorInfo>): List<BottleInfo> {
        // Drawables repeat every seven bottles: index 8 gives 8 % 7 = 1, which is
        // ic_bottle_type_02.
        return anchorList.mapIndexed { index, info -> BottleInfo(bottleResList[index % bottleResList.size], info) }
    }

    private fun updateBottleState(anchorInfo: AnchorInfo, state: BottleInfo.State) {
        // Only the first bottle whose anchor userId matches is changed; if none matches, or the
        // bottle has no anchorInfo, nothing happens.
        bottleInfoList.find { it.matchAnchorInfo?.anchorInfo?.userId == anchorInfo.userId }?.transition(state)
    }

    /**
     * 将对应瓶子标记为 [BottleInfo.State.DISCARD_ANCHOR]
     */
    fun discardAnchor(anchorInfo: AnchorInfo) {
        updateBottleState(anchorInfo, BottleInfo.State.DISCARD_ANCHOR)
    }

    /**
     * 将对应瓶子标记为 [BottleInfo.State.DISCARD_USER]
     */
    fun discardUser(anchorInfo: AnchorInfo) {
        updateBottleState(anchorInfo, BottleInfo.State.DISCARD_USER)
    }

    /**
     * 获取主播是否在线的状态
     */
    fun fetchAnchorOnlineState(anchorInfo: AnchorInfo) {
        // Flags are reset before the request so isWaitMode reports waiting until the new answer
        // arrives, and the previous job is cancelled so a stale answer cannot overwrite the newer
        // one.
        isAnchorOnline = false
        isKnownAnchorState = false
        likeJob?.cancel()
        likeJob = viewModelScope.launch {
            val result = anchorRepository.likeAnchorByUid(anchorInfo.userId)
            // A null result or any state other than 1 counts as offline.
            isAnchorOnline = result != null && result.state == 1
            isKnownAnchorState = true
        }
    }

    /**
     * 获取瓶子列表，最多获取 10 个
     */
    fun fetchBottles() {
        viewModelScope.launch {
            anchorRepository.fetchBottleList(1, 10)
                .catch {
                    // Flow errors are passed on as the throwable's message, which may be null.
                    _errorLiveData.value = it.message
                    Logger.logError(it)
                }
                .collect {
                    val bottles = getBottles(it)
                    // An empty response is reported to the user as a network error.
                    if (bottles.isEmpty()) {
                        _errorLiveData.value = App.getInstance().getString(R.string.message_network_error)
                    } else {
                        if (bottles.size > 10) {
                            EventLogger.reportFetchBottleCount(bottles.size)
                        }
                        // Report ids are read once per emission; bottles with a null anchor id or
                        // a reported id are skipped, and accepted bottles are appended to what the
                        // list already holds.
                        val reportIdList = anchorRepository.db.reportDao().getReportIds()
                        for (bottle in bottles) {
                            val anchorId = bottle.matchAnchorInfo?.anchorInfo?.userId
                            if (anchorId != null && !reportIdList.contains(anchorId)) {
                                _bottleInfoList.add(bottle)
                                if (_bottleInfoList.size >= 10) {
                                    break
                                }
                            }
                        }
                        // Fires even when every fetched bottle was filtered out, so observers
                        // should check hasFetchedBottles.
                        _hasFetchBottleLiveData.value = true
                    }
                }
        }
    }

    fun followAnchor(anchorInfo: AnchorInfo) {
        // Toggles the follow state: followed == 1 means unfollow, and any other value means
        // follow.
        val newFollowState = anchorInfo.followed != 1
        viewModelScope.launch {
            val result = anchorRepository.followAnchor(newFollowState, anchorInfo.userId)
            if (result) {
                // The anchor is changed only after the repository reports success, so a failed
                // call leaves the UI state untouched.
                anchorInfo.followed = if (newFollowState) 1 else 0
                _followLiveData.value = anchorInfo
            }
        }
    }

    /**
     * These counts are recomputed from the bottle list on every read.
     */
    val peopleCount: Int get() {
        return bottleInfoList.size
    }

    val bothLikeCount: Int get() {
        return bottleInfoList.count { it.state == BottleInfo.State.BOTH_LIKED }
    }

    val unpickCount: Int get() {
        return bottleInfoList.count { !it.isActive }
    }

    suspend fun isReport(anchorInfo: AnchorInfo): Boolean {
        // Reads the report table on every call instead of using a cached copy.
        val reportIdList = AppDatabase.getInstance().reportDao().getReportIds()
        return reportIdList.contains(anchorInfo.userId)
    }

    fun hasClickAllBottles(): Boolean {
        return bottleInfoList.all { it.isActive }
    }

    val isWaitMode: Boolean get() {
        // Waiting applies unless the anchor is online and the user has liked: online with no like
        // gives true, and online with a like gives false.
        return !isAnchorOnline || !isLikeUser
    }

    val hasFetchedBottles: Boolean
        get() = bottleInfoList.isNotEmpty()

    fun likeAnchor(anchorInfo: AnchorInfo) {
        updateBottleState(anchorInfo, BottleInfo.State.LIKE_ANCHOR)
        _anchorLikedList.add(anchorInfo)
    }

    fun likeUser(anchorInfo: AnchorInfo) {
        // Nothing in this class sets this flag back to false, so it stays true for the rest of the
        // ViewModel's life unless a caller resets it.
        isLikeUser = true
        updateBottleState(anchorInfo, BottleInfo.State.LIKE_USER)
        likeReceiveCount++
    }

    /**
     * Stops the timer and any pending online-state request so neither posts to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        _bottleInfoList.clear()
        mCountDownTimer?.cancel()
        likeJob?.cancel()
        super.onCleared()
    }

    fun reduceLimitTimes(matchInfo: MatchAnchorInfo) {
        // A missing uid returns early, so neither the count nor the session is decremented.
        val userId = matchInfo.uid ?: return
        limitTimes--
        UserSession.consumeFreeBottle()
        viewModelScope.launch {
            try {
                // On success the server's bottleBalance replaces the local guess; on failure the
                // exception is logged and the decremented value stays.
                val result = accountRepository.fetchBalance(userId)
                val data = result.data
                if (result.isSuccess && data != null) {
                    limitTimes = data.bottleBalance
                }
                Logger.logInfo("result = $result")
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * 举报后，认为不感兴趣
     */
    fun reportAnchor(anchorInfo: AnchorInfo) {
        updateBottleState(anchorInfo, BottleInfo.State.DISCARD_ANCHOR)
    }

    /**
     * 每 30ms 刷新一次，[COUNTDOWN_DURATION_MILLS] 后执行一次 [CountDownTimer.onFinish]
     */
    fun startTimer() {
        // The earlier timer is cancelled so two timers never post ticks at the same time.
        mCountDownTimer?.cancel()
        // Ticks every 30 ms for 120000 ms (two minutes), writing the remaining milliseconds to
        // countDownLiveData.
        mCountDownTimer = object : CountDownTimer(COUNTDOWN_DURATION_MILLS, 30) {
            override fun onFinish() {
                _countDownFinishLiveData.value = true
            }

            override fun onTick(millisUntilFinished: Long) {
                _countDownLiveData.value = millisUntilFinished
            }

        }.also { it.start() }

    }

    /**
     * Cancelling leaves countDownLiveData at its last tick and does not set the finish flag.
     */
    fun stopTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * Brings bottles into line with the report table after a report: newly reported anchors move
     * to REPORT and leave the liked list. onFinish runs after the pass, once the coroutine reaches
     * the end.
     */
    fun updateReportBottles(onFinish: () -> Unit) {
        viewModelScope.launch {
            val reportIdList = AppDatabase.getInstance().reportDao().getReportIds()
            _bottleInfoList.forEach {
                // Bottles already in REPORT are skipped, so running this pass again changes
                // nothing.
                if (it.state == BottleInfo.State.REPORT) {
                    return@forEach
                }
                val anchorId = it.matchAnchorInfo?.anchorInfo?.userId
                if (anchorId != null && reportIdList.contains(anchorId)) {
                    it.state = BottleInfo.State.REPORT
                    // 更新喜欢列表的状态
                    _anchorLikedList.removeAll { anchor ->
                        anchor.userId == anchorId
                    }
                }
            }
            onFinish()
        }
    }

    companion object {
        @Deprecated("")
        private const val COUNTDOWN_DURATION_MILLS = 120000L


        @Deprecated("")
        private val bottleResList = listOf(
            R.drawable.ic_bottle_type_01,
            R.drawable.ic_bottle_type_02,
            R.drawable.ic_bottle_type_03,
            R.drawable.ic_bottle_type_04,
            R.drawable.ic_bottle_type_05,
            R.drawable.ic_bottle_type_06,
            R.drawable.ic_bottle_type_07
        )
    }
}
