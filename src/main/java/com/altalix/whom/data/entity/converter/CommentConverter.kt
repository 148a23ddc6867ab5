/*
 * Room type converters that store DiscoverUserinfo and ReplyInfo columns as Gson JSON text and
 * read them back, one pair per type.
 */
package com.altalix.whom.data.entity.converter

import androidx.room.TypeConverter
import com.altalix.whom.data.model.discover.DiscoverUserinfo
import com.altalix.whom.data.model.discover.ReplyInfo
import com.google.gson.Gson

//类型转换器可以在将对象存储到数据库或者获取数据库的对象时进行转换
class CommentConverter {
    @TypeConverter
    fun discover2Json(discoverUser: DiscoverUserinfo?): String? {
        // A new Gson is built on each call, and a null user is written as the JSON text null, not
        // as a null column.
        return Gson().toJson(discoverUser)
    }

    @TypeConverter
    fun json2DiscoverUserInfo(json: String?): DiscoverUserinfo? {
        return Gson().fromJson(json, DiscoverUserinfo::class.java)
    }

    @TypeConverter
    fun json2ReplyInfo(json: String?): ReplyInfo? {
        return Gson().fromJson(json, ReplyInfo::class.java)
    }

    @TypeConverter
    fun replyInfo2Json(replyInfo: ReplyInfo?): String? {
        return Gson().toJson(replyInfo)
    }
}
