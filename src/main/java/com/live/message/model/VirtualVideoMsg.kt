package com.live.message.model

/**
 * A robot's video call invitation (businessID "virtual_video", type 130); id and uid are set from the message.
 */
data class VirtualVideoMsg(
    var id: String = "",
    var uid: String = "",
    val videoUrl: String = "",
    val mute: Int = 0,
) : CustomMsgContent
