package com.altalix.whom.data.entity.converter

import androidx.room.TypeConverter
import com.altalix.whom.data.model.anchor.AnchorInfo
import app.base.util.json.JsonUtils

//将 AnchorInfo 转换为 JSON 字符串(anchorInfoToJson) 把 JSON 字符串转换回 AnchorInfo 对象（stringToUser）
//将对象转换为 JSON 字符串
class AnchorInfoConverter {

    /**
     * Pairs with stringToUser, so a stored AnchorInfo reads back through the same JsonUtils
     * format.
     */
    @TypeConverter
    fun anchorInfoToJson(anchorInfo: AnchorInfo): String {
        return JsonUtils.toJson(anchorInfo)
    }

    @TypeConverter
    fun stringToUser(json: String): AnchorInfo {
        return JsonUtils.fromJson(json, AnchorInfo::class.java)
    }
}
