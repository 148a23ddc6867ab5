package com.live.message.model

import java.io.Serializable

/**
 * "Joined the room" row of a live room chat; the sender fields tell who joined.
 */
class LiveJoinMsgEntity : ILiveMessage(), Serializable
