package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1

/**
 * categoryId starts at 0 and vpbProps at null, so callers must handle a null list.
 */
class PropCategory {
    @u2dd1("categoryid")
    var categoryId: Int? = 0

    @u2dd1("categoryname")
    var categoryName: String? = null

    @u2dd1("vpbprops")
    val vpbProps: List<VPBProp>? = null
}
