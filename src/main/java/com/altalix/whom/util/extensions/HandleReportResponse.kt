/*
 * Acts on a report API response. A failure shows the server message, or the network-error text if
 * it is null. A success shows the block tip, marks uid blocked in UserSession and then calls
 * onReportSuccess.
 */
package com.altalix.whom.util.extensions

import app.live.gift.UserSession
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.api.ApiResponse

internal suspend fun handleReportResponse(
    fragment: BaseFragment<*>,
    uid: String,
    onReportSuccess: () -> Unit,
    response: ApiResponse<*>,
) {
    if (!response.isSuccess) {
        showFragmentToast(fragment, response.msg ?: fragment.getString(R.string.net_work_error))
        return
    }
    showFragmentToast(fragment, R.string.block_success_tip)
    UserSession.blockUser(uid)
    onReportSuccess()
}
