/*
 * Holds the single required anchorInfo navigation argument for the calling screen and converts it
 * to and from a Bundle under the key "anchorInfo". toBundle chooses putParcelable or
 * putSerializable by checking AnchorInfo's class at runtime, and fromBundle reverses this.
 * fromBundle rejects a missing key, a null value, or a type that is neither Parcelable nor
 * Serializable.
 */
package com.altalix.whom.ui.calling

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class CallingFragmentArgs (
        val anchorInfo: AnchorInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallingFragmentArgs {
            // Setting the fragment's class loader lets the bundle rebuild AnchorInfo instances
            // when it unparcels them.
            bundle.setClassLoader(CallingFragmentArgs::class.java.classLoader)
            val anchorInfo : AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    // bundle.get reads either storage form. The cast throws ClassCastException if
                    // the key holds some other type.
                    anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                    if (anchorInfo == null) {
                        throw IllegalArgumentException("Argument \"anchorInfo\" is marked as "
                                + "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CallingFragmentArgs(anchorInfo)
        }
    }
}
