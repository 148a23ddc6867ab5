/*
 * Exposes anchor navigation targets as companion functions that each delegate to GlobalDirections;
 * toUserDetail and toAnchor give the same target, as do toDiscoverDetail and toDiscoverAnchor.
 */
package app.nav.discover.anchor

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections

class AnchorDirections {
    companion object {

        fun toUserDetail(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
        fun toDiscoverDetail(discoverId: String): NavDirections = MainNavDirections.toDiscoverAnchor(discoverId)
        fun toAnchor(anchorId: String): NavDirections =
            MainNavDirections.toAnchor(anchorId)

        fun toDiscoverAnchor(discoverId: String): NavDirections =
            MainNavDirections.toDiscoverAnchor(discoverId)
    }
}
