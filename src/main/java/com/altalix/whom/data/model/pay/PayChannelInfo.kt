/*
 * Pairs a primary payment channel with a list of further channels; both are nullable and set only
 * by Gson.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayChannelInfo : Serializable {
    @SerializedName("primary")
    var primary: PayChannel? = null
        private set

    @SerializedName("more")
    var moreChannels: List<PayChannel>? = null
        private set
}
