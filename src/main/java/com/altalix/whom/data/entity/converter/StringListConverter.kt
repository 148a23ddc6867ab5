/*
 * Converts List<String> Room columns to JSON array text and back, turning empty values into null
 * in both directions.
 */
package com.altalix.whom.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//List<String>类型转换为字符串
class StringListConverter {

    @TypeConverter
    fun objectToString(list: List<String>?): String? {
        // An empty list is stored as null, so it reads back as null, not as an empty list.
        return if (list == null || list.isEmpty()) {
            null
        } else {
            Gson().toJson(list)
        }
    }

    @TypeConverter
    fun stringToObject(json: String?): List<String>? {
        return if (json.isNullOrEmpty()) {
            null
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(json, listType)
        }
    }
}
