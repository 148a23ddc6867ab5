/*
 * Gson model of a temporary-credential response; each field maps its same-named JSON key and
 * defaults to an empty string.
 */
package com.altalix.whom.data.model.api

import com.google.gson.annotations.SerializedName

class AliyunSTSResponse() {
    @SerializedName("accessKeyId")
    val accessKeyId = ""
    @SerializedName("accessKeySecret")
    val accessKeySecret = ""
    @SerializedName("securityToken")
    val securityToken = ""

    @SerializedName("expiration")
    val expiration = ""

}
