package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

class PayChannelInfo : Serializable {
    /**
     * Both primary and moreChannels may be null and are read-only outside.
     */
    @u2dd1("primary")
    var primary: PayChannel? = null
        private set

    @u2dd1("more")
    var moreChannels: List<PayChannel>? = null
        private set
}
