package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * 支付对象实体
 */
class PayOrderEntity : Serializable {
    @u2dd1("trade_sn")
    var orderId: String? = null

    @u2dd1("paylink")
    var payLink: String? = null

    @u2dd1("channel")
    var channel: String? = null

    /**
     * Nullable despite the 0 default, so callers must check for null.
     */
    @u2dd1("openBrowserType")
    var isThird: Int? = 0
}
