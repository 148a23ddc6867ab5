package app.ui.nav.calling.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

class DialogActions {

    companion object {

        /**
         * Neither action carries arguments. They differ only in the target dialog's action id.
         */
        fun getFirstAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_calling_call_dialog_to_quit_dialog)
        }

        fun getSecondAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_calling_call_dialog_to_voucher_dialog)
        }
    }
}
