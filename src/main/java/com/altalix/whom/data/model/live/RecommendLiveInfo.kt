package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 直播推荐
 */
data class RecommendLiveInfo(
    /**
     * 主播uid
     */
    @SerializedName("uid")
    val anchorId: String,
    /*
        * 图片
        */
    @SerializedName("cover")
    val cover: String, //封面地址
    /**
     * 频道号
     */
    @SerializedName("channel")
    val roomId: String,
    /**
     * token
     */
    @SerializedName("r_key")
    val token: String,
    /**
     * 状态
     */
    @SerializedName("state")
    val state: Int,
) : Serializable
