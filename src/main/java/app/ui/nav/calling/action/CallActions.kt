/*
 * Each companion factory returns an ActionOnlyNavDirections, which carries only an action ID and
 * an empty argument bundle.
 */
package app.ui.nav.calling.action

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

class CallActions {

    companion object {
        /** The coin store's menu: the recharge records. */
        fun actionToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_record)

        /**
         * Passes nothing to the voucher step, so the destination cannot tell which call ended.
         */
        fun getActionOnly(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_end_call_with_insufficient_balance_to_voucher)
        }
    }
}
