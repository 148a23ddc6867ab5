/*
 * Custom message content referring to a discover entry by id, with an optional cover URL, text, a
 * video flag and comment text.
 */
package com.live.message.model

data class DiscoverMsg(
    val id: String,
    val coverUrl: String?,
    val content: String,
    val isVideo: Boolean,
    val commentContent: String
) : CustomMsgContent
