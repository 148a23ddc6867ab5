/*
 * Each read calls PrefsStore.getLong with the fixed key and default, and each write goes through
 * putPreference, so nothing is cached here.
 */
package app.live.prefs

import kotlin.reflect.KProperty

/**
 * Long 类型的属性委托
 */
class LongPref(
    private val key: String,
    private val default: Long = 0L
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return PrefsStore.getLong(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        PrefsStore.putPreference(key, value)
    }
}
