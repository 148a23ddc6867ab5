/*
 * Handles a failed web-pay order query by posting false to the purchase result and logging the
 * cause.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun PurchaseViewModel.checkoutWebPayOrderError(
    collector: FlowCollector<ApiResponse<List<QueryOrderStatus>>>,
    cause: Throwable
) {
    _purchaseResultLiveData.value = false
    Timber.e(cause)
}
