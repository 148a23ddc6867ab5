/*
 * Helpers that decide whether a voucher applies and what discounted price to show. calculatePrice
 * depends on canUseForChannel, and both availability checks first reject an expired voucher. The
 * JvmName variants give Java callers static functions that take the voucher as an argument.
 */
@file:JvmName("VoucherEntityKt")

package com.altalix.whom.data.entity

import app.live.gift.DisplayHelper
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PaymentChannel
import java.math.BigDecimal

fun VoucherEntity?.calculatePrice(data: PaymentChannel): String {
    return if (this.canUseForChannel(data.subChannel)) {
        // A price of 4990000 with discount 80 gives 4990000 × 80 / 100 / 1000000 = 3.992.
        val afterDiscount = BigDecimal(data.price).multiply(BigDecimal(this!!.discount))
            .divide(BigDecimal(100)).divide(BigDecimal(1000000)).toDouble()
        // Prefers the Google currency and falls back to the channel currency when it is null or
        // blank.
        var currency = data.googleCurrency
        if (currency.isNullOrBlank()) {
            currency = data.channelCurrency
        }
        DisplayHelper.formatCurrency(currency, afterDiscount.toString())
    } else {
        data.priceString
    }
}

@JvmName("calculatePriceOf")
fun calculatePrice(voucher: VoucherEntity?, data: PaymentChannel): String = voucher.calculatePrice(data)

fun VoucherEntity?.canUseForChannel(channelType: String?): Boolean {
    if (this.isExpired()) return false
    // A null voucher or a null channel list yields false, and a listed channel with surrounding
    // spaces does not match.
    return this?.payChannels?.split(',')?.contains(channelType) ?: false
}

fun VoucherEntity.isAvailableForSku(iabSkuEntity: IabSkuEntity?): Boolean {
    if (this.isExpired()) return false
    // Rejects placement 3. For a price of 4.99, minPoint 0 and maxPoint 0, the voucher passes.
    return iabSkuEntity != null && iabSkuEntity.placement != 3
            && minPoint <= iabSkuEntity.priceMicros / 1000000f
            && (maxPoint == 0f || maxPoint >= iabSkuEntity.priceMicros / 1000000f)
}

@JvmName("isAvailableForSkuOf")
fun isAvailableForSku(voucher: VoucherEntity, iabSkuEntity: IabSkuEntity?): Boolean = voucher.isAvailableForSku(iabSkuEntity)

fun VoucherEntity?.isExpired(): Boolean {
    // A null voucher counts as not expired, while an endTime of 0 is always expired.
    return this != null && (endTime * 1000 - System.currentTimeMillis() <= 0)
}
