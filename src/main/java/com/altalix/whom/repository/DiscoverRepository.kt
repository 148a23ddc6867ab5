/*
 * Wraps a remote DiscoverApi and a local AppDatabase for posts, comments and topics. Each paged
 * feed builds a Pager whose pagingSourceFactory reads rows from a DAO. A
 * NetworkAndLocalPagingDataSource subclass, passed as remoteMediator, fetches ten-item pages from
 * the API and writes them through insertData or removes rows through clearData, so paged data
 * always comes from the database. Most one-shot calls wrap their network work in try/catch and
 * report failure as false or null rather than throwing.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.altalix.whom.repository

import android.util.Size
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.DiscoverApi
import app.live.gift.UserSession
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import logging.core.Logger

class DiscoverRepository(val api: DiscoverApi, val db: AppDatabase) {
    /**
     * Internal so FriendsDiscoverSource and TopicDiscoverSource can read and write through this
     * repository's DAO.
     */
    internal val discoverDao = db.discoverDao()

    suspend fun sendDiscover(
        content: String,
        isPublic: Boolean,
        accessList: List<String>,
        location: String?,
        size: Size?,
        image: String?
    ): Boolean {
        return try {
            // Type "1" marks a public post and "0" a private one.
            val type = if (isPublic) "1" else "0"
            val width = size?.width
            val height = size?.height
            // A public post sends accessList's first entry as its topic id and no permission list.
            // A private post sends no topic and serialises the whole of accessList, so ["a","b"]
            // becomes the JSON string ["a","b"].
            val topicId = if (isPublic && accessList.isNotEmpty()) accessList[0] else null
            val permList = if (isPublic) {
                null
            } else GsonBuilder().apply { disableHtmlEscaping() }.create().toJson(accessList)
            val resp = api.publishMoment(content, type, permList, topicId, location, width, height, image)
            resp.isSuccess
        } catch (e: Exception) {
            Logger.log(e)
            false
        }
    }

    fun getMyPostDiscoversFlow(countryCode: String, userId: String): Flow<PagingData<DiscoverModel>> {
        // Pager calls this factory again on each invalidation, so every call must return a fresh
        // DAO paging source.
        val pagingSourceFactory = { discoverDao.getDiscoversByUid(userId) }
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = object : NetworkAndLocalPagingDataSource<DiscoverModel>("my_post_discover_list") {
                // A null page key means the first load and is mapped to page 1; each request asks
                // for 10 items to match pageSize.
                override suspend fun getRemoteData(page: Int?) =
                    api.getDiscovers(page ?: 1, 10, userId, countryCode = countryCode)

                override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
                    discoverDao.insertAll(data)
                }

                // Clearing removes only rows with this user's uid, so other cached feeds are left
                // intact.
                override suspend fun clearData() {
                    discoverDao.deleteByUid(userId)
                }
            },
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    suspend fun clearLocalDiscovers() {
        // Removes every cached row whose type is "-1".
        db.discoverDao().deleteByType("-1")
    }

    fun getTopicNewDiscovers(topicId: String, countryCode: String): Flow<PagingData<DiscoverModel>> {
        val source = object : NetworkAndLocalPagingDataSource<DiscoverModel>("topic_discover_list") {
            // Left empty, so clearing a topic feed never deletes cached rows.
            override suspend fun clearData() {
            }

            // Pages are requested in "ID" order, unlike TopicDiscoverSource, which asks for
            // "score" order.
            override suspend fun getRemoteData(page: Int?) =
                api.getDiscovers(page ?: 1, 10, topicId = topicId, order = "ID", countryCode = countryCode)

            override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
                discoverDao.insertAll(data)
            }
        }
        val pagingSourceFactory = { discoverDao.getDiscoversByTopic(topicId) }
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = source,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * Changes the cached like count before calling the server, so the change shows at once. On
     * success with a response body, the server's like total replaces the local count. If the
     * request throws or fails, the local increment or decrement stays as it is.
     */
    suspend fun likeDiscoverState(isLike: Boolean, discoverId: String) {
        if (isLike) {
            discoverDao.incrementLikes(discoverId)
        } else {
            discoverDao.decrementLikes(discoverId)
        }
        try {
            val resp = if (isLike) {
                api.likeMoment(discoverId)
            } else api.unlikeMoment(discoverId)
            val data = resp.data
            if (resp.isSuccess && data != null) {
                discoverDao.setLikes(discoverId, data.likes)
            }
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    fun getCommentsPagingFlow(discoverId: String): Flow<PagingData<Comment>> {
        val requestManager = object : NetworkAndLocalPagingDataSource<Comment>("comment") {
            override suspend fun getRemoteData(page: Int?) =
                api.getComments(discoverId, page ?: 1, 10)

            override suspend fun insertData(data: List<Comment>, page: Int) {
                db.commentDao().insertComments(data)
            }

            // Clears every stored comment, not only those of discoverId.
            override suspend fun clearData() {
                db.commentDao().deleteAllComments()
            }
        }
        // Comments are read back filtered by discoverId, so rows belonging to other discovers stay
        // hidden.
        val pagingSourceFactory = { db.commentDao().getCommentsByDiscoverId(discoverId) }
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = requestManager,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * Uses the topic list cached as JSON in the key-value table when present and otherwise fetches
     * it. A parse error yields null.
     */
    suspend fun getTopic(countryCode: String?): List<Topic>? {
        return try {
            val config = db.keyValueDao().getTopicConfig()
            if (config != null) {
                Gson().fromJson(config, object : TypeToken<List<Topic?>?>() {
                }.type)
            } else {
                fetchTopic(countryCode)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Has three outcomes. On success it saves the server list and returns it. When the response is
     * not successful it returns an empty list. When the call throws it returns null. A successful
     * response with no items saves and returns an empty list.
     */
    suspend fun fetchTopic(countryCode: String?): List<Topic>? {
        return try {
            val resp = api.getTopics(countryCode)
            val list: List<Topic> = resp.data?.items ?: emptyList()
            if (resp.isSuccess) {
                db.keyValueDao().saveTopics(list)
                list
            } else emptyList()
        } catch (e: Exception) {
            null
        }
    }

    fun getMomentListFlow(countryCode: String, myId: String): Flow<PagingData<DiscoverModel>> {
        val requestManager = object : NetworkAndLocalPagingDataSource<DiscoverModel>("all_discover_list") {
            override suspend fun getRemoteData(page: Int?) =
                api.getDiscovers(page ?: 1, 10, countryCode = countryCode)

            override suspend fun clearData() {
                // Clears every cached post except those of myId, so the user's own posts survive
                // this clear.
                discoverDao.deleteOthersByUid(myId)
            }

            override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
                val temp = ArrayList<DiscoverModel>()
                temp.addAll(data)
                // Non-VIP users get one ad entry per loaded page
                if (!UserSession.isVipMember() && data.isNotEmpty()) {
                    val ad = DiscoverModel.AD
                    // The ad's id is unique per page, and its editTime is one below the page's
                    // first item. For example, page 3 whose first post has editTime 1000 gets id
                    // "ad_3" with editTime 999.
                    temp.add(ad.copy(discoverId = "ad_" + page, editTime = data[0].editTime - 1))
                }
                discoverDao.insertAll(temp)
            }
        }
        val pagingSourceFactory = { discoverDao.getAllDiscovers() }
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = requestManager,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun getDiscover(discoverId: String): Flow<DiscoverModel?> {
        // flowOn moves the DAO query and any upstream operators to Dispatchers.IO; collectors keep
        // their own context.
        return discoverDao.getDiscoverById(discoverId).flowOn(Dispatchers.IO)
    }

    suspend fun deleteDiscover(discoverId: String): Boolean {
        return try {
            val resp = api.deleteMoment(discoverId)
            // The cached row is removed only after the server confirms the delete, so a failed
            // request leaves it in place.
            if (resp.isSuccess) {
                discoverDao.deleteByDiscoverId(discoverId)
            }
            resp.isSuccess
        } catch (e: Exception) {
            Logger.log(e)
            false
        }
    }

    fun getAnchorMomentFlow(countryCode: String, userId: String): Flow<PagingData<DiscoverModel>> {
        // Uses the same "all_discover_list" key as getMomentListFlow but fetches and clears only
        // userId's posts. Like that feed, it adds a per-page ad row for non-VIP users.
        val requestManager = object : NetworkAndLocalPagingDataSource<DiscoverModel>("all_discover_list") {
            override suspend fun clearData() {
                discoverDao.deleteByUserId(userId)
            }

            override suspend fun getRemoteData(page: Int?) =
                api.getDiscovers(page ?: 1, 10, userId, countryCode = countryCode)

            override suspend fun insertData(data: List<DiscoverModel>, page: Int) {
                val temp = ArrayList<DiscoverModel>()
                temp.addAll(data)
                // Non-VIP users get one ad entry per loaded page
                if (!UserSession.isVipMember() && data.isNotEmpty()) {
                    val ad = DiscoverModel.AD
                    temp.add(ad.copy(discoverId = "ad_" + page, editTime = data[0].editTime - 1))
                }
                discoverDao.insertAll(temp)
            }
        }
        val pagingSourceFactory = { discoverDao.getDiscoversByUid(userId) }
        return Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = requestManager,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * A null parentCommentId is passed to the API unchanged. On success the cached post's comment
     * count goes up by one, without reloading the comment list.
     */
    suspend fun replyComment(discoverId: String, parentCommentId: String?, content: String): Boolean {
        return try {
            val resp = api.addComment(discoverId, parentCommentId, content)
            val success = resp.isSuccess
            if (resp.isSuccess) {
                discoverDao.incrementComments(discoverId)
            }
            success
        } catch (e: Exception) {
            Logger.log(e)
            false
        }
    }

}
