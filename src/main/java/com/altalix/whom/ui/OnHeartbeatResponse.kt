/*
 * On the main dispatcher, an error response with status 102 logs the user out and then marks the
 * ban as true.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SharedViewModel.onHeartbeatResponse(response: ApiResponse<Any?>) = withContext(Dispatchers.Main) {
    if (response.error) {
        // Error responses with any other status are ignored.
        if (response.status == 102) {
            logout()
            logoutIsBannedLiveData.value = true
        }
    }
}
