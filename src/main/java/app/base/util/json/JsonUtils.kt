package app.base.util.json

import com.google.gson.Gson

/** Gson to and from a JSON string. */
object JsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)
}
