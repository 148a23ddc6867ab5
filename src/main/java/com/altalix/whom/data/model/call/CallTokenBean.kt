/*
 * Call token with its expiry timestamp from "expireTs", read-only outside the class.
 */
package com.altalix.whom.data.model.call

import com.google.gson.annotations.SerializedName

class CallTokenBean {
    @SerializedName("token")
    var token: String? = null
        private set

    @SerializedName("expireTs")
    var expireTs: Int = 0
        private set
}
