/*
 * Declares the live-room endpoints. endLive closes a stream by its channel and returns a summary
 * of the ended session. getGiftRanking lists the gifts a room received, with the room id placed
 * into the {roomId} path segment.
 */
package api

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.api.ListItemData
import com.altalix.whom.data.model.live.EndedLiveInfo
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LiveApi {
    @FormUrlEncoded
    @POST("/rtmp/destroy")
    suspend fun endLive(@Field("channel") channel: String): ApiResponse<EndedLiveInfo>

    @GET("/rtmp/{roomId}/received/gifts")
    suspend fun getGiftRanking(
        @Path("roomId") roomId: String
    ): ApiResponse<ListItemData<LiveGiftRankingInfo>>
}
