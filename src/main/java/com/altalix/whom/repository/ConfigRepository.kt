/*
 * Fetches server-driven configuration (messages, gifts, ads, pay status, home tabs, SKUs, SDK,
 * banners, chat, support, modules) through ConfigService, and caches some of it in the Room
 * AppDatabase. Most fetchers make one API call and return data only when the response is
 * successful and carries a payload. Otherwise they log any exception and return null, an empty
 * list or a failed Result. Tabs are stored as JSON under the "tab_config" key-value row, SKUs
 * replace the SKU table in one transaction, SDK config goes through the key-value DAO, and support
 * credentials go into PrefsStore. Home tabs resolve from the local cache first, then the network,
 * then a bundled asset.
 */
package com.altalix.whom.repository

import androidx.room.withTransaction
import api.ConfigService
import app.live.gift.AvatarStore as MainNavDirections
import app.live.prefs.PrefsStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.altalix.whom.data.entity.KeyValueEntity
import com.altalix.whom.data.model.DiscoverBannerModel
import com.altalix.whom.data.model.api.PayStatusConfig
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.data.model.config.ChatConfig
import com.altalix.whom.data.model.config.MessageConfigModel
import com.altalix.whom.data.model.config.ModuleConfig
import com.altalix.whom.data.model.config.SdkConfig
import com.altalix.whom.data.model.config.SupportConfig
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.data.model.gift.GiftListInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.garriMexAppDomain
import com.altalix.whom.preferences.garriMexAppId
import com.altalix.whom.preferences.garriMexAppKey
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import logging.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * 配置仓库 - 负责获取和缓存各种从服务端动态下发的配置。
 *
 * @property api [ConfigService]
 * @property db [com.altalix.whom.database.AppDatabase]
 */
