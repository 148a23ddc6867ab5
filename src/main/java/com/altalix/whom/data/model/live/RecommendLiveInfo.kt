package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * 直播推荐
 */
data class RecommendLiveInfo(
    /**
     * 主播uid
     */
    @u2dd1("uid")
    val anchorId: String,
    /*
        * 图片
        */
    @u2dd1("cover")
    val cover: String, //封面地址
    /**
     * 频道号
     */
    @u2dd1("channel")
    val roomId: String,
    /**
     * token
     */
    @u2dd1("r_key")
    val token: String,
    /**
     * 状态
     */
    @u2dd1("state")
    val state: Int,
) : Serializable
