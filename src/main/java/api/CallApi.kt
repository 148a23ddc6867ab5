/*
 * Declares the video-call endpoints as suspend calls returning ApiResponse. startCall opens a call
 * and returns channel info, and endCall and cancelCall take a channel string to close one. Robot
 * calls are accepted and hung up by robot id instead.
 */
package api

import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.call.CallChannelInfo
import com.altalix.whom.data.model.call.CallEndBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CallApi {
    @FormUrlEncoded
    @POST("/chat/video/end")
    suspend fun endCall(
        @Field("channel") channel: String,
        @Field("type") type: Int
    ): ApiResponse<CallEndBean>

    @FormUrlEncoded
    @POST("/chat/video/cancel")
    suspend fun cancelCall(
        @Field("channel") channel: String
    ): ApiResponse<Any>

    /**
     * tag defaults to 5 and is sent as "type", while the type parameter is sent as "raise_type".
     */
    @FormUrlEncoded
    @POST("/chat/video/call")
    suspend fun startCall(
        @Field("uid") uid: Int,
        @Field("raise_type") type: Int,
        @Field("type") tag: Int = 5
    ): ApiResponse<CallChannelInfo>

    /**
     * This path and the hangup path are relative, so they are joined to the base URL's path.
     */
    @FormUrlEncoded
    @POST("robot/vv/accept")
    suspend fun acceptRobotCall(
        @Field("robotid") robotId: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("robot/vv/hangup")
    suspend fun hangupRobotCall(
        @Field("robotid") robotId: String
    ): ApiResponse<Any>

    @GET("/chat/video/autocall")
    suspend fun getAutoCall(): ApiResponse<AnchorInfo>
}
