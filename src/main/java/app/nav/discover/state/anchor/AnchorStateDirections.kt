/*
 * Anchor-state targets; toAnchor and actionAnchorDetail both forward anchorId unchanged to
 * GlobalDirections.toAnchor and so yield the same destination.
 */
package app.nav.discover.state.anchor

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections

class AnchorStateDirections {
    companion object {
        fun toAnchor(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
        fun actionAnchorDetail(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
    }


}
