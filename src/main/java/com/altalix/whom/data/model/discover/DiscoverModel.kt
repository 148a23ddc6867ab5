/*
 * Holds one discover post as both the Gson-parsed payload and a Room row in tb_discover keyed by
 * discoverID. The @Embedded user and topic objects are flattened into that same row. The
 * companion's AD instance stands for an advertisement entry, with its type matching
 * DISCOVER_TYPE_AD.
 */
package com.altalix.whom.data.model.discover

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.DiscoverImgUrlsConverters
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_discover")
@TypeConverters(DiscoverImgUrlsConverters::class)
data class DiscoverModel(

    /**
     * 动态id
     */
    @PrimaryKey
    @SerializedName("ID")
    @ColumnInfo(name = "discoverID")
    val discoverId: String,


    val type: String?,

    /**
     * 动态内容
     */
    val content: String,

    var islike: Boolean,

    /**
     * 点赞数
     */
    var likes: Int,

    /**
     * 评论数
     */
    val comments: Int,

    /**
     * 宽度
     */
    val width: Int,

    /**
     * 高度
     */
    val height: Int,

    /**
     * 编辑日期
     */
    @SerializedName("edit_time")
    val editTime: Long,

    /**
     * 图片集合
     */
    @SerializedName("img_urls")
    val imgUrls: List<String>?,

    /**
     * 小图片集合
     */
    @SerializedName("img_urls_small")
    val imgUrlsSmall: List<String>?,

    /**
     * 视频链接
     */
    @SerializedName("video_url")
    val videoUrl: String?,

    /**
     * 视频封面
     */
    @SerializedName("video_url_cover")
    val videoUrlCover: String?,

    /**
     * 用户信息
     */
    @SerializedName("user_info") @Embedded
    val discoverUserinfo: DiscoverUserinfo,

    /**
     * 话题相关信息
     */
    @SerializedName("topic_info") @Embedded
    val topicInfo: Topic? = null,

    val score: Int,

   val  status: Int,


) : Serializable {


    @Ignore
    var isFollow: Boolean = false

    @Ignore
    val  topicid: String = ""


    companion object {
        /**
         * The arguments are positional: discoverId is "ad" and type is "-1". Both image lists are
         * null and the video fields are empty, so toMediaInfoList returns one video entry with an
         * empty cover.
         */
        val AD = DiscoverModel("ad", "-1", "", false, 0, 0, 0, 0, 0, null, null, "", "", DiscoverUserinfo.EMPTY, null, 0, 0)
    }

}
