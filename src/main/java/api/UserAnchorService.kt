/*
 * Declares Retrofit suspend endpoints that read user and anchor profiles, albums, prices and
 * listings. Others perform user actions such as follow, like, report, block and requesting a video
 * chat token. Paged endpoints take p and pagesize and wrap the page in ListItemData inside the
 * ApiResponse envelope. Most action endpoints return ApiResponse<Any>, so only the envelope is
 * read.
 */
package api

import com.altalix.whom.data.model.anchor.AnchorAlbum
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.AnchorPrice
import com.altalix.whom.data.model.anchor.AnchorVideoInfo
import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import com.altalix.whom.data.model.anchor.UserClickLikeResponse
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.call.LiveRoomData
import com.altalix.whom.data.model.live.LiveAnchorInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAnchorService {

    /**
     * uids is sent verbatim as one query value, so any joining of several ids happens in the
     * caller.
     */
    @GET("/users/multiple")
    suspend fun getUsers(@Query("uids") uids: String): ApiResponse<List<AnchorInfo>>

    /**
     * Sends the same path and query names as getUserAlbums. Only the element type the page is
     * parsed into differs: AnchorVideoInfo here, AnchorAlbum there.
     */
    @GET("/user/{uid}/albums")
    suspend fun getUserVideos(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<AnchorVideoInfo>>

    @GET("/users/{uid}")
    suspend fun getUser(@Path("uid") uid: String): ApiResponse<AnchorInfo>

    @GET("/anchors/price")
    suspend fun getAnchorPrices(): ApiResponse<ListItemData<AnchorPrice>>

    @FormUrlEncoded
    @POST("/user/{uid}/report")
    suspend fun reportUser(
        @Path("uid") uid: String?,
        @Field("reasonid") reasonid: Int,
        @Field("reason") reason: String?
    ): ApiResponse<Any>

    @GET("/anchors/introduction")
    suspend fun getAnchorIntroductions(
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<MatchAnchorInfo>>

    @GET("/rtmps")
    suspend fun getLiveAnchors(
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<LiveAnchorInfo>>

    /**
     * A form-encoded POST whose single field is uid. The reply is parsed as LiveRoomData.
     */
    @FormUrlEncoded
    @POST("/chat/video/token")
    suspend fun createVideoChatToken(@Field("uid") uid: String): ApiResponse<LiveRoomData>

    @POST("/user/{uid}/unfollow")
    suspend fun unfollowUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * The language filter goes out under the short query key l.
     */
    @GET("/anchors")
    suspend fun getAnchors(
        @Query("l") language: String,
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    @GET("/user/{uid}/albums")
    suspend fun getUserAlbums(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<AnchorAlbum>>

    @POST("/user/{uid}/like")
    suspend fun likeUser(@Path("uid") uid: String?): ApiResponse<UserClickLikeResponse>

    @GET("/search")
    suspend fun searchAnchors(
        @Query("q") q: String,
        @Query("p") p: Int,
        @Query("pagesize") pagesize: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    /**
     * followUser, unfollowUser, blockUser and unblockUser post no body, so the uid in the path is
     * the whole request.
     */
    @POST("/user/{uid}/follow")
    suspend fun followUser(@Path("uid") uid: String): ApiResponse<Any>

    @POST("/user/{uid}/blacklist")
    suspend fun blockUser(@Path("uid") uid: String): ApiResponse<Any>

    @POST("/user/{uid}/unblacklist")
    suspend fun unblockUser(@Path("uid") uid: String): ApiResponse<Any>
}
