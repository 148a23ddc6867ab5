/*
 * Wraps a single required remote voice URL as custom message content.
 */
package com.live.message.model

data class RemoteVoiceMsg(
    val voiceUrl: String
) : CustomMsgContent
