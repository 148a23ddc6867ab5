/*
 * Supplies match-flow navigation targets: toAnchor delegates to GlobalDirections, while toEndRound
 * and toMatchSuccess build local data classes pairing a fixed action id with a Bundle assembled on
 * each read of arguments. The destination reads the values back by the same string keys used here.
 */
package app.nav.discover.state.match

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

class MatchDirections {
    companion object {
        fun toAnchor(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
        fun toEndRound(
            discoverCount: Int,
            likeReceiveCount: Int,
            mutualCount: Int,
            anchorListJson: String
        ): NavDirections =
            GotoEndRound(discoverCount, likeReceiveCount, mutualCount, anchorListJson)

        fun toMatchSuccess(anchorInfo: AnchorInfo): NavDirections = GotoMatchSuccess(anchorInfo)
    }

    data class GotoEndRound(
        val discoverCount: Int,
        val likeReceiveCount: Int,
        val mutualCount: Int,
        val anchorListJson: String
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.gotoEndRound
        }

        /**
         * The three counts go in as ints and anchorListJson as a string; each key must match the
         * argument name declared for the gotoEndRound destination.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putInt("discoverCount", discoverCount)
            bundle.putInt("likeReceiveCount", likeReceiveCount)
            bundle.putInt("mutualCount", mutualCount)
            bundle.putString("anchorListJson", anchorListJson)
            return bundle
        }
    }

    data class GotoMatchSuccess(val anchorInfo: AnchorInfo) : NavDirections {
        override val actionId: Int get() {
            return R.id.gotoMatchSuccess
        }

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // AnchorInfo goes into the bundle as Parcelable or Serializable, whichever it implements
            if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                bundle.putParcelable("anchorInfo", anchorInfo as Parcelable)
            } else {
                // With neither interface, reading arguments throws, so the failure shows at
                // navigation time rather than when GotoMatchSuccess is constructed.
                if (!Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    throw UnsupportedOperationException(
                        AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("anchorInfo", anchorInfo as Serializable)
            }
            return bundle
        }

    }
}
