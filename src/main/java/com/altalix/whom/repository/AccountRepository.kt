/*
 * Wraps AccountApi and AppDatabase behind one repository for sign-in, profile, wallet, presence
 * and list screens. Many network calls are cold flows run on Dispatchers.IO. They either emit the
 * raw response or emit the payload and throw RuntimeException when the call is unsuccessful or has
 * no data. Other calls are plain suspend functions, and several of those log exceptions and return
 * null. Follows and call history are paged through a remote mediator that writes server pages into
 * Room tables, and the UI pages those tables back out. The blacklist is paged straight from the
 * network, and logout clears the cached tables.
 */
package com.altalix.whom.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import api.AccountApi
import app.live.gift.DeviceId
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.data.entity.FakeScript
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.AliyunSTSResponse
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.call.VideoHistoryInfo
import com.altalix.whom.data.model.user.Balance
import com.altalix.whom.data.model.user.LoginModel
import com.altalix.whom.data.model.user.RewardModel
import com.altalix.whom.data.model.user.User
import com.altalix.whom.data.model.user.UserAccount
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.ui.base.NetworkAndLocalPagingDataSource
import com.altalix.whom.ui.base.NetworkPagingDataSource
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.core.Logger

class AccountRepository(
    private val api: AccountApi,
    private val db: AppDatabase,
) {

    /**
     * Clears the signed-in user's cached tables (AppDatabase.logout).
     */
    suspend fun logout() = db.logout()

    /**
     * Persists the account in the key-value store, so it can be read locally without another
     * balance request.
     */
    suspend fun saveAccount(account: UserAccount) {
        db.keyValueDao().saveUserAccount(account)
    }

    /**
     * Nothing is sent until the flow is collected. Null Firebase fields are sent as empty strings,
     * and the uid doubles as the device token.
     */
    fun login(
        platform: String,
        user: FirebaseUser,
        resultToken: String,
        accessToken: String,
    ): Flow<LoginModel> {
        return flow {
            val response = api.authenticate(
                openId = user.uid,
                firebaseToken = resultToken,
                userName = user.displayName.orEmpty(),
                phone = user.phoneNumber.orEmpty(),
                avatar = user.photoUrl?.let { photoUrl ->
                    String.format(
                        "%s?height=500&access_token=%s",
                        photoUrl.toString(),
                        accessToken
                    )
                }.orEmpty(),
                email = user.email.orEmpty(),
                deviceToken = user.uid,
                inviteCode = "",
                loginType = platform
            )
            val data = response.data
            if (response.isSuccess && data != null) {
                emit(data)
            } else {
                // Prefers the server's msg and falls back to the localized sign-in failure text.
                throw RuntimeException(
                    response.msg ?: App.appContext.getString(R.string.sign_in_failed)
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the response whatever its success flag is, so the collector must check it. Network
     * exceptions reach the collector.
     */
    suspend fun postReferer(deepLink: String): Flow<ApiResponse<Any>> {
        return flow {
            val response = api.rewardReferral(deepLink)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Yields null when the response has no data. Exceptions are not caught here.
     */
    suspend fun getUserImSig() = api.getTlsSig().data?.timSig

    /**
     * Username and password login with the fixed loginType "39". On failure it throws with
     * errorMsg, not msg as the Firebase login does.
     */
    fun login(username: String, pwd: String): Flow<LoginModel> {
        return flow {
            val response =
                api.login(username = username, password = pwd, loginType = "39")
            val data = response.data
            if (response.isSuccess && data != null) {
                emit(data)
            } else {
                throw RuntimeException(response.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits data even when the response is unsuccessful, so collectors may receive null.
     */
    suspend fun fetchUserWallet(): Flow<UserAccount?> {
        return flow {
            val response = api.getBalance()
            emit(response.data)
        }.flowOn(Dispatchers.IO)
    }

    fun getBlackUserList(): Flow<PagingData<User>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            )
        ) { object : NetworkPagingDataSource<User>() {
            override suspend fun getData(params: PagingSource.LoadParams<Int>): ListItemData<User> {
                // A null key on the first load means page 1. Because initialLoadSize equals
                // pageSize, every request asks for 10 items.
                val response = api.getBlacklists(params.key ?: 1, params.loadSize)
                // A response without data becomes an empty ListItemData instead of null.
                return response.data ?: ListItemData()
            }
        }
        }.flow
    }

    /**
     * Unlike fetchUserWallet, this returns data only on success with a non-null payload. Any
     * exception is logged and turned into null.
     */
    suspend fun fetchAccount(): UserAccount? {
        return try {
            val response = api.getBalance()
            if (response.isSuccess && response.data != null) {
                response.data
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun followsPaging(isByFollowLevel: Boolean = false): Flow<PagingData<AnchorInfo>> {
        // The mediator, keyed "anchor_followed_list", fetches server pages into the anchor table.
        // The pagingSourceFactory reads that table, so the UI sees only what has been stored.
        return Pager(
            PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
            remoteMediator = object : NetworkAndLocalPagingDataSource<AnchorInfo>("anchor_followed_list") {
                // Clearing unfollows all stored anchors rather than deleting them. When this runs
                // is decided by NetworkAndLocalPagingDataSource.
                override suspend fun clearData() {
                    db.anchorInfoDao().unfollowAll()
                }

                override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<AnchorInfo>> =
                    api.getFollows(pagesize = 10, page = page ?: 1)

                // Runs two lookups per item, the stored anchor and the stored price. A page of 10
                // therefore means 20 queries before the insert.
                override suspend fun insertData(list: List<AnchorInfo>, loadType: Int) {
                    // Carry the locally known live state and price over to the fresh items
                    list.forEach {
                        val localData = db.anchorInfoDao().getAnchor(it.userId)
                        // Fresh server items would otherwise overwrite the locally tracked
                        // liveState when they are inserted.
                        localData?.let { local -> it.liveState = local.liveState }
                        val model = db.priceDao().getPrice(it.userId)
                        if (model != null) {
                            it.videoChatPrice = model
                        }
                    }
                    // Inserts only after the merge, so stored rows keep the local live state and
                    // price.
                    db.anchorInfoDao().insertAll(list)
                }
            },
            pagingSourceFactory = {
                if (isByFollowLevel) {
                    // isByFollowLevel picks between the two followed-anchor queries and defaults
                    // to the sorted one.
                    db.anchorInfoDao().getFollowedAnchors()
                } else {
                    db.anchorInfoDao().getFollowedAnchorsSorted()
                }
            }
        ).flow
    }

    suspend fun setOnlineStatus(online: Boolean): ApiResponse<Any> {
        // Maps true to "ON" and false to "OFF", the only two values sent to setDoNotDisturb.
        val status = if (online) {
            "ON"
        } else {
            "OFF"
        }
        return api.setDoNotDisturb(status)
    }

    suspend fun fetchBalance(userId: String): ApiResponse<Balance> = api.getIntroductions(userId)

    @OptIn(ExperimentalPagingApi::class)
    fun fetCallHistoryPaging(): Flow<PagingData<VideoHistoryInfo>> {
        return Pager(
            PagingConfig(
                pageSize = 20,
                initialLoadSize = 20
            ),
            remoteMediator = object : NetworkAndLocalPagingDataSource<VideoHistoryInfo>("video_history_list") {
                override suspend fun clearData() {
                    db.videoHistoryDao().clearAll()
                }

                override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<VideoHistoryInfo>> =
                    api.getCallHistory(page = page ?: 1, pagesize = 20)

                override suspend fun insertData(list: List<VideoHistoryInfo>, loadType: Int) {
                    // Skip calls with users that have been reported
                    val ids = db.reportDao().getReportIds()
                    db.videoHistoryDao().insertAll(
                        list.filter {
                            !ids.contains(it.callUserInfo?.userId)
                        }
                    )
                }
            },
            pagingSourceFactory = {
                db.videoHistoryDao().getHistoryPaged()
            }
        ).flow
    }

    /**
     * Emits the profile only when the call succeeds with data. Otherwise it throws with errorMsg.
     */
    suspend fun fetchUserProfile(): Flow<User?> {
        return flow {
            val response = api.getProfile()
            val data = response.data
            if (response.isSuccess && data != null) {
                emit(data)
            } else {
                throw RuntimeException(response.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun heartbeat(busy: Boolean): Flow<ApiResponse<Any>> {
        return flow {
            // Busy is reported as state 2 and available as state 1.
            val state = if (busy) 2 else 1
            emit(api.heartbeat(state))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchFakeScript(scriptName: String): FakeScript? {
        return try {
            val response = api.getSpeechs(scriptName)
            // first() is evaluated before the success check. An empty items list throws, and the
            // catch below logs it and returns null. Null items give null directly.
            val data = response.data?.items?.first()
            if (response.isSuccess) {
                data
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    suspend fun fetchReward(): RewardModel? {
        try {
            // Always requests with argument 2. A successful response can still return a null
            // payload.
            val response = api.getReward(2)
            if (response.isSuccess) {
                return response.data
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        return null
    }
    /**
     * Emits the raw response, so success must be checked by the collector.
     */
    fun deleteAccount(): Flow<ApiResponse<Any>> {
        return flow {
            emit(api.deleteAccount())
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateProfile(
        avatar: String?,
        nickname: String?,
        gender: String?,
        birthDay: String?,
        autograph: String?
    ): ApiResponse<Any> {
        // Only non-null, non-empty values are sent, under server keys that differ from the
        // parameter names. For example, nickname "Ann" with gender "" gives {username=Ann}. If all
        // values are empty, an empty map is still sent.
        val params = HashMap<String, String>()
        if (nickname?.isNotEmpty() == true) {
            params["username"] = nickname
        }
        if (gender?.isNotEmpty() == true) {
            params["gender"] = gender
        }
        if (birthDay?.isNotEmpty() == true) {
            params["birthday"] = birthDay
        }
        if (autograph?.isNotEmpty() == true) {
            params["intro"] = autograph
        }
        if (avatar?.isNotEmpty() == true) {
            params["avatar"] = avatar
        }
        return api.updateProfile(params)
    }

    /**
     * Emits the raw response for the uploaded push token.
     */
    suspend fun uploadToken(token: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(api.uploadDeviceToken(token))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Device-based sign-in that sends no Firebase identity. The UDID is the device token and
     * loginType is "udid". Failure handling matches the Firebase login.
     */
    fun testLogin(): Flow<LoginModel> {
        return flow {
            val udid = DeviceId.getUdid()
            val response = api.authenticate(
                openId = null,
                firebaseToken = null,
                userName = null,
                phone = null,
                avatar = null,
                email = null,
                deviceToken = udid,
                inviteCode = "",
                loginType = "udid"
            )
            val data = response.data
            if (response.isSuccess && data != null) {
                emit(data)
            } else {
                throw RuntimeException(
                    response.msg ?: App.appContext.getString(R.string.sign_in_failed)
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the STS payload or null. Network exceptions propagate to the caller.
     */
    suspend fun getOssResponse(): AliyunSTSResponse? {
        return api.getAliyunSts().data
    }
}
