/*
 * Forwards one message to many conversations: called with the chosen list, it re-sends the held
 * MessageInfo to each conversation's userID through IMKit, choosing the send call by msgType.
 */
package com.live.message

import com.live.message.db.entity.ConversationModel
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteImageMsg

class ForwardToConversations(private val msg: MessageInfo) : (List<ConversationModel>) -> Unit {

    override fun invoke(conversations: List<ConversationModel>) {
        conversations.forEach {
            // A msgType outside the five branches sends nothing to any conversation.
            when (msg.msgType) {
                0 -> {
                    IMKit.sendTextMessage((msg.textContent ?: ""), it.userID)
                }

                // Type 32 is rebuilt as a RemoteImageMsg sent under code 132; a missing path or
                // size becomes an empty path and 0×0.
                32 -> {
                    IMKit.sendCustomMsg(
                        RemoteImageMsg(msg.dataPath ?: "", msg.imgSize?.width ?: 0, msg.imgSize?.height ?: 0),
                        132,
                        "remote_image",
                        it.userID
                    )
                }

                48 -> {
                    IMKit.sendSoundMessage(msg.dataPath, msg.duration, it.userID)
                }

                // Types 132 and 136 resend customMessage as it is.
                132 -> {
                    IMKit.sendCustomMsg(
                        msg.customMessage,
                        132,
                        "remote_image",
                        it.userID
                    )
                }

                136 -> {
                    IMKit.sendCustomMsg(
                        msg.customMessage,
                        136,
                        "dynamic_emoji",
                        it.userID
                    )
                }
            }

        }
    }
}
