/*
 * Runs the block request for a user and passes each emitted response to handleBlockResponse. Any
 * upstream exception ends the flow with the generic failure toast instead of being rethrown.
 */
package com.altalix.whom.util.extensions

import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.user.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectBlockResult(
    fragment: BaseFragment<*>,
    user: User,
    onBlockSuccess: () -> Unit,
) {
    // collectLatest cancels an unfinished handler when a newer response arrives. catch covers only
    // errors from blockAnchor's flow, not errors thrown inside the handler.
    fragment.sharedViewModel.blockAnchor(user.userId)
        .catch { showBlockFailureToast(fragment) }
        .collectLatest { response ->
            handleBlockResponse(fragment, user, onBlockSuccess, response)
        }
}
