/*
 * Reports a video call's status code and a duration as custom message content; the duration is
 * kept as a string.
 */
package com.live.message.model

data class VideoCallStatusMsg(
    val callStatus: Int,
    val duration: String
) : CustomMsgContent
