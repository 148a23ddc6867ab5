/*
 * Declares the event and log reporting endpoints. They return a plain retrofit Call instead of
 * suspending, so the caller chooses whether to execute it synchronously or enqueue it. Each
 * annotation holds a full URL, which Retrofit uses as given in place of the configured base URL.
 */
package api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each map entry becomes one form field. analyzeBehavior also sends eventName as "event_name"
 * alongside the map.
 */
interface EventApi {
    // 日志上报
    @FormUrlEncoded
    @POST("http://analytics.service.example:8080/log/r/event/one")
    fun logEvent(@FieldMap params: Map<String, String?>): Call<Any>

    // 行为分析上报
    @FormUrlEncoded
    @POST("http://callback.partner.example/app/user/behavior/analysis")
    fun analyzeBehavior(
        @Field("event_name") eventName: String,
        @FieldMap params: Map<String, String?>
    ): Call<Any>

    // 日志归集
    @FormUrlEncoded
    @POST("http://callback.partner.example/log/collection/one")
    fun collectLog(@FieldMap params: Map<String, String?>): Call<Any>
}
