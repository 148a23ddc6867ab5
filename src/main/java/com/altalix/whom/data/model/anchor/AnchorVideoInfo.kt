/*
 * Describes one media item of an anchor read from JSON, with nullable ids and links, plus lock,
 * coin and status integers that default to 0.
 */
package com.altalix.whom.data.model.anchor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnchorVideoInfo(
    @SerializedName("ID")
    val ID: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("locked")
    val locked: Int = 0,
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
): Serializable
