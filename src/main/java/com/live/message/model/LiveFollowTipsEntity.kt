/*
 * Live message type carrying an avatar string beside inherited sender fields.
 */
package com.live.message.model

import java.io.Serializable

class LiveFollowTipsEntity(
    userId: String,
    val avatar: String,
) : ILiveMessage(), Serializable
