/*
 * Holds the moment detail screen's navigation arguments: a required moment id and an optional
 * position that defaults to 0. toBundle writes them under the keys "momentId" and "position", and
 * fromBundle reads them back. fromBundle throws IllegalArgumentException when momentId is missing
 * or null, and falls back to 0 when position is absent.
 */
package com.altalix.whom.ui.moment.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class MomentDetailFragmentArgs(
    val momentId: String,
    val position: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads.
        result.putString("momentId", this.momentId)
        result.putInt("position", this.position)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MomentDetailFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(MomentDetailFragmentArgs::class.java.classLoader)
            val __momentId : String?
            if (bundle.containsKey("momentId")) {
                __momentId = bundle.getString("momentId")
                if (__momentId == null) {
                    throw IllegalArgumentException("Argument \"momentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"momentId\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // The value is read with getInt and used as stored, with no range check.
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            return MomentDetailFragmentArgs(__momentId, __position)
        }
    }
}
