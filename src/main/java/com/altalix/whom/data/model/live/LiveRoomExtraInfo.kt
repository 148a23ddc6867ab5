/*
 * Live room status flags, whether live and whether in a call, plus a gift count, read from JSON.
 */
package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveRoomExtraInfo(
    @SerializedName("isLiving")
    val isLiving: Boolean,
    @SerializedName("isCalling")
    val isCalling: Boolean,
    @SerializedName("giftCount")
    val giftCount: Int
): Serializable
