/*
 * Serializable set of client capability flags and app id, with defaults.
 */
package com.altalix.whom.live

import java.io.Serializable

data class ClientInfo(
    val isSupportReqGift: Boolean = true,
    val isSupportReqRecharge: Boolean = false,
    val clientAppId: String = "39"
) : Serializable
