/*
 * Channel name and token for a call, read from JSON; the "token" key fills calleeToken.
 */
package com.altalix.whom.data.model.call

import com.google.gson.annotations.SerializedName

class CallChannelBean {
    @SerializedName("channel")
    var channel: String? = null
        private set

    @SerializedName("token")
    var calleeToken: String? = null
        private set
}
