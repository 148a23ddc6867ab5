/*
 * Carries this screen's navigation arguments. toBundle writes the caller, the invite and the
 * auto-answer flag under fixed keys, and fromBundle reads them back, checking each required one.
 * Each object is stored as Parcelable or Serializable depending on which interface its class
 * implements at runtime. A class implementing neither throws UnsupportedOperationException on both
 * write and read. The keys in the two methods must stay identical for a round trip to work.
 */
package com.altalix.whom.ui.incomingcall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

data class NormalCallFragmentArgs(
    val anchorInfo: AnchorInfo,
    val callInviteData: CallInviteData,
    val isAutoAnswer: Boolean = false
) : NavArgs {
    /**
     * The casts to Parcelable and Serializable are flagged as impossible at compile time, but each
     * one runs only after isAssignableFrom has shown that the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            result.putParcelable("callInviteData", this.callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
            throw UnsupportedOperationException(CallInviteData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NormalCallFragmentArgs {
            // Setting the class loader lets the bundle rebuild AnchorInfo and CallInviteData from
            // this app's classes when unparcelling.
            bundle.classLoader = NormalCallFragmentArgs::class.java.classLoader
            val __anchorInfo : AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                // Reading uses bundle.get, which returns the value whichever way it was stored,
                // then casts it back to the declared type.
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, since the
                // property is non-null. For example, a bundle with anchorInfo but no
                // callInviteData passes this check and then throws IllegalArgumentException at the
                // callInviteData check.
                if (__anchorInfo == null) {
                    throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __callInviteData : CallInviteData?
            if (bundle.containsKey("callInviteData")) {
                if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    __callInviteData = bundle.get("callInviteData") as CallInviteData?
                } else {
                    throw UnsupportedOperationException(CallInviteData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__callInviteData == null) {
                    throw IllegalArgumentException("Argument \"callInviteData\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callInviteData\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __isAutoAnswer : Boolean
            // isAutoAnswer is optional: an absent key gives false, matching the constructor
            // default, so a bundle without it still builds.
            if (bundle.containsKey("isAutoAnswer")) {
                __isAutoAnswer = bundle.getBoolean("isAutoAnswer")
            } else {
                __isAutoAnswer = false
            }
            return NormalCallFragmentArgs(__anchorInfo, __callInviteData, __isAutoAnswer)
        }
    }
}
