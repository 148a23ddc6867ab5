package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * One tab of the home page: a region or language code, its title, and 1 in privilege when only
 * VIP members may open it. isSearch marks the search entry of the tab list.
 */
data class TabInfo(
    @SerializedName("key") var key: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("privilege") var privilege: Int = 0,
    @SerializedName("search") var isSearch: Boolean = false
) {
    val search: Boolean
        get() = isSearch
}
