/*
 * Builds NavDirections for opening an anchor by ID, passing the ID to
 * GlobalDirections.actionToAnchor.
 */
package app.ui.main.message.nav.anchor

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections

/**
 * Direction 工厂，仅委托给 [GlobalDirections]。
 */
class AnchorNavActions {

    companion object {
        fun openAnchor(anchorId: String): NavDirections =
            GlobalDirections.actionToAnchor(anchorId)

        /**
         * An alias that yields exactly what openAnchor does for the same ID.
         */
        fun actionToAnchorProfile(anchorId: String): NavDirections = openAnchor(anchorId)
    }
}
