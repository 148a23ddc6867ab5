/*
 * Describes an advertising reward: video URL, title, thumbnail, description and mute flag, all
 * nullable so any missing JSON key is allowed.
 */
package com.altalix.whom.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RewardDetail(
    @SerializedName("video_url")
    val videoUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("mute")
    val mute: Int?,
) : Serializable
