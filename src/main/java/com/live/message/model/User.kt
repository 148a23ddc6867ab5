/*
 * Holds a user's id, name and avatar; unlike the message types here, it does not implement
 * CustomMsgContent.
 */
package com.live.message.model

data class User(
    var userId: String,
    var userName: String,
    var avatar: String
)
