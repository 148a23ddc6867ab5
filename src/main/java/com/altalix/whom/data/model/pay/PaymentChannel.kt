/*
 * Immutable, serializable payment option that pairs channel details with a product price in
 * micros; priceString formats that price for display.
 */
package com.altalix.whom.data.model.pay

import app.live.gift.DisplayHelper
import java.io.Serializable
import java.math.BigDecimal

data class PaymentChannel(val icon: String?, val price: Long = 0L, val channelCurrency: String?, val addedBonus: Int = 0, val productId: String,
                          val channelType: String?, val subChannel: String?, val key: String?, val value: String?,val googleCurrency: String?=null) : Serializable {
    val priceString: String
        get() {
            // Example: a price of 4_990_000 gives 4.99. The divide is exact because the divisor is
            // a power of ten, so no rounding mode is needed.
            val cash = BigDecimal(price).divide(BigDecimal(1_000_000)).toDouble()
            // A non-blank googleCurrency wins; otherwise channelCurrency, which may be null, goes
            // to formatCurrency.
            val coinSign = googleCurrency.takeIf { !it.isNullOrBlank() }?:channelCurrency
            return DisplayHelper.formatCurrency(coinSign, cash.toString())
        }
}
