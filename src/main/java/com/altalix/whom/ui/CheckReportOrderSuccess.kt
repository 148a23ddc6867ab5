/*
 * Uploads the order via uploadPurchaseEvent, passing 200, only when isPurchaseSuccess accepts the
 * order id and response.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.entity.OrderEntity
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus

suspend fun PurchaseViewModel.checkReportOrderSuccess(
    orderId: String,
    order: OrderEntity,
    response: ApiResponse<List<QueryOrderStatus>>
) {
    if (!isPurchaseSuccess(orderId, response)) return
    uploadPurchaseEvent(order, 200)
}
