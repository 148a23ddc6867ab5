/*
 * One page of a paged list as Gson maps it; ApiResponse.isEmpty counts null or empty items as
 * empty.
 */
package com.altalix.whom.data.model.api

import com.google.gson.annotations.SerializedName

data class ListItemData<T>(
    @SerializedName("totalsize")
    var totalSize: Int = 0,

    @SerializedName("pagesize")
    var pageSize: Int = 0,

    @SerializedName("totalpage")
    var totalPage: Int = 0,

    @SerializedName("nowpage")
    var nowPage: Int = 0,

    @SerializedName("items")
    var items: List<T>? = null
)
