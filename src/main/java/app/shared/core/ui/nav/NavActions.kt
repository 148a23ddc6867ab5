/*
 * Wraps global action ids of the navigation graph as ActionOnlyNavDirections, which carry no
 * arguments.
 */
package app.shared.core.ui.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

object NavActions {

    /** To the anchor search. */
    fun searchArgs(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_search)
}
