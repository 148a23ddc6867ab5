/*
 * Carries the optional topic argument for the publish screen, writing it into a Bundle under the
 * key "topic" and reading it back from one, with Topic's Parcelable or Serializable support
 * deciding how it is stored.
 */
package com.altalix.whom.ui.moment.publish

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.discover.Topic
import java.io.Serializable

data class PublishFragmentArgs(
    val topic: Topic? = null
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Which put call runs depends on the interfaces Topic implements; if it has neither,
        // nothing is written, so fromBundle later yields a null topic.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            putParcelable("topic", this@PublishFragmentArgs.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            putSerializable("topic", this@PublishFragmentArgs.topic as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublishFragmentArgs {
            // The class loader is set before reading so a Parcelable topic can be rebuilt with
            // this app's classes.
            bundle.classLoader = PublishFragmentArgs::class.java.classLoader
            val __topic : Topic?
            if (bundle.containsKey("topic")) {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java) ||
                    Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    // A key holding null counts as present and gives a null topic, the same result
                    // as a missing key.
                    __topic = bundle.get("topic") as Topic?
                } else throw UnsupportedOperationException(Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else __topic = null

            return PublishFragmentArgs(__topic)

        }
    }
}
