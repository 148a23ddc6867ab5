/*
 * Suspends for two seconds without blocking, then calls postDeepLink again.
 */
package com.altalix.whom.ui

import kotlinx.coroutines.delay

private suspend fun SharedViewModel.retryPostDeepLink() {
        delay(2000)
        postDeepLink()
    }
