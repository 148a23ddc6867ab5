/*
 * Turns a JSON message envelope into a CustomLiveMessage. The integer "type" picks which entity
 * class Gson uses to read the "content" object, and the field mapping itself is handed back to the
 * deserialization context. Only codes 0 to 3 are accepted; any other code throws, which fails the
 * whole parse of that message.
 */
package com.live.message.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.live.message.model.CustomLiveMessage
import com.live.message.model.ILiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveTextMsgEntity
import java.lang.reflect.Type

class AbstractElementAdapter : JsonDeserializer<CustomLiveMessage> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomLiveMessage {
        val jsonObject = json.asJsonObject
        // Both keys are read without checks, so a missing "type" or "content" fails here instead
        // of falling back to a default.
        val type = jsonObject.get("type").asInt
        val content = jsonObject.get("content").asJsonObject
        // "type" selects the entity class used to read "content"
        val liveMessage: ILiveMessage = when (type) {
            0 -> context.deserialize(content, LiveJoinMsgEntity::class.java)
            1 -> context.deserialize(content, LiveFollowMsgEntity::class.java)
            2 -> context.deserialize(content, LiveTextMsgEntity::class.java)
            3 -> context.deserialize(content, LiveGiftMsgEntity::class.java)
            else -> {
                // For example, a type of 4 reaches this branch.
                throw RuntimeException("no such type = $type")
            }
        }
        // The raw type code is stored next to the parsed entity.
        return CustomLiveMessage(type, liveMessage)
    }
}
