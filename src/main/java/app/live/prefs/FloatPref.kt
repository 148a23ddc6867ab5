/*
 * Float property delegate backed by PrefsStore; each get reads the stored value or the given
 * default, and each set writes it.
 */
package app.live.prefs

import kotlin.reflect.KProperty

class FloatPref(
    private val key: String,
    private val default: Float
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float {
        return PrefsStore.getFloat(key, default)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        PrefsStore.putPreference(key, value)
    }
}
