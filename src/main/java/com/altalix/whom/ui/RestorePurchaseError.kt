/*
 * Flow error handler that only logs the cause with Timber, emitting nothing to the collector or UI
 * state.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.pay.QueryOrderStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun PurchaseViewModel.restorePurchaseError(
    collector: FlowCollector<ApiResponse<List<QueryOrderStatus>>>,
    cause: Throwable
) {
    Timber.e(cause)
}
