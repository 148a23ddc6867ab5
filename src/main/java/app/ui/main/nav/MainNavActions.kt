package app.ui.main.nav

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections

/**
 * Each function passes its id unchanged to GlobalDirections and adds no logic.
 */
class MainNavActions {
    companion object {
        fun toAnchor(anchorId: String): NavDirections =
            GlobalDirections.actionToAnchor(anchorId)
        fun toDiscover(discoverId: String): NavDirections =
            GlobalDirections.actionToDiscover(discoverId)
    }
}
