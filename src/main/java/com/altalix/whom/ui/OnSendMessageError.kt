package com.altalix.whom.ui

import logging.util.Logger

private fun onSendMessageError(error: Throwable) {
        // The error is only logged, never rethrown to the caller.
        Logger.error(error)
    }
