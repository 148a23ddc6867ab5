/*
 * Builds argument-free NavDirections from fixed ids, so each call returns a fresh action-only
 * value.
 */
package app.nav.calling

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

class CallingNavDirections {
    companion object {
        /** From sign-in to the main screen. */
        fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_main)

        fun gotoCallingHome(): NavDirections =
                ActionOnlyNavDirections(R.id.current)
    }
}
