/*
 * Logs a failed wallet request; nothing is emitted to the collector for it.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.user.UserAccount
import kotlinx.coroutines.flow.FlowCollector
import logging.core.Logger

private suspend fun FlowCollector<UserAccount>.onUserWalletError(e: Throwable) {
    Logger.logError(e)
}
