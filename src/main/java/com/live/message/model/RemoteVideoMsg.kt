/*
 * Describes a remote video as custom message content; every field has a default, so it can be
 * built with no arguments.
 */
package com.live.message.model

data class RemoteVideoMsg(
    var videoUrl: String? = null,
    var name: String? = null,
    var thumb: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0,
) : CustomMsgContent
