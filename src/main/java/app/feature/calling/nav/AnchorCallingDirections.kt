/*
 * Builds the navigation action that opens the anchor calling screen with a call invitation, a call
 * type and anchor info. Callers get a GotoAnchorCallingAction through the shared factory's invoke
 * operator, so `factory(data, type, info)` reads like a function call. The navigation controller
 * then reads actionId and arguments from that action. Arguments are packed into a fresh Bundle
 * under fixed keys on every read, so the receiving destination must use the same key strings.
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
class AnchorCallingDirections private constructor() {

    class AnchorCallingDirectionsFactory {
        operator fun invoke(
            callInviteData: CallInviteData,
            callType: Int,
            anchorInfo: AnchorInfo
        ): NavDirections =
            GotoAnchorCallingAction(callInviteData, callType, anchorInfo)
    }

    class GotoAnchorCallingAction(
        @JvmField val callInviteData: CallInviteData,
        @JvmField val callType: Int,
        @JvmField val anchorInfo: AnchorInfo
    ) : NavDirections {
        override val actionId: Int get() = R.id.goToAnchorCalling

        override val arguments: Bundle get() = Bundle().apply {
            // The choice is made on the declared class, not the runtime instance, so it goes the
            // same way on every read. Parcelable is preferred when a class implements both
            // Parcelable and Serializable.
            if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                putParcelable("callInviteData", callInviteData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    // This is thrown from the arguments getter, so the failure shows up when
                    // navigation reads the arguments, not when the action is created.
                    throw UnsupportedOperationException(
                        CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("callInviteData", callInviteData)
            }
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

        /**
         * Two actions are equal only when both are this exact class and all three values match,
         * using each object's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GotoAnchorCallingAction) {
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
         * Fields are combined with multiplier 31 and Int overflow wraps. For example, field hashes
         * 5 and 7 with callType 2 give (5*31+2)*31+7 = 4874.
         */
        override fun hashCode(): Int =
            (callInviteData.hashCode() * 31 + callType) * 31 + anchorInfo.hashCode()

        override fun toString(): String =
            "GotoAnchorCalling(callInviteData=" + callInviteData + ", callType=" + callType + ", anchorInfo=" + anchorInfo + ")"
    }

    companion object {
        @JvmField
        val factory = AnchorCallingDirectionsFactory()
    }
}
