/*
 * Describes a topic for Gson and Room. Constructor fields read their JSON keys through
 * field-targeted SerializedName, and id and name map to the topic_ID and topic_name columns. Room
 * skips the body fields status and countryCode because they are marked @Ignore. copy, equals and
 * toString also leave them out.
 */
package com.altalix.whom.data.model.discover

import androidx.room.ColumnInfo
import androidx.room.Ignore
import java.io.Serializable

import com.google.gson.annotations.SerializedName

//话题
data class Topic(
    //ID
    @field:SerializedName("ID")
    @ColumnInfo(name = "topic_ID")
    val id: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("name")
    @ColumnInfo(name = "topic_name")
    var name: String,
    //缩略图
    @field:SerializedName("thumbnail")
    val thumbnail: String,
    //轮播图
    @field:SerializedName("cover")
    val cover: String,
    //参与人数
    @field:SerializedName("users")
    val users: Int = 0,
    //动态数量
    @field:SerializedName("moments")
    val moments: Int = 0
) : Serializable {
    //状态
    @Ignore
    val status: String = ""
    @Ignore
    @SerializedName("country_code")
    val countryCode: String = ""
    companion object {
        /**
         * Shared instance with empty strings and users and moments set to 0.
         */
        val EMPTY: Topic = Topic("", "", "", "", "")
    }
}
