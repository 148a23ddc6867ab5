/*
 * Gson fills tabInfoList from the "tabs" key. It stays null when that key is absent.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

class LanguageInfoConfig {
    @SerializedName("tabs")
    var tabInfoList: List<TabInfo>? = null
}
