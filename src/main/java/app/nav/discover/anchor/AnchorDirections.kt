package app.nav.discover.anchor

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections

class AnchorDirections {
    companion object {

        fun toAnchor(anchorId: String): NavDirections =
            MainNavDirections.toAnchor(anchorId)

        /**
         * Takes a discover id, not an anchor id, unlike toAnchor above.
         */
        fun toDiscoverAnchor(discoverId: String): NavDirections =
            MainNavDirections.toDiscoverAnchor(discoverId)
    }
}
