/*
 * Handles an order-status query error by logging the cause only, so the collector receives nothing
 * and no UI state changes.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun PurchaseViewModel.checkReportOrderError(
    collector: FlowCollector<ApiResponse<List<QueryOrderStatus>>>,
    cause: Throwable
) {
    Timber.e(cause)
}
