package app.base.util

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON of the app's own objects (custom IM payloads, cached lists), through Gson. */
object CustomMessageSerializer {

    val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun serialize(any: Any): String = toJson(any)

    inline fun <reified T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
