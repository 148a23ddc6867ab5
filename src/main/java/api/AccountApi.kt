/*
 * Declares the Retrofit endpoints for sign-in, profile, balance, presence and several per-user
 * lists; RetrofitManager turns this interface into a working client bound to its base URL and Gson
 * converter. Each method is a suspend call, so it must run inside a coroutine, and it returns the
 * server reply wrapped in ApiResponse. Form-encoded posts send their arguments under the names in
 * the @Field annotations. Several Kotlin parameter names differ from those names, and the
 * annotation string is what the server receives.
 */
package api

import com.altalix.whom.data.entity.FakeScript
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.AliyunSTSResponse
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.call.VideoHistoryInfo
import com.altalix.whom.data.model.config.SdkResult
import com.altalix.whom.data.model.user.Balance
import com.altalix.whom.data.model.user.LoginModel
import com.altalix.whom.data.model.user.RewardModel
import com.altalix.whom.data.model.user.User
import com.altalix.whom.data.model.user.UserAccount
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    /**
     * username goes out under the "account" key and loginType under "appId"; the server sees the
     * field keys, not the parameter names.
     */
    @FormUrlEncoded
    @POST("/account/login")
    suspend fun login(
        @Field("account") username: String,
        @Field("password") password: String,
        @Field("appId") loginType: String
    ): ApiResponse<LoginModel>

    @GET("/my/profile")
    suspend fun getProfile(): ApiResponse<User>

    @FormUrlEncoded
    @POST("/account/authenticate")
    suspend fun authenticate(
        @Field("uid") openId: String?,
        @Field("access_token") firebaseToken: String?,
        @Field("diplayname") userName: String?,  // 注意 API 中是 diplayname
        @Field("phonenumber") phone: String?,
        @Field("photourl") avatar: String?,
        @Field("email") email: String?,
        @Field("udid") deviceToken: String?,
        @Field("password") inviteCode: String,
        @Field("platform") loginType: String
    ): ApiResponse<LoginModel>

    /**
     * Posts to the same path that getProfile reads with GET. Each map entry becomes one form
     * field, so only the keys put into the map are sent.
     */
    @FormUrlEncoded
    @POST("/my/profile")
    suspend fun updateProfile(
        @FieldMap params: HashMap<String, String>
    ): ApiResponse<Any>

    @GET("/my/balance")
    suspend fun getBalance(): ApiResponse<UserAccount>

    @FormUrlEncoded
    @POST("/my/introductions")
    suspend fun getIntroductions(
        @Field("uid") uid: String
    ): ApiResponse<Balance>

    @FormUrlEncoded
    @POST("/account/heartbeat")
    suspend fun heartbeat(
        @Field("state") state: Int
    ): ApiResponse<Any>

    @GET("/tencent/tlssig")
    suspend fun getTlsSig(): ApiResponse<SdkResult>

    @GET("/robot/aiam/speechs")
    suspend fun getSpeechs(
        @Query("uid") uid: String
    ): ApiResponse<ListItemData<FakeScript>>

    @FormUrlEncoded
    @POST("/device/token")
    suspend fun uploadDeviceToken(
        @Field("token") token: String
    ): ApiResponse<Any>

    @GET("/aliyun/sts")
    suspend fun getAliyunSts(): ApiResponse<AliyunSTSResponse>

    /**
     * p is the page number and pagesize the items per page, the same pair used by getFollows and
     * getBlacklists, although getFollows takes them in the opposite argument order.
     */
    @GET("/my/calls")
    suspend fun getCallHistory(
        @Query("p") page: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<VideoHistoryInfo>>

    @FormUrlEncoded
    @POST("/donotdisturb")
    suspend fun setDoNotDisturb(
        @Field("switch") switchState: String
    ): ApiResponse<Any>

    @GET("/reward")
    suspend fun getReward(@Query("rewardType") rewardType: Int): ApiResponse<RewardModel>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path instead of the host root.
     */
    @GET("my/follows")
    suspend fun getFollows(@Query("pagesize") pagesize: Int, @Query("p") page: Int): ApiResponse<ListItemData<AnchorInfo>>

    /**
     * The referrer id is sent under the field name "params".
     */
    @FormUrlEncoded
    @POST("/firebase/rewarded-referral")
    suspend fun rewardReferral(@Field("params") referrerId: String): ApiResponse<Any>

    @POST("/account/delete")
    suspend fun deleteAccount(): ApiResponse<Any>

    @GET("/my/blacklists")
    suspend fun getBlacklists(@Query("p") page: Int, @Query("pagesize") pagesize: Int): ApiResponse<ListItemData<User>>
}
