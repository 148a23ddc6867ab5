/*
 * Looks up pay-channel info in the order repository by the SKU's product id and spmId; the result
 * may be null.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.PayChannelInfo

internal suspend fun PurchaseViewModel.loadPayChannel(
    iabSkuEntity: IabSkuEntity,
    spmId: String
): PayChannelInfo? {
    return orderRepository.fetchPayChannel(iabSkuEntity.productId, spmId)
}
