package com.altalix.whom.live

import java.io.Serializable

/**
 * The invitation that a caller sends to the callee over IM (as JSON): the call channel, the
 * callee's token for it, both user ids and the call type.
 */
data class CallInviteData(
    val channel: String,
    val token: String,
    val fromUid: String,
    val toUid: String,
    val callType: Int
) : Serializable {
    val channelId: String
        get() = channel

    val calleeToken: String
        get() = token
}
