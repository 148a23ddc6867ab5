/*
 * Carries a remote image URL as custom message content, with width and height defaulting to zero.
 */
package com.live.message.model

data class RemoteImageMsg(
    val imageUrl: String,
    val width: Int = 0,
    val height: Int = 0
) : CustomMsgContent