class ConfigRepository(
    val api: ConfigService, // 配置Api
    val db: AppDatabase // 数据库
) {


    /**
     * The whole list is stored as one JSON string under "tab_config", the same key
     * getLocalTapConfig reads. Both key strings must stay identical.
     */
    private suspend fun saveTabConfig(tapInfoList: List<TabInfo>) {
        val json = GsonUtils.toJson(tapInfoList)
        db.keyValueDao().insert(KeyValueEntity("tab_config", json))
    }

    /**
     * 拉取Message配置
     *
     */
    suspend fun fetchMessageConfig(): MessageConfigModel? {
        // An exception is logged and becomes null, exactly like an unsuccessful response, so
        // callers cannot tell a network failure from an absent config.
        return try {
            val resp = api.getMessageConfig()
            if (resp.isSuccess && resp.data != null) {
                return resp.data
            } else null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 拉取礼物配置映射表
     */
    suspend fun fetchGiftConfig(): GiftListInfo? {
        // Groups products by their comma-separated tags. Example: A (type 1, tags "hot,new",
        // priority 2) and B (type 0, tags "hot", priority 1) give allList [A], hot -> [A, B] and
        // new -> [A].
        try {
            val response = api.getGifts()
            val items = response.data?.items
            if (response.isSuccess && items != null) {
                val tagProductListMap = HashMap<String, ArrayList<VPBProp>>()
                val allList  = ArrayList<VPBProp>()
                items.forEach {
                    if (it.type == 1)
                        allList.add(it)
                    // An empty tags string splits into a single "" entry, which is grouped like
                    // any other tag and later dropped by the blank check in the tab loop.
                    val tags = it.tags.split(",")
                    if (tags.isNullOrEmpty()) return@forEach
                    tags.forEach { tag ->
                        if (!tagProductListMap.containsKey(tag)) {
                            tagProductListMap[tag] = ArrayList()
                        }
                        tagProductListMap[tag]?.add(it)
                    }
                }

                val tabList = ArrayList<String>()
                val tabProductList = ArrayList<List<VPBProp>>()

                // tabList and tabProductList are parallel, so index i of one pairs with index i of
                // the other. Tab order follows HashMap iteration, not server order. Filtering to
                // type 0 happens after the priority sort, so in the example "hot" becomes [B] and
                // "new" still becomes a tab with an empty list.
                tagProductListMap.forEach { (t, p) ->
                    if (t.isBlank()) return@forEach
                    tabList.add(t)
                    // 按照优先级排序
                    tabProductList.add(p.sortedBy { it.priority }.filter { it.type == 0 })

                }
                // allList holds only type 1 items, sorted by ascending priority. sortBy is stable,
                // so equal priorities keep their server order.
                if (allList.size > 1) {
                    allList.sortBy { it.priority }
                }
                return GiftListInfo(tabList, tabProductList, allList)
            }
            return null
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        }
    }

    /**
     * 消耗消息次数
     *
     * @param userId 用户ID
     */
    fun consumeMessageCount(userId: String) = flow {
        // The flow is cold, so the API call runs only when it is collected, and then on the IO
        // dispatcher. Exceptions are not caught here and reach the collector.
        val response = api.replyMessage(userId)
        emit(response.isSuccess)
    }.flowOn(Dispatchers.IO)

    /**
     * 获取广告配置
     */
    suspend fun fetchAdConfig(): AdConfig? {
        return try {
            val response = api.getAdConfig()
            if (response.isSuccess && response.data != null) {
                return response.data
            } else null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 通过观看广告获取处理结果
     */
    suspend fun watchAd(): AdConfig? {
        // Claims the reward for a watched ad and returns the AdConfig the server sends back.
        // Failures and exceptions yield null.
        return try {
            val response = api.claimWatchAdReward()
            if (response.isSuccess && response.data != null) {
                return response.data
            } else null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 拉取支付相关配置
     */
    suspend fun fetchPayConfig(): PayStatusConfig? {
        return try {
            val response = api.getPayStatus()
            val data = response.data
            if (response.isSuccess && data != null) {
                return data
            } else null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 主页的Tab配置
     */
    suspend fun getHomeTabConfig(): List<TabInfo> {
        // Once a non-empty list is cached, this method never calls the network again. Callers must
        // invoke fetchTabConfig directly to refresh the cache.
        val tapSet = getLocalTapConfig()
        if (tapSet.isNotEmpty()) return tapSet
        val tapList = fetchTabConfig()
        if (tapList.isNotEmpty()) return tapList
        return createDefaultTabConfig()
    }


    private suspend fun getLocalTapConfig(): List<TabInfo> {
        val config = db.keyValueDao().getValue("tab_config")
        // A missing or blank stored value gives an empty list, which makes getHomeTabConfig fall
        // through to the network.
        if (config.isNullOrBlank()) return emptyList()
        return try {
            val tapSet = GsonUtils.fromJson<List<TabInfo>>(
                config,
                object : TypeToken<List<TabInfo>>() {}.type)

            // Only JsonSyntaxException is caught, so any other exception from parsing propagates
            // to the caller.
            if (tapSet.isEmpty()) return emptyList()
            tapSet
        } catch (e: JsonSyntaxException) {
            Logger.e("getTapConfig: $e")
            emptyList()
        }
    }

    /**
     * 拉取Tab配置
     */
    suspend fun fetchTabConfig(): List<TabInfo> {
        // Unlike the other fetchers, this one has no try/catch, so network exceptions propagate
        // out of getHomeTabConfig. Only the first language entry's tab list is used, and it is
        // cached only when non-empty.
        val response = api.getLanguageInfos()
        val tabList = response.data?.firstOrNull()?.tabInfoList
        return if (response.isSuccess && !tabList.isNullOrEmpty()) {
            saveTabConfig(tabList)
            tabList
        } else emptyList()
    }

    private suspend fun createDefaultTabConfig(): List<TabInfo> {
        // The bundled asset is read on the IO dispatcher. A blank or unparsable asset yields an
        // empty list, so getHomeTabConfig can end up returning no tabs.
        return withContext(Dispatchers.IO) {
            val configJson = MainNavDirections.readAssetText(Utils.getApp(), "tab_info.json")
            if (configJson.isNullOrBlank()) return@withContext emptyList()
            return@withContext try {
                GsonUtils.fromJson<List<TabInfo>>(
                    configJson,
                    object : TypeToken<List<TabInfo>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                Logger.e("createDefaultTabConfig: $e")
                emptyList()
            }
        }

    }

    /**
     * 拉取虚拟商品配置
     */
    suspend fun fetchProductList(): List<IabSkuEntity> {
        // On an unsuccessful response or an empty list, the stored SKU table is left as it was. It
        // is replaced only on success.
        return try {
            val response = api.getIabSkus()
            val iabSkuConfigList = response.data
            if (response.isSuccess && !iabSkuConfigList.isNullOrEmpty()) {
                // 商品ID同时含有 subscribes 和 br 的按 INAPP 类型处理
                iabSkuConfigList.forEach {
                    // Example: "vip_subscribes_br_1" is forced to "INAPP", while
                    // "vip_subscribes_1" keeps its server type. The override is applied before
                    // saving, so the stored rows carry it too.
                    if (it.productId.contains("subscribes") && it.productId.contains("br")) {
                        it.type = "INAPP"
                    }
                }
                saveIabConfig(iabSkuConfigList)
                return iabSkuConfigList
            } else emptyList()
        } catch (e: Exception) {
            Logger.logException(e)
            emptyList()
        }
    }

    /**
     * 拉取第三方配置
     */
    suspend fun fetchSdkConfig(): SdkConfig? {
        return try {
            val response = api.getSdkConfig()
            val sdkConfig = response.data
            // The SDK config is persisted only when the response succeeds with non-null data, so a
            // failure leaves the earlier saved config in place.
            if (!response.isSuccess || sdkConfig == null) return null
            db.keyValueDao().saveSdkConfig(sdkConfig)
            sdkConfig
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 拉取Banner配置
     */
    suspend fun fetchDiscoverBannerList(userId: String? = null): List<DiscoverBannerModel> {
        return try {
            // A null userId selects the overload without arguments. A successful response with no
            // items yields an empty list.
            val response = if (userId != null) api.fetchBannerList(userId) else api.fetchBannerList()
            val bannerList = response.data?.items ?: emptyList()
            if (response.isSuccess) {
                bannerList
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            Logger.logException(e)
            emptyList()
        }

    }

    /**
     * An unsuccessful response or missing data becomes a failure wrapping the server's errorMsg in
     * a RuntimeException. A thrown exception becomes a failure carrying that exception.
     */
    suspend fun fetchChatConfig(): Result<ChatConfig> {
        return try {
            val resp = api.getChatConfig()
            val data = resp.data
            if (resp.isSuccess && data != null) {
                return Result.success(data)
            }
            return Result.failure(RuntimeException(resp.errorMsg))
        } catch (e: Exception) {
            Logger.logException(e)
            Result.failure(e)
        }
    }

    // 存储虚拟商品
    private suspend fun saveIabConfig(iabSkuList: List<IabSkuEntity>) {
        // The clear and the insert run in one Room transaction. If the insert fails the old list
        // is kept, and observers of getAllLive see the replacement as one change.
        db.withTransaction {
            db.iabSkuDao().clear()
            db.iabSkuDao().insertAll(iabSkuList)
        }
    }

    /**
     * 所有虚拟商品
     */
    fun getIabSkuList() = db.iabSkuDao().getAllLive()

    suspend fun fetchSupportConfig(): SupportConfig? {
        return try {
            val response = api.getSupportConfig()
            // Credentials are written only when supportConfig.garriMex is present. Null fields are
            // stored as empty strings and overwrite earlier values.
            if (response.isSuccess) {
                // Kept for GarriMexConfig.ofAppPreference(), which opens customer support.
                response.data?.supportConfig?.garriMex?.let {
                    PrefsStore.garriMexAppId = it.appId.orEmpty()
                    PrefsStore.garriMexAppKey = it.appKey.orEmpty()
                    PrefsStore.garriMexAppDomain = it.domain.orEmpty()
                }
                return response.data?.supportConfig
            }
            return null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    /**
     * 消耗礼物
     *
     * @param userId 用户
     * @param giftId 礼物ID
     * @param receiverId 接收方
     * @param quantity 数量
     */
    suspend fun consumeGift(userId: String, giftId: String, receiverId: String, quantity: Int): Boolean {
        return try {
            // The API receives receiverId before giftId, an order that differs from this method's
            // parameters. Any unsuccessful response or exception yields false.
            val response = api.consumeGift(userId, receiverId, giftId, quantity)
            if (response.isSuccess) {
                return true
            }
            return false
        } catch (e: Exception) {
            Logger.logException(e)
            return false
        }
    }

    /**
     * A successful response with null data returns null, the same result as a failure or an
     * exception.
     */
    suspend fun fetchModuleConfig(): List<ModuleConfig>? {
        return try {
            val response = api.getModuleConfigs()
            if (response.isSuccess) {
                return response.data
            }
            return null
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

}
