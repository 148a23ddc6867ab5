package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

@Entity(tableName = "tb_voucher")
class VoucherEntity : Serializable {

    @PrimaryKey
    @u2dd1("coupon_history_id")
    var couponId: String = ""

    @u2dd1("name")
    var name = ""

    /**
     * Comma-separated channel names, matched exactly by canUseForChannel.
     */
    @u2dd1("pay_channels")
    var payChannels = ""

    @u2dd1("discount")
    var discount = 0

    @u2dd1("start_time")
    var startTime: Long = 0

    /**
     * Times are in seconds, because isExpired multiplies endTime by 1000 before comparing.
     */
    @u2dd1("end_time")
    var endTime: Long = 0

    @u2dd1("min_point")
    var minPoint = 0f

    /**
     * A maxPoint of 0 means no upper price limit in isAvailableForSku.
     */
    @u2dd1("max_point")
    var maxPoint = 0f

    @u2dd1("use_status")
    var useStatus: Int = VOUCHER_STATUS_NOT_USED

    @u2dd1("use_time")
    var useTime: Long = 0

    companion object {
        // 优惠券状态：-1已过期 0未使用 1已使用
        const val VOUCHER_STATUS_EXPIRED = -1
        const val VOUCHER_STATUS_NOT_USED = 0
        const val VOUCHER_STATUS_USED = 1
    }
}
