/*
 * Reads return the stored set or the default, with an empty set if the store yields null; writes
 * pass through putPreference as a set of strings.
 */
package app.live.prefs

import kotlin.reflect.KProperty

class StringSetPref(
    private val key: String,
    private val default: Set<String> = emptySet()
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Set<String> {
        return PrefsStore.getStringSet(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) {
        PrefsStore.putPreference(key, value)
    }
}
