/*
 * Sealed serializable base giving every message sender id, name and avatar.
 */
package com.live.message.model

sealed class ILiveMessage : java.io.Serializable {
    var senderId: String = ""
    var senderName: String = ""
    var senderAvatar: String = ""
}
