/*
 * Supplies NavDirections for leaving an anchor call when coins run short. They lead either to the
 * voucher screen, built by GlobalDirections, or to the end-call-with-insufficient-balance
 * destination with the call details. GotoEndCallWithCoinShortage copies its six fields into a
 * fresh Bundle on each read of arguments. Its toString prints the label
 * GotoEndCallWithInsufficientCoin.
 */
package app.ui.nav.calling.anchor.coin

import android.os.Bundle
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity

class CoinEndCallActions {

    companion object {
        /**
         * Sends no entity, so the voucher directions always receive a null VoucherEntity here.
         */
        fun actionToVoucher(fromWhere: String, login: Boolean): NavDirections = gotoVoucher(fromWhere, login)


        /**
         * The defaults let callers omit everything: fromWhere is empty, login is false and entity
         * is null.
         */
        fun gotoVoucher(fromWhere: String = "", login: Boolean = false, entity: VoucherEntity? = null): NavDirections = GlobalDirections.voucherDirections(fromWhere, login, entity)

        fun gotoEndCallWithInsufficientCoin(
                channelId: String?, anchorInfoJson: String?, endCallType: Int, endCallCode: Int, virtualVideoJson: String?, duration: Long
        ): NavDirections = GotoEndCallWithCoinShortage(
            channelId,
            anchorInfoJson,
            endCallType,
            endCallCode,
            virtualVideoJson,
            duration
        )
    }

    data class GotoEndCallWithCoinShortage(
            val channelId: String?,
            val anchorInfoJson: String?,
            val endCallType: Int,
            val endCallCode: Int,
            val virtualVideoJson: String?,
            val duration: Long
    ) : NavDirections {
        /**
         * putString accepts null, so a missing channel, anchor JSON or video JSON arrives as null
         * under its key, not as an empty string.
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

        /**
         * Replaces the generated data-class toString, so changing fields means editing this text
         * by hand.
         */
        override fun toString(): String {
            return "GotoEndCallWithInsufficientCoin(channelId=" + channelId + ", anchorInfoJson=" + anchorInfoJson +
                    ", endCallType=" + endCallType + ", endCallCode=" + endCallCode + ", virtualVideoJson=" +
                    virtualVideoJson + ", duration=" + duration + ")"
        }
    }
}
