/*
 * Acts on a block API response. On failure it shows the server message and returns. On success it
 * confirms with a toast, records the block in UserSession and calls onBlockSuccess.
 */
package com.altalix.whom.util.extensions

import app.live.gift.UserSession
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.api.ApiResponse
import com.altalix.whom.data.model.user.User

internal suspend fun handleBlockResponse(
    fragment: BaseFragment<*>,
    user: User,
    onBlockSuccess: () -> Unit,
    response: ApiResponse<*>,
) {
    if (!response.isSuccess) {
        // A null msg falls back to the network-error string.
        showFragmentToast(fragment, response.msg ?: fragment.getString(R.string.net_work_error))
        return
    }
    showFragmentToast(fragment, R.string.block_success_tip)
    UserSession.blockUser(user.userId)
    onBlockSuccess()
}
