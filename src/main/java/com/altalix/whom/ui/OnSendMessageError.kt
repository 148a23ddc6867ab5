/*
 * Logs a failed message send's throwable at error level.
 */
package com.altalix.whom.ui

import logging.core.Logger

private fun onSendMessageError(error: Throwable) {
        Logger.error(error)
    }
