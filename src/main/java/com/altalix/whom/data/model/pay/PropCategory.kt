/*
 * Gson reads a prop category into this class: its id, its name and the VPBProp entries it
 * contains.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName

class PropCategory {
    @SerializedName("categoryid")
    var categoryId: Int? = 0

    @SerializedName("categoryname")
    var categoryName: String? = null

    @SerializedName("vpbprops")
    val vpbProps: List<VPBProp>? = null
}
