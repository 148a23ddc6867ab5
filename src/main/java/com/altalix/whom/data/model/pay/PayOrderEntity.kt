/*
 * Gson-mapped payment order: the trade serial is read into orderId, alongside a payment link and a
 * channel. openBrowserType maps to isThird, which defaults to 0.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 支付对象实体
 */
class PayOrderEntity : Serializable {
    @SerializedName("trade_sn")
    var orderId: String? = null

    @SerializedName("paylink")
    var payLink: String? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("openBrowserType")
    var isThird: Int? = 0
}
