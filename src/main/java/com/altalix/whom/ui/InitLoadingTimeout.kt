/*
 * Clears the loading flag after a fixed five-second delay.
 */
package com.altalix.whom.ui

import kotlinx.coroutines.delay

suspend fun PurchaseViewModel.initLoadingTimeout() {
    delay(5000L)
    _loadingLiveData.value = false
}
