package app.common.core.nav.actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

/** The actions of the settings screen. */
object SettingsFragmentDirections {

    fun toBlacklist(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_blacklistFragment)

    fun toAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutUsFragment)

    /** Back to the sign-in screen (after logging out or deleting the account). */
    fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_landing)
}
