/*
 * Custom message content holding text; content is a var, so it can be replaced after construction.
 */
package com.live.message.model

data class BlockWordMsg(var content: String): CustomMsgContent
