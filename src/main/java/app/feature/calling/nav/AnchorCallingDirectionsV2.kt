/*
 * Builds the same kind of navigation request as AnchorCallingDirections, with the same action id
 * goToAnchorCalling, the same three argument keys and the same packing rules. The difference
 * visible here is the type: equals checks for GotoAnchorCallingV2Action, so a V2 action never
 * equals a non-V2 action holding identical values. Callers obtain it through the shared factory's
 * invoke operator.
 */
package app.feature.calling.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

/**
 * goToAnchorCalling 的导航动作，
 * 在 getArguments() 中传入 callInviteData、callType、anchorInfo。
 */
class AnchorCallingDirectionsV2 private constructor() {

    class AnchorCallingDirectionsV2Factory {
        operator fun invoke(
            callInviteData: CallInviteData,
            callType: Int,
            anchorInfo: AnchorInfo
        ): NavDirections =
            GotoAnchorCallingV2Action(callInviteData, callType, anchorInfo)
    }

    class GotoAnchorCallingV2Action(
        @JvmField val callInviteData: CallInviteData,
        @JvmField val callType: Int,
        @JvmField val anchorInfo: AnchorInfo
    ) : NavDirections {
        override val actionId: Int get() = R.id.goToAnchorCalling

        /**
         * Each read builds a new Bundle. callInviteData and anchorInfo go in as Parcelable if
         * their declared classes implement it, otherwise as Serializable; a class that is neither
         * makes this getter throw UnsupportedOperationException.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                putParcelable("callInviteData", callInviteData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    throw UnsupportedOperationException(
                        CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("callInviteData", callInviteData)
            }
            // callType is stored as a plain int with no range check, so any Int value passes
            // through, including zero or negatives.
            putInt("callType", callType)
            if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                putParcelable("anchorInfo", anchorInfo as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    throw UnsupportedOperationException(
                        AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("anchorInfo", anchorInfo)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // This exact-type check is what keeps V2 and non-V2 actions apart in equality, even
            // though they share an action id and argument keys.
            if (other !is GotoAnchorCallingV2Action) {
                return false
            }
            if (callInviteData != other.callInviteData) {
                return false
            }
            if (callType != other.callType) {
                return false
            }
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            return true
        }

        /**
         * This matches equals field by field, so equal actions hash alike. For example, field
         * hashes 1 and 3 with callType 4 give (1*31+4)*31+3 = 1088.
         */
        override fun hashCode(): Int =
            (callInviteData.hashCode() * 31 + callType) * 31 + anchorInfo.hashCode()

        override fun toString(): String =
            "GotoAnchorCalling(callInviteData=" + callInviteData + ", callType=" + callType + ", anchorInfo=" + anchorInfo + ")"
    }

    companion object {
        @JvmField
        val factory = AnchorCallingDirectionsV2Factory()
    }
}
