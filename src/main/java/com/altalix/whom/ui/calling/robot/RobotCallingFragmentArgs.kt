/*
 * Carries the required fakeVideo argument for the robot calling screen through a Bundle in the
 * Navigation NavArgs form. toBundle stores the entity as Parcelable or Serializable, depending on
 * which interface its class implements. fromBundle reads it back under the same key. It throws
 * when the key is absent, when the stored value is null, or when the class implements neither
 * interface.
 */
package com.altalix.whom.ui.calling.robot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.entity.VirtualVideoEntity
import java.io.Serializable

data class RobotCallingFragmentArgs(
        val fakeVideo: VirtualVideoEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
            result.putParcelable("fakeVideo", this.fakeVideo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
            result.putSerializable("fakeVideo", this.fakeVideo as Serializable)
        } else {
            throw UnsupportedOperationException(VirtualVideoEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RobotCallingFragmentArgs {
            // The class loader is set before reading so that the stored entity's class can be
            // found when the value is unpacked.
            bundle.classLoader = RobotCallingFragmentArgs::class.java.classLoader
            val __fakeVideo : VirtualVideoEntity?
            if (bundle.containsKey("fakeVideo")) {
                if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                    // A value of another type under this key fails the cast with a
                    // ClassCastException and never reaches the argument checks below.
                    __fakeVideo = bundle.get("fakeVideo") as VirtualVideoEntity?
                } else {
                    throw UnsupportedOperationException(VirtualVideoEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fakeVideo == null) {
                    throw IllegalArgumentException("Argument \"fakeVideo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fakeVideo\" is missing and does not have an android:defaultValue")
            }
            return RobotCallingFragmentArgs(__fakeVideo)
        }
    }
}
