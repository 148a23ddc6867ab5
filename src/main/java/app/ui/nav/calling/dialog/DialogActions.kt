/*
 * Groups argument-free navigation directions: global jumps to login or main, and exits from the
 * call dialog to either the quit or the voucher dialog.
 */
package app.ui.nav.calling.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altalix.whom.R

class DialogActions {

    companion object {
        val actions get() = this

        /** From the splash screen to sign-in, or straight to the main screen. */
        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_login)
        fun toMain(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_main)


        /**
         * The first action opens the quit dialog and the second opens the voucher dialog; callers
         * tell them apart only by method name.
         */
        fun getFirstAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_calling_call_dialog_to_quit_dialog)
        }

        fun getSecondAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_calling_call_dialog_to_voucher_dialog)
        }
    }
}
