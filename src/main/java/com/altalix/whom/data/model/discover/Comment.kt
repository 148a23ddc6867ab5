/*
 * Describes one comment or reply on a discover post, read from JSON through Gson's SerializedName
 * keys and stored by Room in tb_comment keyed by id; reply_info and user_info arrive as nested
 * objects.
 */
package com.altalix.whom.data.model.discover

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.CommentConverter
import com.google.gson.annotations.SerializedName

/**
 * Room has no column type for the nested replyInfo and userInfo objects, so this class-level
 * annotation registers CommentConverter for this entity's fields.
 */
@Entity(tableName = "tb_comment")
@TypeConverters(CommentConverter::class)
data class Comment(
    /**
     * id
     */
    @PrimaryKey
    @SerializedName("ID")
    val id: String = "-1",

    /**
     * 评论内容
     */
    @SerializedName("content")
    val content: String = "",

    /**
     * 创建时间
     */
    @SerializedName("created_time")
    val createdTime: Long = 0,

    /**
     * 回复某人
     */
    @SerializedName("reply_info")
    val replyInfo: ReplyInfo? = null,

    /**
     * 当前动态id
     */
    @SerializedName("mid")
    val discoverId: String = "",

    /**
     * 回复对应的评论id
     */
    @SerializedName("replyid")
    val replyId: String = "",

    /**
     * 当前回复用户的id
     */
    @SerializedName("uid")
    val uid: String = "",

    /**
     * 用户信息
     */
    @SerializedName("user_info")
    val userInfo: DiscoverUserinfo? = null

) {


}
