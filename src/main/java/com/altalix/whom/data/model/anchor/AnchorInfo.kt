/*
 * Anchor profile that extends User. Gson fills it from the SerializedName keys, and Room stores it
 * in tb_anchor_info, with albums kept through StringListConverter. Derived getters pick the first
 * non-blank cover or video URL and report live state. getAnchorTimeZone falls back to a fixed
 * offset per unionCode when no timezone is set.
 */
package com.altalix.whom.data.model.anchor

import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import app.live.gift.DateUtils
import com.altalix.whom.data.entity.converter.StringListConverter
import com.altalix.whom.data.model.user.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//主播信息
// 表名 "tb_anchor_info"，并在字段 userId 和 searchCode 上建立了索引。
// 索引可以加快基于这些字段的查询速度，但可能会降低插入和更新操作的性能。
@Entity(tableName = "tb_anchor_info", indices = [Index("userId"), Index("searchCode")])
@TypeConverters(StringListConverter::class)
class AnchorInfo : User(), Serializable {
    @SerializedName("timezone")
    var timeZone: String? = null

    /**
     * Stays 60 when the JSON has no price key.
     */
    @SerializedName("price")
    var videoChatPrice: Int = 60

    @SerializedName("introduceVoice")
    var introduceVoiceUrl: String? = null

    @SerializedName("oncam_video")
    var onCamVideo: String? = null

    @SerializedName("onmatch_video")
    var onMatchVideo: String? = null

    @SerializedName("status_video")
    var statusVideo: String? = null

    @SerializedName("status_cover")
    var statusCover: String? = null

    @SerializedName("cover")
    var cover: String? = null

    /**
     * Stored through StringListConverter, so an empty list comes back from the database as null.
     */
    @SerializedName("albums")
    var albums: List<String>? = null

    @SerializedName("introduction_video")
    var introductionVideo: String? = null

    @SerializedName("languages")
    var languages: String? = null

    @SerializedName("tags")
    var tags: String? = null

    @SerializedName("isfollow")
    var followed: Int = 0

    var level = 0

    var followLevel: Long = 0

    @SerializedName("live_state")
    var liveState: Int? = 0

    var searchCode: String = ""

    /**
     * Example: a blank cover with a set avatar gives the avatar; if both are blank, the result is
     * null.
     */
    val coverUrl: String?
        get() = listOf(cover, avatar).firstOrNull { !it.isNullOrBlank() }

    /**
     * Returns the first non-blank URL in this order, so introductionVideo wins over the others.
     */
    val videoUrl: String?
        get() = listOf(
            introductionVideo,
            onCamVideo,
            onMatchVideo,
            statusVideo
        ).firstOrNull { !it.isNullOrBlank() }

    /**
     * A null liveState counts as not live.
     */
    val isOnLive: Boolean
        get() = liveState == 1

    fun getAge(): Int {
        return DateUtils.getAge(birthday)
    }

    /**
     * Example: an empty timeZone with unionCode IN gives GMT+5:30, and an unlisted code gives
     * GMT+8.
     */
    fun getAnchorTimeZone(): String? {
        if (timeZone.isNullOrEmpty()) {
            return when (unionCode) {
                "US" -> "GMT-4"
                "ES" -> "GMT-5"
                "PT" -> "GMT-3"
                "IN" -> "GMT+5:30"
                "ID" -> "GMT+7"
                "RU" -> "GMT+3"
                "TH" -> "GMT+7"
                "ZD" -> "GMT+1"
                "TR" -> "GMT+3"
                else -> "GMT+8"
            }
        }
        return timeZone
    }
}
