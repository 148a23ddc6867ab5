/*
 * Holds a domain, app id and key, filled either by Gson from JSON or from stored preferences.
 * ofAppPreference builds a fresh instance and copies each of the three values from PrefsStore
 * through its own getter, so the result reflects whatever was last saved there.
 */
package com.altalix.whom.data.model.config

import app.live.prefs.PrefsStore
import com.altalix.whom.preferences.getGarriMexAppDomain2
import com.altalix.whom.preferences.getGarriMexAppId2
import com.altalix.whom.preferences.getGarriMexAppKey2
import com.google.gson.annotations.SerializedName

class GarriMexConfig {
    /**
     * 应用DomainName
     */
    @SerializedName("domainname")
    var domain: String? = null

    /**
     * 应用ID
     */
    @SerializedName("appid")
    var appId: String? = null

    /**
     * 应用密钥
     */
    @SerializedName("apikey")
    var appKey: String? = null

    companion object {
        /**
         * 读取Application首选项的配置信息
         */
        fun ofAppPreference(): GarriMexConfig {
            // Each call returns a new object; changing it does not write back to the preferences.
            val config = GarriMexConfig()
            config.appId = getGarriMexAppId2(PrefsStore)
            config.appKey = getGarriMexAppKey2(PrefsStore)
            config.domain = getGarriMexAppDomain2(PrefsStore)
            return config
        }
    }
}
