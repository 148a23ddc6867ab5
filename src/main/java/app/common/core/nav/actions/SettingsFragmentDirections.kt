package app.common.core.nav.actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

/** Where the settings screen leads. */
class SettingsFragmentDirections {
    companion object {
        fun toBlacklist(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_blacklist)
        fun toAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_about_us)
        /** After sign-out or account deletion: the sign-in screen. */
        fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_login)
    }
}
