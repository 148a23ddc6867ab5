/*
 * Extension on PurchaseViewModel that answers an order-status query result by calling
 * updateUserAccount.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus

internal suspend fun PurchaseViewModel.handleRestoredPurchase(response: ApiResponse<List<QueryOrderStatus>>) {
    updateUserAccount()
}
