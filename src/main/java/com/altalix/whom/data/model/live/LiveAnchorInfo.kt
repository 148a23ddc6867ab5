package com.altalix.whom.data.model.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.AnchorInfoConverter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * Room needs the converter to store the nested AnchorInfo, and userId is the key, so there is one
 * row per anchor.
 */
@Entity(tableName = "tb_live_info")
@TypeConverters(AnchorInfoConverter::class)
data class LiveAnchorInfo(
    @u2dd1("uid")
    @PrimaryKey
    @ColumnInfo(name = "liveUserId")
    val userId: String,
    @u2dd1("cover")
    @ColumnInfo(name = "liveCover")
    val cover: String,
    @u2dd1("state")
    @ColumnInfo(name = "liveState")
    val state: Int,
    @u2dd1("rkey")
    val token: String,
    @u2dd1("channel")
    val roomId: String,
    @u2dd1("user_info")
    val userInfo: AnchorInfo
) : Serializable {
    /**
     * 主播如果没有设置直播封面，使用主播资料中的封面，没有则使用头像
     */
    val coverUrl: String? get() {
        // A blank live cover falls back to the profile cover, then to the avatar.
        return if (cover.isBlank()) {
            userInfo.coverUrl ?: userInfo.avatar
        } else cover
    }
}
