/*
 * Serializable bundle describing a finished call: type, channel, end code, duration and the
 * anchor's profile.
 */
package com.altalix.whom.data.model.call

import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class CallEndParam(
    val callType: Int,
    val channelId: String,
    val callEndCode: Int,
    val duration: Long,
    val anchorInfo: AnchorInfo
) : Serializable
