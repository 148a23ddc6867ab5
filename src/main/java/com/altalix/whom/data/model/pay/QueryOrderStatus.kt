/*
 * Gson reads an order lookup reply into this class, mapping trade_sn to orderId.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName

class QueryOrderStatus {
    @SerializedName("trade_sn")
    var orderId: String? = null

    @SerializedName("status")
    var status = 0
}
