/*
 * Carries TopicFragment's one required Topic argument between a navigation Bundle and a typed
 * object under the key "topic". toBundle stores it as Parcelable when Topic implements that
 * interface and as Serializable otherwise. fromBundle reads the same key back and throws if the
 * key is missing, the value is null or Topic is neither type.
 */
package com.altalix.whom.ui.moment.topic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.discover.Topic
import java.io.Serializable

data class TopicFragmentArgs(
    val topic: Topic
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Topic that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putParcelable("topic", this.topic as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("topic", this.topic as Serializable)
        } else {
            throw UnsupportedOperationException(Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicFragmentArgs {
            // The class loader is set before reading so that a Parcelable Topic can be
            // unmarshalled with this app's classes.
            bundle.classLoader = TopicFragmentArgs::class.java.classLoader
            val __topic : Topic?
            if (bundle.containsKey("topic")) {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java) || Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    __topic = bundle.get("topic") as Topic?
                    if (__topic == null) {
                        throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(__topic)
        }
    }
}
