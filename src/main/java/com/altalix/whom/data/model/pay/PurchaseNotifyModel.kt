/*
 * Carries one purchase outcome, pairing a result code and success flag with the billing Purchase
 * and its IabSkuEntity.
 */
package com.altalix.whom.data.model.pay

import com.android.billingclient.api.Purchase

class PurchaseNotifyModel {
    var code = 0
    var success: Boolean? = null
    var productId: String? = null
    var purchase: Purchase? = null
    var skuEntity: IabSkuEntity? = null
}
