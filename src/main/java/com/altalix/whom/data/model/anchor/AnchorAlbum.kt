package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//主播专辑
data class AnchorAlbum(
    @SerializedName("ID") val ID: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("locked") val locked: String? = null,
    //是否加锁
    @SerializedName("coins") val coins: String? = null,
    //金币
    @SerializedName("status") val status: String? = null
) : Serializable
