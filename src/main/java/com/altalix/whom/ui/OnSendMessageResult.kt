/*
 * Logs a message send's boolean outcome as text at info level.
 */
package com.altalix.whom.ui

import logging.core.Logger

private fun onSendMessageResult(result: Boolean) {
        Logger.info(result.toString())
    }
