/*
 * A finished live's audience text, duration and recommended lives; audiences is read from the JSON
 * key dudiences.
 */
package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EndedLiveInfo(
    @SerializedName("dudiences")
    val audiences: String = "",
    @SerializedName("duration")
    val duration: Long = 0,
    @SerializedName("items")
    val items: List<RecommendLiveInfo>
) : Serializable
