/*
 * Reports an anchor through the fragment's shared view model and routes the outcome to a failure
 * toast or handleReportResponse.
 */
package com.altalix.whom.util.extensions

import com.altalix.whom.base.BaseFragment
import kotlinx.coroutines.flow.catch

suspend fun BaseFragment<*>.reportAndNotify(uid: String, index: Int, reason: String, onReportSuccess: () -> Unit) {
    // catch sits upstream of collect, so it only handles errors from the report flow and not from
    // handleReportResponse.
    sharedViewModel.reportAnchor(uid, index, reason).catch { showReportFailureToast(this@reportAndNotify) }
        .collect { handleReportResponse(this@reportAndNotify, uid, onReportSuccess, it) }
}
