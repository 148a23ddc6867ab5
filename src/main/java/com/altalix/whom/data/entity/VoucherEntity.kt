/*
 * Room row in tb_voucher and Gson model for a coupon, keyed by the JSON field coupon_history_id.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_voucher")
class VoucherEntity : Serializable {

    @PrimaryKey
    @SerializedName("coupon_history_id")
    var couponId: String = ""

    @SerializedName("name")
    var name = ""

    /**
     * Comma-separated channel list that canUseForChannel splits and matches exactly.
     */
    @SerializedName("pay_channels")
    var payChannels = ""

    /**
     * Percentage of the price that is kept, so 80 charges 80% of the price.
     */
    @SerializedName("discount")
    var discount = 0

    @SerializedName("start_time")
    var startTime: Long = 0

    /**
     * Seconds, since isExpired multiplies it by 1000 before comparing with milliseconds.
     */
    @SerializedName("end_time")
    var endTime: Long = 0

    @SerializedName("min_point")
    var minPoint = 0f

    /**
     * A value of 0 means no upper price limit in isAvailableForSku.
     */
    @SerializedName("max_point")
    var maxPoint = 0f

    @SerializedName("use_status")
    var useStatus: Int = VOUCHER_STATUS_NOT_USED

    @SerializedName("use_time")
    var useTime: Long = 0

    companion object {
        // 优惠券状态：-1已过期 0未使用 1已使用
        const val VOUCHER_STATUS_EXPIRED = -1
        const val VOUCHER_STATUS_NOT_USED = 0
        const val VOUCHER_STATUS_USED = 1
    }
}
