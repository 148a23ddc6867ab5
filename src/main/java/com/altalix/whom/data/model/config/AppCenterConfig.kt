/*
 * Holds the value of the JSON key appid, stored as appCenterSocket.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

class AppCenterConfig {
    @SerializedName("appid")
    var appCenterSocket: String? = null
}
