/*
 * Stores a list of image URL strings in one Room column as JSON array text and parses it back.
 */
package com.altalix.whom.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//字符串和图片URL列表之间的类型转换器
class DiscoverImgUrlsConverters {
    @TypeConverter
    fun imgUrlsToString(list: MutableList<String>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToImgUrls(string: String?): MutableList<String>? {
        // The TypeToken keeps the String element type, which erasure would otherwise lose.
        return Gson().fromJson(string,(object: TypeToken<List<String>>(){}.type))
    }
}
