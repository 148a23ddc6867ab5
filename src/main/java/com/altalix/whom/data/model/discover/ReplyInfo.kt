package com.altalix.whom.data.model.discover

import com.google.gson.annotations.SerializedName

//动态评论
data class ReplyInfo(
    //评论ID
    @SerializedName("ID")
    val id: String,
    //评论内容
    @SerializedName("content")
    val content: String,
    //时间
    @SerializedName("created_time")
    val createdTime: Long,
    //动态ID
    @SerializedName("mid")
    val discoverId: String,
    //回复ID
    @SerializedName("replyid")
    val replyId: String,
    @SerializedName("uid")
    val uid: String,
    //评论用户信息
    @SerializedName("user_info")
    val discoverUserinfo: DiscoverUserinfo
)
