package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * Keys of the third-party SDKs, sent by the server and kept as JSON under sdk_config.
 */
class SdkConfig {
    @SerializedName("agora")
    var agora: AgoraAppConfig? = null

    @SerializedName("appcenter")
    var appCenter: AppCenterConfig? = null

    @SerializedName("appsflyer")
    var appsFlyer: AppsFlyer? = null
}
