/*
 * Declares two lucky-draw endpoints. getLuckyEntries reads the entries as a bare list, and doLucky
 * posts with no body to perform one draw and returns its result.
 */
package api

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.lucky.LuckyResult
import retrofit2.http.GET
import retrofit2.http.POST

interface LuckyApi {
    @POST("/lucky/do")
    suspend fun doLucky(): ApiResponse<LuckyResult>

    @GET("/luckys")
    suspend fun getLuckyEntries(): ApiResponse<List<LuckyEntity>>
}
