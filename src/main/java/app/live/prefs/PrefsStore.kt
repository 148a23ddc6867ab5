/*
 * Wraps one app-private SharedPreferences file behind typed getters and a single generic writer,
 * which the Pref delegates call on every access. init must run before any other method, because
 * preferences is lateinit and reading it before assignment throws. Change listeners are registered
 * on the same preferences object and are also held in a list.
 */
package app.live.prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsStore {

    private lateinit var preferences: SharedPreferences

    // SharedPreferences holds its listeners weakly, so they are kept here.
    private val changeListeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

    fun addChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        changeListeners += listener
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun removeChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
        changeListeners -= listener
    }

    // 初始化，需在读写前调用
    fun init(context: Context) {
        // 使用包名创建唯一的 SharedPreferences 文件
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // 针对不同类型提供独立的 Get 方法
    fun getBoolean(key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)

    // 按值的类型调用对应的 put 方法写入，其他类型忽略
    fun <T> putPreference(key: String, value: T) {
        // Each write opens its own editor and uses apply, so the in-memory value updates at once
        // and the disk write happens asynchronously; a null value or any unlisted type matches no
        // branch and writes nothing.
        when (value) {
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is Int -> preferences.edit().putInt(key, value).apply()
            is Long -> preferences.edit().putLong(key, value).apply()
            is Float -> preferences.edit().putFloat(key, value).apply()
            is String -> preferences.edit().putString(key, value).apply()
            is Set<*> -> {
                // Non-String elements are dropped, so setOf("a", 1) stores only {"a"}.
                val stringSet = value.filterIsInstance<String>().toSet()
                preferences.edit().putStringSet(key, stringSet).apply()
            }
        }
    }

    /**
     * A null result from getString becomes an empty string rather than the default.
     */
    fun getString(key: String, default: String): String =
        preferences.getString(key, default) ?: ""


    fun getStringSet(key: String, default: Set<String>): Set<String> =
        preferences.getStringSet(key, default) ?: emptySet()

    fun getInt(key: String, default: Int): Int =
        preferences.getInt(key, default)

    fun getLong(key: String, default: Long): Long =
        preferences.getLong(key, default)

    fun getFloat(key: String, default: Float): Float =
        preferences.getFloat(key, default)
}
