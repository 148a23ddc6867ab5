/*
 * Wraps a live-room API and a local database. The two network fetches return Result values that
 * turn timeouts, exceptions and unsuccessful responses into failures. Per-room watch records hold
 * watched seconds and a timestamp to enforce a 120-second viewing allowance. startWatching creates
 * a record if absent and returns the seconds left, endWatching stores seconds elapsed since the
 * record's timestamp, and isAllowWatchLive checks the allowance and clears records older than 24
 * hours.
 */
package com.altalix.whom.repository

import api.LiveApi
import com.altalix.whom.data.model.live.EndedLiveInfo
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import com.altalix.whom.data.model.live.WatchLiveInfo
import com.altalix.whom.database.AppDatabase
import kotlinx.coroutines.withTimeout
import logging.core.Logger

class LiveRepository(
    private val api: LiveApi,
    private val db: AppDatabase
) {
    // ==================== 礼物排行榜 ====================

    /**
     * 获取直播间礼物排行榜
     */
    suspend fun fetchGiftLeaderboard(roomId: String): Result<List<LiveGiftRankingInfo>> = try {
        // After 10 seconds withTimeout throws a TimeoutCancellationException, which the catch
        // below returns as a failure.
        val resp = withTimeout(10000L) { api.getGiftRanking(roomId) }
        val list = resp.data?.items
        // A successful response whose data or items are null still counts as a failure.
        if (resp.isSuccess && list != null) {
            Result.success(list)
        } else {
            Result.failure(RuntimeException(resp.errorMsg))
        }
    } catch (e: Exception) {
        Logger.logError(e)
        Result.failure(e)
    }

    // ==================== 直播间进入计划 ====================

    suspend fun endWatching(roomId: String) {
        val dao = db.watchLiveDao()
        val record = dao.getByRoomId(roomId)
        if (record == null) {
            // With no record, one is inserted that already holds the full 120 seconds.
            dao.insert(WatchLiveInfo(roomId, 120L, System.currentTimeMillis()))
            return
        }
        // Integer division truncates, so 90,500 ms after the timestamp stores 90 seconds.
        val elapsedSeconds = (System.currentTimeMillis() - record.watchTimestamp) / 1000

        dao.updateWatchSeconds(roomId, elapsedSeconds)
    }

    suspend fun startWatching(roomId: String): Long {
        val dao = db.watchLiveDao()
        val record = dao.getByRoomId(roomId)
        if (record == null) {
            dao.insert(WatchLiveInfo(roomId, 0L, System.currentTimeMillis()))
            return 120L
        } else {
            val watchDuration = 120L
           // 45 watched seconds leaves 75, and a stored value of zero or less gives the full 120.
           return if (record.watchSeconds <= 0L) watchDuration else 120L - record.watchSeconds
        }
    }

    suspend fun updateLiveEndInDb(roomId: String) {
        db.anchorInfoDao().updateLiveState(roomId, 0)
        db.liveAnchorDao().updateLiveState(roomId, 0)
    }

    suspend fun deleteWatchLive(roomId: String) {
        db.watchLiveDao().deleteByRoomId(roomId)
    }

    suspend fun updateWatchSeconds(roomId: String, seconds: Long) {
        db.watchLiveDao().updateWatchSeconds(roomId, seconds)

    }
    
    /**
     * 判断是否可以观看直播（2分钟限制）
     * 如果超过了24小时还没看就清除，重新看
     */
    suspend fun isAllowWatchLive(roomId: String): Boolean {
        val dao = db.watchLiveDao()
        val info = dao.getByRoomId(roomId) ?: return true
        // Within 24 hours (86,400,000 ms), watching is allowed only below 120 seconds. Older
        // records are deleted so the allowance starts over.
        if (System.currentTimeMillis() - info.watchTimestamp < 24 * 3600 * 1000) return info.watchSeconds < 120L
        else {
            dao.deleteByRoomId(roomId)
            return true
        }
    }

    // ==================== 结束直播 ====================

    suspend fun fetchLiveEndInfo(roomId: String): Result<EndedLiveInfo> {
        return try {
            val resp = withTimeout(10000L) { api.endLive(roomId) }
            val data = resp.data
            if (resp.isSuccess && data != null) {
                Result.success(data)
            } else {
                Result.failure(RuntimeException(resp.errorMsg))
            }
        } catch (e: Exception) {
            // Unlike fetchGiftLeaderboard, this path does not log the exception.
            Result.failure(e)
        }
    }
}
