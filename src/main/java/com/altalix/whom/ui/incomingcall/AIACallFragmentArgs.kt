/*
 * Holds the arguments for the incoming AIA call screen and converts them to and from a Bundle
 * under the keys "fakeVideo" and "isAutoAnswer". toBundle stores the entity through whichever of
 * Parcelable or Serializable its class implements, plus the flag. fromBundle reads the same keys
 * back, fails when the video is absent or null, and defaults the flag to false. Both methods must
 * keep matching keys for a round trip to give equal args.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.entity.VirtualVideoEntity
import java.io.Serializable

data class AIACallFragmentArgs(
    val fakeVideo: VirtualVideoEntity,
     val isAutoAnswer:Boolean = false
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, and Parcelable is tried first, so a
        // class implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
            result.putParcelable("fakeVideo", this.fakeVideo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
            result.putSerializable("fakeVideo", this.fakeVideo as Serializable)
        } else {
            // Thrown only when the entity class implements neither interface, before the flag is
            // written.
            throw UnsupportedOperationException(VirtualVideoEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer",this.isAutoAnswer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIACallFragmentArgs {
            // The class loader set here is used to unmarshal the app's entity class when the
            // stored value is read.
            bundle.setClassLoader(AIACallFragmentArgs::class.java.classLoader)
            val __fakeVideo : VirtualVideoEntity?
            if (bundle.containsKey("fakeVideo")) {
                if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)
                        || Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                    __fakeVideo = bundle.get("fakeVideo") as VirtualVideoEntity?
                } else {
                    throw UnsupportedOperationException(VirtualVideoEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because fakeVideo is non-null
                // in the constructor.
                if (__fakeVideo == null) {
                    throw IllegalArgumentException("Argument \"fakeVideo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fakeVideo\" is missing and " +
                        "does not have an android:defaultValue")
            }

            // A missing key yields false, the same as the constructor default.
            val isAutoAnswer= if (bundle.containsKey("isAutoAnswer")){
                bundle.getBoolean("isAutoAnswer",false)
            }else{
                false
            }

            return AIACallFragmentArgs(__fakeVideo,isAutoAnswer)
        }
    }
}
