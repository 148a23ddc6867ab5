/*
 * Builds NavDirections for anchor and discover screens from an ID, passing it to the matching
 * GlobalDirections action.
 */
package app.ui.main.nav

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections

class MainNavActions {
    companion object {
        val FACTORY get() = this

        /**
         * The Detail-named functions are aliases that give the same directions as toAnchor and
         * toDiscover.
         */
        fun toAnchorDetail(anchorId: String): NavDirections = toAnchor(anchorId)
        fun toDiscoverDetail(discoverId: String): NavDirections = toDiscover(discoverId)
        fun toAnchor(anchorId: String): NavDirections =
            GlobalDirections.actionToAnchor(anchorId)
        fun toDiscover(discoverId: String): NavDirections =
            GlobalDirections.actionToDiscover(discoverId)
    }
}
