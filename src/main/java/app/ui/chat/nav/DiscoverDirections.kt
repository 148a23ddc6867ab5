/*
 * Builds navigation directions for the discover screens. Most companion factories return the
 * directions from GlobalDirections unchanged. toGotoChat instead uses the local GotoChat class,
 * which targets R.id.gotoChat and carries the anchor id in a Bundle under the key "anchorId".
 * actionToTopic and toTopic make the same call.
 */
package app.ui.chat.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.Topic

class DiscoverDirections {
    data class GotoChat(val anchorId: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoChat

        /**
         * A new Bundle is built on each read, so callers cannot change arguments held by the
         * directions object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("anchorId", this.anchorId)
            return result
        }
    }

    companion object {
        fun toDiscover(discoverId: String): NavDirections = GlobalDirections.toDiscover(discoverId)
        fun actionToComment(discoverId: String): NavDirections = GlobalDirections.gotoComment(discoverId)
        /**
         * Position defaults to 0 when the caller gives none.
         */
        fun actionToMomentDetail(momentId: String, position: Int = 0): NavDirections =
            GlobalDirections.gotoMomentDetail(momentId, position)
        fun actionToTopic(topic: Topic): NavDirections = GlobalDirections.toTopic(topic)
        fun toUserDetail(userId: String): NavDirections = GlobalDirections.gotoAnchorDetail(userId)

        fun toMoment(momentId: String, followType: Int): NavDirections =
            GlobalDirections.toMoment(momentId, followType)

        fun toGotoChat(anchorId: String): NavDirections = GotoChat(anchorId)

        fun toTopic(topic: Topic):NavDirections = GlobalDirections.toTopic(topic)
    }
}
