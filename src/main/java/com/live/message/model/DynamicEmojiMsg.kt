/*
 * Custom message content that identifies a dynamic emoji only by its file name.
 */
package com.live.message.model

data class DynamicEmojiMsg(val fileName: String): CustomMsgContent
