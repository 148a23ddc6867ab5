/*
 * Reads fall back to the default when the key is absent, and a null from the store becomes an
 * empty string; writes go through putPreference.
 */
package app.live.prefs

import kotlin.reflect.KProperty

/**
 * String 类型的属性委托
 */
class StringPref(
    private val key: String,
    private val default: String = ""
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return PrefsStore.getString(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        PrefsStore.putPreference(key, value)
    }
}
