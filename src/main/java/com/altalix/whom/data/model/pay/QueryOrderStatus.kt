package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1

/**
 * orderId starts null and status starts at 0 until a value is assigned.
 */
class QueryOrderStatus {
    @u2dd1("trade_sn")
    var orderId: String? = null

    @u2dd1("status")
    var status = 0
}
