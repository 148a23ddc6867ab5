package com.live.message.listener

import com.live.message.model.CustomLiveMessage

/**
 * Not declared as a fun interface, so Kotlin callers need an object expression, not a lambda.
 */
interface OnReceiveGroupMsgListener {
    fun onReceiveNewMessage(message: CustomLiveMessage)
}
