package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

class Filter : Serializable {
    @u2dd1("key")
    var key: String? = null
    /**
     * Stored under the name "values" though the property is subPayChannels.
     */
    @u2dd1("values")
    var subPayChannels: List<SubPayChannel>? = null
    @u2dd1("currency")
    var currency:String?=null
}
