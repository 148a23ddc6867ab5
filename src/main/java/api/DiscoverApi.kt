/*
 * Declares the moments feed endpoints: publishing, listing, liking, commenting, deleting and topic
 * lookup. A moment's id fills the {mid} path segment. likeMoment, unlikeMoment, getComments,
 * addComment and deleteMoment therefore all need an existing moment id, such as one carried in
 * getDiscovers or getFollowMoments results. None of the paths starts with a slash, so each is
 * resolved against the base URL's path.
 */
package api

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.LikeChangeRes
import com.altalix.whom.data.model.discover.TopicGroup
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoverApi {

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("moment/add")
    suspend fun publishMoment(
        @Field("content") content: String,
        @Field("type") type: String,
        @Field("img_urls") imgUrls: String?,
        @Field("video_url") videoUrl: String?,
        @Field("topicid") topicId: String?,
        @Field("width") width: Int?,
        @Field("height") height: Int?,
        @Field("country_code") countryCode: String?,
    ): ApiResponse<Any>

    /**
     * 获取动态列表
     * @param page 分页页码
     * @param pageSize 每页大小
     * @param uid 目标用户ID（可选）
     * @param topicId 话题ID（可选）
     * @param order 排序方式
     */
    @GET("moments")
    suspend fun getDiscovers(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("uid") uid: String? = null,
        @Query("topicid") topicId: String? = null,
        @Query("order") order: String? = null,
        @Query("country_code") countryCode: String? = null
    ): ApiResponse<ListItemData<DiscoverModel>>

    /**
     * 点赞
     */
    @POST("moment/{mid}/like")
    suspend fun likeMoment(@Path("mid") momentId: String): ApiResponse<LikeChangeRes>

    /**
     * 取消点赞
     */
    @POST("moment/{mid}/unlike")
    suspend fun unlikeMoment(@Path("mid") momentId: String): ApiResponse<LikeChangeRes>

    /**
     * 获取评论列表
     */
    @GET("moment/{mid}/comments")
    suspend fun getComments(
        @Path("mid") mid: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int,
    ): ApiResponse<ListItemData<Comment>>

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("moment/{mid}/comment/add")
    suspend fun addComment(
        @Path("mid") mid: String,
        @Field("replyid") replyId: String?,
        @Field("content") content: String
    ): ApiResponse<Any>

    /**
     * 关注动态列表
     */
    @GET("my/follow/moments")
    suspend fun getFollowMoments(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<DiscoverModel>>

    /**
     * 删除动态
     */
    @POST("moment/{mid}/delete")
    suspend fun deleteMoment(@Path("mid") mid: String): ApiResponse<Any>

    /**
     * 获取话题列表
     */
    @GET("moment/topic")
    suspend fun getTopics(@Query("country_code") countryCode: String?): ApiResponse<TopicGroup>
}
