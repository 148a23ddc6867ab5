/*
 * Property delegate that reads and writes a Boolean under a fixed key in PrefsStore on every
 * access, with no caching; PrefsStore.init must run first.
 */
package app.live.prefs

import kotlin.reflect.KProperty

class BooleanPref(
    private val key: String,
    private val default: Boolean = false
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return PrefsStore.getBoolean(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        PrefsStore.putPreference(key, value)
    }
}
