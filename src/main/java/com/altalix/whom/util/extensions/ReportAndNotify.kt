package com.altalix.whom.util.extensions

import com.altalix.whom.base.BaseFragment
import u2da3.u2d4b.u2dde.`ⷉ`
import u2da3.u2d4b.u2dde.`ⷘ`

/**
 * Chains the error handler, then the success handler, which receives uid and onReportSuccess.
 */
suspend fun BaseFragment<*>.reportAndNotify(uid: String, index: Int, reason: String, onReportSuccess: () -> Unit) {
    sharedViewModel.reportAnchor(uid, index, reason).`ⷘ` { showReportFailureToast(this@reportAndNotify) }
        .`ⷉ` { handleReportResponse(this@reportAndNotify, uid, onReportSuccess, it) }
}
