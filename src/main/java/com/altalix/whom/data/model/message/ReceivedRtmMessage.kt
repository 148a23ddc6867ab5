/*
 * Holds a real-time message payload that Gson fills. All four fields are nullable and have private
 * setters, so only deserialization sets them. The two action strings are declared here but nothing
 * in this file reads them.
 */
package com.altalix.whom.data.model.message

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReceivedRtmMessage : Serializable {
    companion object{
        const val ACTION_BLUR = "appraiseYellow"
        const val ACTION_REPORT_ORDERS = "adjustReport"
    }
    @SerializedName("result")
    var result: String? = null
        private set

    @SerializedName("orderId")
    var orderId: String? = null
        private set

    @SerializedName("channelName")
    var channelName: String? = null
        private set

    @SerializedName("key")
    var key: String? = null
        private set
}
