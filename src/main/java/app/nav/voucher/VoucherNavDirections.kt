/*
 * Creates the voucher navigation action: factory and voucherDirections take the same arguments,
 * and both forward them unchanged to GlobalDirections.voucherDirections, so either entry point
 * yields the same directions.
 */
package app.nav.voucher

import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.data.entity.VoucherEntity

class VoucherNavDirections private constructor() {
    companion object Factory {
        fun factory(fromWhere: String, isReward: Boolean, voucherEntity: VoucherEntity?): NavDirections =
            voucherDirections(fromWhere, isReward, voucherEntity)


        fun voucherDirections(fromWhere: String, isReward: Boolean, voucherEntity: VoucherEntity?): NavDirections {
            return GlobalDirections.voucherDirections(fromWhere, isReward, voucherEntity)
        }

    }
}
