/*
 * Packs a call invitation, a call type and an anchor profile into NavDirections for the
 * calling-to-anchor-call action. Both companion factories build the same GotoAnchorCalling value.
 * Its arguments getter creates a new Bundle on every read and picks Parcelable or Serializable
 * storage by checking the declared classes, not the runtime objects. The bundle keys are plain
 * strings, so they have to match the names the receiving destination reads.
 */
package app.ui.nav.calling.anchor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

class AnchorCallingActions {

    companion object {
        /**
         * Returns the companion itself, so callers can write
         * AnchorCallingActions.actions.toCalling(...).
         */
        val actions get() = this

        /**
         * A pass-through alias of gotoAnchorCalling; it yields equal directions for equal inputs.
         */
        fun toCalling(callInviteData: CallInviteData, callType: Int, anchorInfo: AnchorInfo): NavDirections =
            gotoAnchorCalling(callInviteData, callType, anchorInfo)

        fun gotoAnchorCalling(callInviteData: CallInviteData, callType: Int, anchorInfo: AnchorInfo): NavDirections {
            return GotoAnchorCalling(callInviteData, callType, anchorInfo)
        }
    }

    data class GotoAnchorCalling(
        val callInviteData: CallInviteData,
        val callType: Int,
        val anchorInfo: AnchorInfo
    ) : NavDirections {

        override val arguments: Bundle get() = Bundle().apply {
            // The test is on the declared class, so for a given build the same branch is taken
            // every time. If neither branch applies, the throw happens on the first read of
            // arguments, not at construction.
            if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                putParcelable("callInviteData", callInviteData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                putSerializable("callInviteData", callInviteData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // callType is stored as a raw Int with no range check.
            putInt("callType", callType)
            if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                putParcelable("anchorInfo", anchorInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                putSerializable("anchorInfo", anchorInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        override val actionId: Int get() {
            return R.id.action_calling_call_to_anchor_call
        }
    }
}
