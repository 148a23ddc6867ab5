/*
 * Builds the NavDirections for screens reached from an anchor. Detail screens and plain calling
 * screens are forwarded to GlobalDirections. The call-with-invite and chat screens use the local
 * GotoAnchorCalling and GotoChat classes, which pair a fixed id with a Bundle. Callers reach every
 * builder on the companion, either directly or through actions. Values are only read into a Bundle
 * when arguments is read, so a type problem in an argument shows up then and not at construction.
 */
package app.nav.anchor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

class AnchorNavDirections {
  companion object {
    fun gotoAnchorDetail(anchorInfo: AnchorInfo): NavDirections =
        GlobalDirections.gotoAnchorDetail(anchorInfo)

    /**
     * Stores the three values as given; nothing is packed until arguments is read.
     */
    fun gotoAnchorCalling(
      callInviteData: CallInviteData,
      callType: Int,
      anchorInfo: AnchorInfo
    ): NavDirections = GotoAnchorCalling(callInviteData,callType,anchorInfo)

    fun gotoChat(anchorId: String): NavDirections = GotoChat(anchorId)

    /**
     * Returns the companion itself, so actions.actionCall(...) and actionCall(...) reach the same
     * function. The actions(anchorInfo) function below is a separate overload that shares the
     * name.
     */
    val actions get() = this

    /**
     * Passes only the id string to GlobalDirections, whereas gotoAnchorDetail passes the whole
     * AnchorInfo.
     */
    fun actionToAnchorDetail(anchorId: String): NavDirections = GlobalDirections.gotoAnchorDetail(anchorId)

    /** The call screen that rings [anchorInfo]. */
    fun actions(anchorInfo: AnchorInfo): NavDirections = GlobalDirections.gotoCalling(anchorInfo)

    /**
     * Alias of gotoAnchorCalling, so both return equal GotoAnchorCalling values for the same
     * arguments.
     */
    fun actionCall(callInviteData: CallInviteData, callType: Int, anchor: AnchorInfo): NavDirections =
        gotoAnchorCalling(callInviteData, callType, anchor)
  }

  internal data class GotoAnchorCalling(
    val callInviteData: CallInviteData,
    val callType: Int,
    val anchorInfo: AnchorInfo
  ) : NavDirections {
    override val actionId = R.id.action_global_goto_anchor_calling

    /**
     * A new Bundle is built on every read, so a caller that changes one Bundle does not affect the
     * next navigation.
     */
    override val arguments: Bundle
      get():Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so the cast in the chosen
        // branch cannot fail. A type that implements both interfaces goes in as Parcelable. A type
        // that implements neither throws each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putParcelable("callInviteData", this.callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
          throw UnsupportedOperationException(CallInviteData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("callType", this.callType)
        // Checked after callType is put. If this throws, the partly filled Bundle is dropped with
        // the exception.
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
  }

  /**
   * Navigates straight to a destination id rather than an action, with the id string stored
   * unchanged, so an empty id is passed on as it is.
   */
  internal data class GotoChat(
    val anchorId: String
  ) : NavDirections {
    override val actionId = R.id.destination_chat_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("anchorId", this.anchorId)
        return result
      }
  }
}
