/*
 * A live-room record that is both parsed from JSON and stored by Room in tb_live_info, keyed by
 * the anchor uid. The nested AnchorInfo is persisted through AnchorInfoConverter, and coverUrl
 * picks which image to show.
 */
package com.altalix.whom.data.model.live

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.AnchorInfoConverter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_live_info")
@TypeConverters(AnchorInfoConverter::class)
data class LiveAnchorInfo(
    @SerializedName("uid")
    @PrimaryKey
    @ColumnInfo(name = "liveUserId")
    val userId: String,
    @SerializedName("cover")
    @ColumnInfo(name = "liveCover")
    val cover: String,
    @SerializedName("state")
    @ColumnInfo(name = "liveState")
    val state: Int,
    @SerializedName("rkey")
    val token: String,
    @SerializedName("channel")
    val roomId: String,
    @SerializedName("user_info")
    val userInfo: AnchorInfo
) : Serializable {
    /**
     * 主播如果没有设置直播封面，使用主播资料中的封面，没有则使用头像
     */
    val coverUrl: String? get() {
        // An empty or whitespace-only cover falls back to the profile cover, then to the avatar
        // when that is null.
        return if (cover.isBlank()) {
            userInfo.coverUrl ?: userInfo.avatar
        } else cover
    }
}
