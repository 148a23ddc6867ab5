package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Settings of the incoming calls that the app raises by itself: AIA (robot video) and AIB (anchor call).
 */
class ChatConfig : Serializable {
    @SerializedName("aia")
    var aiaConfig: AIAConfig? = null

    @SerializedName("aib")
    var aibConfig: AIBConfig? = null
}
