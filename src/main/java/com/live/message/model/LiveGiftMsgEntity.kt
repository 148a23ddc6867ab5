package com.live.message.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 礼物消息
 *
 * @param anchorName 主播名字
 * @param giftIcon 礼物图标
 * @param giftName 礼物名称
 * @param giftCount 礼物数量
 * @param svgaUrl svga资源
 * @param webpUrl webp资源
 */
data class LiveGiftMsgEntity(
    @SerializedName("anchorName")
    val anchorName: String,
    @SerializedName("giftIcon")
    val giftIcon: String,
    @SerializedName("giftName")
    val giftName: String,
    @SerializedName("giftCount")
    val giftCount: Int,
    @SerializedName("backUpUrl")
    val backUpUrl: String?,
    @SerializedName("webpUrl")
    val webpUrl: String?,
    @SerializedName("svgaUrl")
    val svgaUrl: String?,
) : ILiveMessage(), Serializable
