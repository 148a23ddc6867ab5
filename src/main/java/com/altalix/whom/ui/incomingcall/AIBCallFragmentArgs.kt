/*
 * Holds the anchor and the auto-answer flag passed to the AIB call screen, and maps them to and
 * from a Bundle under the keys "anchorInfo" and "isAutoAnswer". toBundle stores the anchor through
 * whichever of Parcelable or Serializable its class implements, checking Parcelable first.
 * fromBundle reads the value back with a generic get and a cast, so either storage form is
 * accepted. A missing or null anchor makes fromBundle throw, while a missing flag reads as false.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class AIBCallFragmentArgs(
    val anchorInfo: AnchorInfo,
    val isAutoAnswer: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            @Suppress("CAST_NEVER_SUCCEEDS")
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            // Reached only when AnchorInfo implements neither interface, so no bundle is returned.
            throw UnsupportedOperationException(
                AnchorInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIBCallFragmentArgs {
            // The class loader set here is used when the stored anchor object is unmarshalled.
            bundle.setClassLoader(AIBCallFragmentArgs::class.java.classLoader)
            val __anchorInfo: AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)
                ) {
                    // The cast to a nullable type lets a stored null through to the check below
                    // instead of failing at the cast.
                    __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                } else {
                    throw UnsupportedOperationException(
                        AnchorInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__anchorInfo == null) {
                    throw IllegalArgumentException(
                        "Argument \"anchorInfo\" is marked as non-null " +
                                "but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"anchorInfo\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }

            // Mirrors the constructor default, so args built without the flag survive a round trip
            // unchanged.
            val isAutoAnswer = if (bundle.containsKey("isAutoAnswer")) {
                bundle.getBoolean("isAutoAnswer", false)
            } else {
                false
            }
            return AIBCallFragmentArgs(__anchorInfo, isAutoAnswer)
        }
    }
}
