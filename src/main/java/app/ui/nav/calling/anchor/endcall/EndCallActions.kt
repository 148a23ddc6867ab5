/*
 * Builds NavDirections from an anchor call either to the voucher screen or to the
 * insufficient-balance end-call destination. GotoEndCallWithInsufficientCoin holds the channel,
 * anchor JSON, end-call type and code, virtual video JSON and duration, and writes them into a new
 * Bundle on each read of arguments.
 */
package app.ui.nav.calling.anchor.endcall

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity

class EndCallActions {

    companion object {
        /**
         * Returns the companion itself for the EndCallActions.actions.xxx() call style.
         */
        val actions get() = this


        /**
         * Delegates straight to GlobalDirections.voucherDirections; with no arguments it passes
         * "", false and null.
         */
        fun gotoVoucher(fromWhere: String = "", login: Boolean = false, entity: VoucherEntity? = null): NavDirections = GlobalDirections.voucherDirections(fromWhere, login, entity)

        fun gotoEndCallWithInsufficientCoin(
            channelId: String?, anchorInfoJson: String?, endCallType: Int, endCallCode: Int, virtualVideoJson: String?, duration: Long
        ): NavDirections = GotoEndCallWithInsufficientCoin(
            channelId,
            anchorInfoJson,
            endCallType,
            endCallCode,
            virtualVideoJson,
            duration
        )
    }

    data class GotoEndCallWithInsufficientCoin(
            val channelId: String?,
            val anchorInfoJson: String?,
            val endCallType: Int,
            val endCallCode: Int,
            val virtualVideoJson: String?,
            val duration: Long
    ) : NavDirections {
        /**
         * The keys and the actionId are identical to those of the coin-shortage directions, so
         * both feed one destination with one argument layout and must change together.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("channelId", channelId)
            putString("anchorInfoJson", anchorInfoJson)
            putInt("endCallType", endCallType)
            putInt("endCallCode", endCallCode)
            putString("virtualVideoJson", virtualVideoJson)
            putLong("duration", duration)
        }

        override val actionId: Int get() {
            return R.id.action_anchor_call_to_end_call_with_insufficient_balance
        }
    }
}
