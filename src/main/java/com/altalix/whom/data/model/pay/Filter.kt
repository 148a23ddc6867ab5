/*
 * Serializable filter with a key, the sub-channels read from the JSON "values" array, and an
 * optional currency; every field is publicly mutable.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Filter : Serializable {
    @SerializedName("key")
    var key: String? = null
    @SerializedName("values")
    var subPayChannels: List<SubPayChannel>? = null
    @SerializedName("currency")
    var currency:String?=null
}
