/*
 * Builds outgoing Tencent IM messages and turns incoming ones into display text or integer type
 * codes. A custom message travels as a MessageCustom wrapper holding a businessID and content.
 * buildCustomMessage encodes it to UTF-8 bytes and getContentSummary parses it back with Gson, so
 * both sides must agree on that wrapper's JSON shape. Summaries come from string resources of the
 * passed Context, except plain text and official messages, which return their own text.
 */
package com.live.message.util

import android.content.Context
import com.live.lib_im_message.R
import com.live.message.model.CustomMsgContent
import com.live.message.model.MessageCustom
import com.live.message.model.OfficialMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FACE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FILE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_MERGER
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO
import com.google.gson.Gson

object MessageUtils {

    /**
     * 创建自定义消息
     * @param  customMsg 自定义内容
     * @param  businessID  自定义消息类型
     */
    fun buildCustomMessage(customMsg: CustomMsgContent, businessID: String): V2TIMMessage {
        // Kotlin's toByteArray uses UTF-8, which matches the String(data) decoding in
        // getContentSummary.
        val bytes = MessageCustom(businessID, customMsg.toJson()).encodeMsg().toByteArray()
        return V2TIMManager.getMessageManager().createCustomMessage(bytes)
    }

    /**
     * 创建图片消息
     * @param imgPath 图片路径
     */
    fun buildImageMessage(
        imgPath: String
    ): V2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imgPath)

    /**
     * 创建语音消息
     * @param soundPath 语音文件路径
     * @param duration 语音时长
     */
    fun buildSoundMessage(
        soundPath: String,
        duration: Int
    ): V2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration)

    /**
     * 获取消息内容简述
     */
    fun getContentSummary(v2TIMMessage: V2TIMMessage?, context: Context): String? {
        // A missing message gives an empty string, while an unsupported type gives null, so
        // callers can tell the two apart.
        if (v2TIMMessage == null) {
            return ""
        }
        // The when is the method's value. The custom branch returns early from inside, and an
        // unmatched businessID ends as null.
        return when (v2TIMMessage.elemType) {
            V2TIM_ELEM_TYPE_TEXT -> v2TIMMessage.textElem.text
            V2TIM_ELEM_TYPE_IMAGE -> context.getString(R.string.msg_pic)
            V2TIM_ELEM_TYPE_VIDEO -> context.getString(R.string.msg_video)
            V2TIM_ELEM_TYPE_SOUND -> context.getString(R.string.msg_voice)
            V2TIM_ELEM_TYPE_FILE -> context.getString(R.string.msg_file)
            V2TIM_ELEM_TYPE_LOCATION -> context.getString(R.string.msg_location)
            V2TIM_ELEM_TYPE_FACE -> context.getString(R.string.msg_emoji)
            V2TIM_ELEM_TYPE_CUSTOM -> {
                try {
                    val data = v2TIMMessage.customElem.data
                    // Any failure while decoding or parsing, including malformed JSON, falls
                    // through to the catch and returns null.
                    val str = String(data)
                    val custom = Gson().fromJson(str, MessageCustom::class.java)
                    // Gson returns null for empty input, for example when the custom data has no
                    // bytes.
                    if (custom == null) {
                        return null
                    }
                    when (custom.businessID) {
                        "remote_image" -> return context.getString(R.string.msg_pic)
                        "remote_video" -> return context.getString(R.string.msg_video)
                        "remote_voice" -> return context.getString(R.string.msg_voice)
                        "gift", "request_gift" -> return context.getString(R.string.msg_gifts)
                        "video_call_status" -> return context.getString(R.string.msg_video_call)
                        "ask_recharge" -> return context.getString(R.string.msg_recharge)
                        "dynamic_emoji" -> return context.getString(R.string.dynamic_emoji_message_summary)
                        "official_message" -> {
                            // String content is taken as JSON as it stands, and anything else is
                            // serialized back to JSON first. Both forms are then parsed into
                            // OfficialMessage the same way.
                            val o = custom.content
                            var json = ""
                            if (o is String) {
                                json = o
                            } else {
                                json = Gson().toJson(o)
                            }
                            val officialMessage = Gson().fromJson(
                                json,
                                OfficialMessage::class.java
                            )
                            return officialMessage.text
                        }

                        "discover" -> {
                            // A discover message gets a summary only when it was received from
                            // someone else; the sender's own copy summarizes to null.
                            return if (!v2TIMMessage.isSelf) {
                                context.getString(R.string.comment)
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                } catch (e: Exception) {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * 消息类型映射
     */
    fun msgElemType2MessageInfoType(v2TIMMessage: V2TIMMessage): Int = when (v2TIMMessage.elemType) {
            // Element types map to fixed integer codes. Custom elements and any other unlisted
            // type give -1, so V2TIM_ELEM_TYPE_CUSTOM maps to -1.
            V2TIM_ELEM_TYPE_TEXT -> 0
            V2TIM_ELEM_TYPE_IMAGE -> 32
            V2TIM_ELEM_TYPE_VIDEO -> 64
            V2TIM_ELEM_TYPE_SOUND -> 48
            V2TIM_ELEM_TYPE_FILE -> 80
            V2TIM_ELEM_TYPE_LOCATION -> 96
            V2TIM_ELEM_TYPE_FACE -> 112
            V2TIM_ELEM_TYPE_GROUP_TIPS -> 256
            V2TIM_ELEM_TYPE_MERGER -> 129
            else -> -1
        }
}
