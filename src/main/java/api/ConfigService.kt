/*
 * Declares Retrofit suspend endpoints for app-wide configuration, payment, gift and advertising
 * data. Each call returns the server's ApiResponse envelope with a payload type set per endpoint.
 * Nothing here holds state, so calls can be made in any order.
 */
package api

import com.altalix.whom.data.model.DiscoverBannerModel
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.api.PayStatusConfig
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.data.model.config.ChatConfig
import com.altalix.whom.data.model.config.LanguageInfoConfig
import com.altalix.whom.data.model.config.MessageConfigModel
import com.altalix.whom.data.model.config.ModuleConfig
import com.altalix.whom.data.model.config.SdkConfig
import com.altalix.whom.data.model.config.SupportConfigModel
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.VPBProp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigService {

    @GET("/support/config")
    suspend fun getSupportConfig(): ApiResponse<SupportConfigModel>

    /**
     * Shares its path with getAdConfig below. Only the HTTP method tells them apart: POST claims
     * the reward and GET reads the ad settings.
     */
    @POST("/task/watchad")
    suspend fun claimWatchAdReward(): ApiResponse<AdConfig>

    @GET("/pay/status")
    suspend fun getPayStatus(): ApiResponse<PayStatusConfig>

    @GET("/chat/config")
    suspend fun getChatConfig(): ApiResponse<ChatConfig>

    @GET("/pay/products")
    suspend fun getIabSkus(): ApiResponse<List<IabSkuEntity>>

    @GET("/gifts")
    suspend fun getGifts(): ApiResponse<ListItemData<VPBProp>>

    @GET("/anchors/tabins")
    suspend fun getLanguageInfos(): ApiResponse<List<LanguageInfoConfig>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path.
     * Every other path here is resolved from the host root.
     */
    @GET("module/config")
    suspend fun getModuleConfigs(): ApiResponse<List<ModuleConfig>>

    /**
     * A caller that omits ks sends ks=home in the query.
     */
    @GET("/advertising")
    suspend fun fetchBannerList(@Query("ks") ks: String = "home"): ApiResponse<ListItemData<DiscoverBannerModel>>

    @GET("/task/watchad")
    suspend fun getAdConfig(): ApiResponse<AdConfig>

    @GET("/sdk/config")
    suspend fun getSdkConfig(): ApiResponse<SdkConfig>

    /**
     * Form-encoded, so replyid travels in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/my/msgs")
    suspend fun replyMessage(@Field("replyid") replyid: String): ApiResponse<String>

    /**
     * All four values go out as form fields, and number is written as its decimal text.
     */
    @FormUrlEncoded
    @POST("/my/gift/consume")
    suspend fun consumeGift(
        @Field("channel") channel: String,
        @Field("giftid") giftid: String,
        @Field("to_uid") toUid: String,
        @Field("number") number: Int
    ): ApiResponse<Any>

    @GET("/message/config")
    suspend fun getMessageConfig(): ApiResponse<MessageConfigModel>
}
