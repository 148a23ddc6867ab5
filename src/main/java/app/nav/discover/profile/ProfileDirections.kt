/*
 * Provides profile-screen targets; toAnchor and actionToProfile both forward the same anchorId to
 * GlobalDirections.toAnchor, so they reach one destination.
 */
package app.nav.discover.profile

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections as MainNavDirections

class ProfileDirections {
    companion object {
        fun toAnchor(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
        fun actionToProfile(anchorId: String): NavDirections = MainNavDirections.toAnchor(anchorId)
    }
}
