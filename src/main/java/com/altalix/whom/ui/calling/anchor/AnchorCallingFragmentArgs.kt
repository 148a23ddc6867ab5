/*
 * Converts the three arguments of the anchor calling screen to and from a Bundle, using the fixed
 * keys "callInviteData", "callType" and "anchorInfo" in both directions. toBundle picks Parcelable
 * or Serializable storage for each object by checking its declared class at runtime, and throws
 * UnsupportedOperationException if the class is neither. fromBundle reverses this and insists that
 * every key is present and that neither object is null, throwing IllegalArgumentException
 * otherwise. A Bundle made by toBundle therefore always passes back through fromBundle.
 */
package com.altalix.whom.ui.calling.anchor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

data class AnchorCallingFragmentArgs(
    val callInviteData: CallInviteData,
    val callType: Int,
    val anchorInfo: AnchorInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            result.putParcelable(
                "callInviteData",
                this.callInviteData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
            throw UnsupportedOperationException("${CallInviteData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Int is stored as a primitive, so it needs no type check and cannot be null.
        result.putInt("callType", this.callType)
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable(
                "anchorInfo",
                this.anchorInfo as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException("${AnchorInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnchorCallingFragmentArgs {
            var callInviteData: CallInviteData
            var anchorInfo: AnchorInfo
            // The Bundle needs this class loader to rebuild the app's own Parcelable classes when
            // it reads them back.
            bundle.setClassLoader(AnchorCallingFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("callInviteData")) {
                if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java) || Serializable::class.java.isAssignableFrom(
                        CallInviteData::class.java
                    )
                ) {
                    // The cast throws ClassCastException if the key holds a different type. A
                    // stored null passes the cast and is rejected just below.
                    var callInviteData2 =
                        bundle.get("callInviteData") as CallInviteData?
                    if (callInviteData2 == null) {
                        throw IllegalArgumentException("Argument \"callInviteData\" is marked as non-null but was passed a null value.")
                    }
                    callInviteData = callInviteData2
                } else {
                    throw UnsupportedOperationException("${CallInviteData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callInviteData\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for a missing key, so this containsKey check is the only way to
            // tell a missing callType from a real 0.
            if (!bundle.containsKey("callType")) {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            } else {
                val callType = bundle.getInt("callType")
                if (bundle.containsKey("anchorInfo")) {
                    if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) || Serializable::class.java.isAssignableFrom(
                            AnchorInfo::class.java
                        )
                    ) {
                        var anchorInfo2 =
                            bundle.get("anchorInfo") as AnchorInfo?
                        if (anchorInfo2 == null) {
                            throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                        }
                        anchorInfo = anchorInfo2
                    } else {
                        throw UnsupportedOperationException("${AnchorInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
                }
                // Keys are checked in the order callInviteData, callType, anchorInfo, and only the
                // first missing or null one is reported.
                return AnchorCallingFragmentArgs(callInviteData, callType, anchorInfo)
            }
        }
    }
}
