package app.base.util.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Gson to and from a JSON string. */
object JsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    /** Null, as Gson gives for none, for a string that isn't the JSON of [cls]: callers check it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, cls: Class<T>): T = try {
        gson.fromJson(json, cls)
    } catch (e: JsonParseException) {
        null as T
    }
}
