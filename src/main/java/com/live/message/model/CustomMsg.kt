/*
 * MessageInfo subclass for locally created custom messages. Each ID is a random UUID with its
 * hyphens stripped (32 hex characters) followed by the current epoch milliseconds, currently 13
 * digits, giving 45 characters.
 */
package com.live.message.model

import java.util.UUID

class CustomMsg(
    msgType: Int,
    timestamp: Long,
    customMsg: CustomMsgContent? = null
) : MessageInfo(
    UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis(),
    msgType, 2, timestamp, "", "", true, null,
    customMsg, null, null, null, null, null, isSelected = false
)
