package app.common.config

import com.google.gson.Gson

/** Builds the Gson that the API's converter uses. */
class ConfigManager {

    private var gson: Gson? = null

    fun load() {
        gson = Gson()
    }

    fun getGson(): Gson = gson ?: Gson()
}
