package com.altalix.whom.data.model.live

import u2db0.u2d51.u2db0.u2da9.u2dd1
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
