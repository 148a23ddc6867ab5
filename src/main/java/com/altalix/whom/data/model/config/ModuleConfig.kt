package com.altalix.whom.data.model.config

import com.altalix.whom.ui.customviews.TabType
import com.google.gson.annotations.SerializedName

/**
 * key names the tab that the main page opens on ("home", "discover", "bottle", "message", "mine");
 * an unknown key opens the home tab.
 */
data class ModuleConfig(@SerializedName("key") val key: String = "") {
    val tabItem: TabType
        get() = TabType.values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: TabType.HOME
}
