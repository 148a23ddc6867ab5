package com.altalix.whom.analysis

import android.app.Application
import api.RetrofitManager
import com.altalix.whom.util.HeaderUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Analytics: sends events, with the device facts gathered by initDeviceInfo, to the analytics
 * service (EventApi). The report* extensions of app.analytics.events build the events.
 */
object EventLogger {
    val instance: EventLogger
        get() = this

    private val deviceInfo = HashMap<String, String?>()

    private val api by lazy { RetrofitManager.getInstance().getEventApi() }

    private val ignoreResult = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {}

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Timber.w(t, "event not sent")
        }
    }

    fun initDeviceInfo(app: Application) {
        deviceInfo["package_name"] = app.packageName
        deviceInfo["app_version"] = HeaderUtil.getAppVersionName()
        deviceInfo["os_version"] = HeaderUtil.getSDKVersionName()
        deviceInfo["device_model"] = HeaderUtil.getModel()
        deviceInfo["device_language"] = HeaderUtil.getDeviceLanguage()
        deviceInfo["time_zone"] = HeaderUtil.getTimeZone()
        deviceInfo["device_id"] = HeaderUtil.getAndroidID()
    }

    private fun fields(params: Map<String, Any?>): Map<String, String?> =
        HashMap(deviceInfo).apply {
            put("event_time", (System.currentTimeMillis() / 1000).toString())
            params.forEach { (k, v) -> put(k, v?.toString()) }
        }

    /**
     * With [collect] (failures and engine states) the event goes to the log collection instead of
     * the event log.
     */
    fun logEvent(name: String, params: Map<String, Any?>, collect: Boolean = false) {
        val fields = fields(params + ("event_name" to name))
        (if (collect) api.collectLog(fields) else api.logEvent(fields)).enqueue(ignoreResult)
    }

    fun reportUserEvent(name: String, params: Map<String, Any?>) {
        api.analyzeBehavior(name, fields(params)).enqueue(ignoreResult)
    }

    /**
     * One video play of scene [sceneId]: whether it played, and why not.
     */
    fun reportPlayEvent(
        unionCode: String, subUnionCode: String, userId: String, sceneId: String, robotId: String,
        videoUrl: String, timeSec: Long, state: PlayState, failReason: String?
    ) {
        api.collectLog(
            fields(
                mapOf(
                    "union_code" to unionCode, "sub_union_code" to subUnionCode, "user_id" to userId,
                    "scene_id" to sceneId, "robot_id" to robotId, "video_url" to videoUrl,
                    "time" to timeSec, "state" to state.name, "fail_reason" to failReason
                )
            )
        ).enqueue(ignoreResult)
    }
}
