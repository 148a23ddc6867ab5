/*
 * Carries this screen's navigation arguments and converts them to and from a Bundle using fixed
 * string keys. fromBundle requires every key to be present, even for nullable values, and throws
 * IllegalArgumentException when one is missing. toBundle writes all six keys, so its output always
 * passes those checks and reads back as an equal data object.
 */
package com.altalix.whom.ui.callend

import android.os.Bundle

import androidx.navigation.NavArgs

data class CallEndInsufficientCoinFragmentArgs(
    val channelId: String?,
    val anchorInfoJson: String?,
    val endCallType: Int,
    val endCallCode: Int,
    val virtualVideoJson: String?,
    val duration: Long
) : NavArgs {
    /**
     * Null strings are still written under their keys, so fromBundle's containsKey checks succeed
     * for them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        result.putString("anchorInfoJson", this.anchorInfoJson)
        result.putInt("endCallType", this.endCallType)
        result.putInt("endCallCode", this.endCallCode)
        result.putString("virtualVideoJson", this.virtualVideoJson)
        result.putLong("duration", this.duration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallEndInsufficientCoinFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = CallEndInsufficientCoinFragmentArgs::class.java.classLoader
            val __channelId : String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            val __anchorInfoJson : String?
            if (bundle.containsKey("anchorInfoJson")) {
                __anchorInfoJson = bundle.getString("anchorInfoJson")
            } else {
                throw
                IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }
            val __endCallType : Int
            // getInt returns 0 for an absent key, so this check is what makes the argument
            // required.
            if (bundle.containsKey("endCallType")) {
                __endCallType = bundle.getInt("endCallType")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"endCallType\" is missing and does not have" + " an android:defaultValue"
                )
            }
            val __endCallCode : Int
            if (bundle.containsKey("endCallCode")) {
                __endCallCode = bundle.getInt("endCallCode")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"endCallCode\" is missing and does not have" + " an android:defaultValue"
                )
            }
            val __virtualVideoJson : String?
            if (bundle.containsKey("virtualVideoJson")) {
                __virtualVideoJson = bundle.getString("virtualVideoJson")
            } else {
                throw
                IllegalArgumentException("Required argument \"virtualVideoJson\" is missing and does not" + " have an android:defaultValue")
            }
            val __duration : Long
            if (bundle.containsKey("duration")) {
                __duration = bundle.getLong("duration")
            } else {
                throw
                IllegalArgumentException("Required argument \"duration\" is missing and does not have" + " an android:defaultValue")
            }
            // The values are passed in constructor order.
            return CallEndInsufficientCoinFragmentArgs(
                __channelId, __anchorInfoJson,
                __endCallType, __endCallCode, __virtualVideoJson, __duration
            )
        }
    }
}
