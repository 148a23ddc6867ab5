/*
 * Holds the Agora app id read from the JSON key appid.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

class AgoraAppConfig {
    @SerializedName("appid")
    var agoraAppId: String? = null
}
