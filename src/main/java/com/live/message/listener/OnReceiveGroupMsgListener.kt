/*
 * As a fun interface it can be supplied as a lambda that receives each new CustomLiveMessage.
 */
package com.live.message.listener

import com.live.message.model.CustomLiveMessage

fun interface OnReceiveGroupMsgListener {
    fun onReceiveNewMessage(message: CustomLiveMessage)
}
