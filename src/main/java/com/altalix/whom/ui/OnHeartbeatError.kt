/*
 * Logs a failed heartbeat request; nothing is emitted to the collector for it.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.core.Logger

private suspend fun FlowCollector<ApiResponse<Any?>>.onHeartbeatError(e: Throwable) {
    Logger.logError(e)
}
