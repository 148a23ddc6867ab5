package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * audiences is read from the key "dudiences"; items has no default and must be present.
 */
data class EndedLiveInfo(
    @u2dd1("dudiences")
    val audiences: String = "",
    @u2dd1("duration")
    val duration: Long = 0,
    @u2dd1("items")
    val items: List<RecommendLiveInfo>
) : Serializable
