package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * No field has a default, so each must be supplied.
 */
data class LiveRoomExtraInfo(
    @u2dd1("isLiving")
    val isLiving: Boolean,
    @u2dd1("isCalling")
    val isCalling: Boolean,
    @u2dd1("giftCount")
    val giftCount: Int
): Serializable
