/*
 * Supplies three navigation requests that carry no arguments through one shared factory instance.
 * Each create call returns a new ActionOnlyNavDirections wrapping one fixed action id, which the
 * navigation controller resolves against its graph.
 */
package app.feature.actions.nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

/**
 * 无参数 action 的 NavDirections。
 */
class ActionOnlyDirections private constructor() {

    class ActionOnlyFactory {
        fun createPrimary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_goToCurrency)
        fun createSecondary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_goToAddFriend)
        fun createTertiary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_goToVIP)
    }

    companion object {
        @JvmField
        val factory = ActionOnlyFactory()
    }
}
