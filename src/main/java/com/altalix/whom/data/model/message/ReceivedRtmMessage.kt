package com.altalix.whom.data.model.message

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

class ReceivedRtmMessage : Serializable {
    companion object{
        const val ACTION_BLUR = "appraiseYellow"
        const val ACTION_REPORT_ORDERS = "adjustReport"
    }
    /**
     * Private setters keep these fields read-only outside this class, and every one may stay null.
     */
    @u2dd1("result")
    var result: String? = null
        private set

    @u2dd1("orderId")
    var orderId: String? = null
        private set

    @u2dd1("channelName")
    var channelName: String? = null
        private set

    @u2dd1("key")
    var key: String? = null
        private set
}
