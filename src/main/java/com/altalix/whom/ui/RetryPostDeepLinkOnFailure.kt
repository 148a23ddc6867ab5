/*
 * Re-posts the deep link after a two-second wait, but only when the response was not successful.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import kotlinx.coroutines.delay

private suspend fun SharedViewModel.retryPostDeepLinkOnFailure(result: ApiResponse<Any>) {
        if (result.isSuccess) return
        delay(2000)
        postDeepLink()
    }
