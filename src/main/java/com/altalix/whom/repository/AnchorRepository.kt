/*
 * Serves anchor data by pairing a remote user service with a local database. The two paging flows
 * read pages from a DAO query, while a remote mediator that receives this repository fills that
 * table. Single-anchor lookups return the cached row when one exists, and otherwise call the
 * service and write the result back. Locally stored prices are applied to fetched anchor info
 * through updateAnchorPrice. Several suspend methods catch exceptions and return null, an empty
 * list or false, while the flow builders run on Dispatchers.IO and let failures reach the
 * collector.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.altalix.whom.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.UserAnchorService
import com.altalix.whom.data.model.anchor.AnchorAlbum
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.AnchorVideoInfo
import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import com.altalix.whom.data.model.anchor.UserClickLikeResponse
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.call.LiveRoomData
import com.altalix.whom.data.model.live.LiveAnchorInfo
import com.altalix.whom.data.model.user.User
import com.altalix.whom.database.AppDatabase
import logging.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout

class AnchorRepository(
    val api: UserAnchorService,
    val db: AppDatabase
) {

    /**
     * Pages come only from the DAO query for regionCode, and RegionAnchorDataSource loads the
     * network data that fills it. initialLoadSize is set to 10 because PagingConfig otherwise
     * defaults it to three times pageSize, which would be 30.
     */
    fun getRegionAnchor(regionCode: String): Flow<PagingData<AnchorInfo>> =
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { db.anchorInfoDao().getAnchorsBySearchCode(regionCode) },
            remoteMediator = RegionAnchorDataSource(this, regionCode)
        ).flow

    /**
     * Asks for page 1 with 10 "photo" items, and has no try block, so service exceptions propagate
     * to the caller, unlike in fetchAnchorVideo.
     */
    suspend fun fetchAnchorAlbum(uid: String): ApiResponse<ListItemData<AnchorAlbum>> =
        api.getUserAlbums(uid, "photo", 1, 10)

    suspend fun fetchAnchorVideo(uid: String): ApiResponse<ListItemData<AnchorVideoInfo>> {
        return try {
            api.getUserVideos(uid, "video", 1, 10)
        } catch (e: Exception) {
            ApiResponse.createError()
        }
    }

    /**
     * Emits at most twice: first the cached row if there is one, then the network result with the
     * local price applied. If the network step fails after a cached emission, the collector
     * receives the cached value and then the exception.
     */
    fun fetchAnchorDetailFlow(anchorId: String): Flow<AnchorInfo> = flow {
        val dao = db.anchorInfoDao()
        val cache = dao.getAnchor(anchorId)
        cache?.let { emit(it) } // 1. Cache.
        val response = api.getUser(anchorId)
        val data = response.data
        if(!response.isSuccess || data == null) throw RuntimeException(response.errorMsg)
        val finalInfo = updateAnchorPrice(data)
        dao.insert(finalInfo)
        emit(finalInfo) // 2. Network.
    }.flowOn(Dispatchers.IO)


    /**
     * Result meanings are kept apart: null means the call threw, an empty list means the server
     * gave no data or the role is not 1, and a single item is a match. Only role 1 results are
     * stored.
     */
    suspend fun searchAnchorDetail(id: String): List<AnchorInfo>? {
        val dao = db.anchorInfoDao()
        val cache = dao.getAnchor(id) // 1. Cache.
        if(cache != null) {
            return listOf(cache)
        }

        try {
            val response = api.getUser(id)
            val data = response.data
            if (response.isSuccess && data != null && data.role == 1) {
                dao.insert(data)
                return listOf(data)
            }
            return emptyList()
        } catch (e: Exception) {
            Logger.logError(e)
            return null
        }
    }


    /**
     * No role filter is applied here, and the stored price is applied before insert. A cached hit
     * is returned as it was stored.
     */
    suspend fun fetchAnchorDetailSync(id: String): AnchorInfo? {
        val dao = db.anchorInfoDao()
        val cache = dao.getAnchor(id) // 1. Cache.
        if(cache != null) {
            return cache
        }

        try {
            val response = api.getUser(id)
            val data = response.data
            if (!response.isSuccess || data == null) {
               return null
            }
            val finalInfo = updateAnchorPrice(data)
            dao.insert(finalInfo)
            return finalInfo
        } catch (e: Exception) {
            Logger.logError(e)
            return null
        }
    }


    suspend fun fetchMutable(ids: MutableList<String>): List<User> {
        val idString = StringBuilder()
        // Each id is followed by "|", so ["a", "b"] becomes "a|b|", and an empty list sends "".
        ids.forEach { idString.append(it).append("|") }

        try {
            val response = api.getUsers(idString.toString())
            val data = response.data
            if(!response.isSuccess || data == null || data.isEmpty()) {
                return emptyList()
            }
            return data
        } catch (e: Exception) {
            Logger.logError(e)
            return emptyList()
        }
    }

    /**
     * Null items count as an empty list, so a successful response with no data writes nothing.
     * Each price is also copied into the matching anchor row so that cached anchors agree with the
     * price table.
     */
    suspend fun fetchAnchorPrice() {
        try {
            val response = api.getAnchorPrices()
            val data = response.data?.items ?: emptyList()
            if(response.isSuccess.not()) {
                return
            }

            db.priceDao().insertAll(data)
            data.forEach {
                db.anchorInfoDao().updateVideoChatPrice(it.uid, it.price)
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    suspend fun fetchRoomData(call: String): LiveRoomData? {
        return try {
            val response = api.createVideoChatToken(call)
            val data = response.data
            // A room is usable only when both roomId and token are non-empty. Otherwise the caller
            // receives null.
            if(!response.isSuccess || data == null || data.roomId.isNullOrEmpty() || data.token.isNullOrEmpty()) {
                return null
            }
            data
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }

    /**
     * The local follow state changes only after the server reports success, so a failed call
     * leaves the cache unchanged.
     */
    suspend fun followAnchor(follow: Boolean, uid: String): Boolean {
        try {
            val response = if(follow) {
                api.followUser(uid)
            } else {
                api.unfollowUser(uid)
            }

            if(response.isSuccess) {
                val dao = db.anchorInfoDao()
                if(follow) {
                    dao.follow(uid)
                } else {
                    dao.unfollow(uid)
                }
            }

            return response.isSuccess
        } catch (e: Exception) {
            Logger.logError(e)
            return false
        }
    }

    /**
     * Returns null both when the call throws and when the response has no data.
     */
    suspend fun likeAnchorByUid(uid: String): UserClickLikeResponse? = try {
            api.likeUser(uid).data
        } catch (e: Exception) {
            null
        }


    fun reportAnchor(uid: String, chooseItem: Int, trim: String) = flow {
        // Video history is cleared before the report request is sent, whatever the request's
        // outcome.
        db.videoHistoryDao().clearAll()
        emit(api.reportUser(uid, chooseItem, trim))
    }.flowOn(Dispatchers.IO)

    fun blockAnchor(uid: String) = flow {
        emit(api.blockUser(uid))
    }.flowOn(Dispatchers.IO)

    fun unblockUser(userId: String): Flow<Boolean> = flow {
        val response = api.unblockUser(userId)
        // The local report row is removed only when the server confirms the unblock.
        if(response.isSuccess) {
            db.reportDao().deleteReport(userId)
        }
        emit(response.isSuccess)
    }.flowOn(Dispatchers.IO)

    fun fetchLiveAnchorFlow(): Flow<PagingData<LiveAnchorInfo>> =
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { db.liveAnchorDao().getLiveAnchors() },
            remoteMediator = LiveAnchorDataSource(this)
        ).flow

    /**
     * Changes info in place and returns the same instance. Without a stored price, the server's
     * videoChatPrice is kept.
     */
    suspend fun updateAnchorPrice(info: AnchorInfo): AnchorInfo {
        db.priceDao().getPrice(info.userId)?.let {
            info.videoChatPrice = it
        }
        return info
    }

    suspend fun fetchAnchorFromRemote(anchorId: String): AnchorInfo? {
        try {
            // When the 7 s limit expires, withTimeout throws a CancellationException, which is
            // caught below, logged, and turned into null. No price is applied before insert.
            val response = withTimeout(7_000) { api.getUser(anchorId) }
            if(response.isSuccess.not()) {
                return null
            }
            val data = response.data ?: return null
            db.anchorInfoDao().insert(data)
            return data
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return null
    }

    fun fetchBottleList(page: Int, pageSize: Int): Flow<List<MatchAnchorInfo>> = flow {
        // A 15 s limit applies, and an empty item list is raised as an error just like a failed
        // response.
        val response = withTimeout(15_000) { api.getAnchorIntroductions(page, pageSize) }
        val items = response.data?.items
        if(response.isSuccess.not() || items.isNullOrEmpty()) {
            throw RuntimeException(response.errorMsg)
        }
        emit(items)
    }.flowOn(Dispatchers.IO)

}
