/*
 * Signals typing as custom message content; its one command field defaults to "textInput".
 */
package com.live.message.model

data class TypingMsg(
    val command: String = "textInput",
) : CustomMsgContent
