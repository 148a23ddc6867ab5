/*
 * Holds a business ID, untyped content and a version, turned to and from JSON by one lazily built
 * Gson that leaves HTML characters unescaped. After decodeMsg, Gson gives a JSON-object content
 * back as a Map, and getContent maps that Map or a JSON string to a typed object.
 */
package com.live.message.model

import com.google.gson.GsonBuilder
import org.json.JSONObject

data class MessageCustom(
    val businessID: String?,//业务ID
    val content: Any?, //内容
    val version: Int? = 0 //版本
) {

    fun encodeMsg(): String {
        return gson.toJson(this)
    }

    /**
     * 把 content 解析为 clz 类型；content 为 Map 时先转成 JSON 文本，否则按 JSON 字符串解析
     */
    fun <T> getContent(clz: Class<T>): T {
        return if (content is Map<*, *>) {
            val obj = JSONObject(content)
            gson.fromJson(obj.toString(), clz)
        } else {
            // Content that is neither a Map nor a String, including null, fails this cast.
            gson.fromJson(content as String, clz)
        }
    }

    companion object {

        private val gson by lazy {
            GsonBuilder()
                .disableHtmlEscaping()
                .create()
        }

        @JvmStatic
        fun decodeMsg(data: String): MessageCustom =
            gson.fromJson(data, MessageCustom::class.java)

        @JvmStatic
        fun encodeMsg(customMsg: MessageCustom) {
            gson.toJson(customMsg)
        }


    }
}
