/*
 * Int property delegate over PrefsStore; the key comes from the constructor, not the property
 * name, so delegates with the same key share one value.
 */
package app.live.prefs

import kotlin.reflect.KProperty

class IntPref(
    private val key: String,
    private val default: Int = 0
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return PrefsStore.getInt(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        PrefsStore.putPreference(key, value)
    }
}
