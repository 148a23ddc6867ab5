package com.live.message.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 直播间文本消息
 *
 * @param content 消息内容
 * @param remindId 被提醒人id
 * @param remindName 被提醒方昵称
 */
data class LiveTextMsgEntity(
    @SerializedName("content")
    val content: String,
    @SerializedName("remindId")
    val remindId: String? = null,
    @SerializedName("remindName")
    val remindName: String? = null,
) : ILiveMessage(), Serializable
