/*
 * Wraps a server reply as payload, error flag, message and status, defaulting to a failure (error
 * true, status 500); the companion builds local failures and the getters judge success, message
 * and emptiness.
 */
package com.altalix.whom.data.model.api

import app.live.gift.ResourceUtils
import com.altalix.whom.R
import logging.core.Logger

data class ApiResponse<T>(
    var data: T? = null,
    var error: Boolean = true,
    var msg: String?,
    var status: Int = 500
) {

    companion object {
        const val ERROR_CODE_BAN = 102

        const val ERROR_CODE_EXCEPTION = 404
        const val ERROR_CODE_OFFLINE = 2002
        const val SUCCESS_CODE = 200

        fun <T> createError(): ApiResponse<T> {

            val errorResponse: ApiResponse<T> = ApiResponse(null, true, ResourceUtils.getString2(R.string.unknown_error), 500)
            return errorResponse
        }


        /**
         * Logs the throwable, then returns a status-500 failure whose message is the throwable's
         * own, which may be null.
         */
        fun <T> createError(throwable: Throwable):ApiResponse<T> {
            throwable.printStackTrace()
            Logger.logThrowable(throwable)
            val errorResponse: ApiResponse<T> = ApiResponse(null, true, throwable.message, 500)
            return errorResponse
        }
    }

    val isSuccess: Boolean
        get() {
            // Success needs both status 200 and a false error flag; either one alone fails.
            return status == SUCCESS_CODE && !error
        }
    @JvmName("isSuccessCall") fun isSuccess() = isSuccess
    val errorMsg: String
        get() {
            // A null or empty message falls back to the status plus the generic text, e.g. status
            // 404 with no msg gives "404:" followed by the unknown-error string.
            return if (msg.isNullOrEmpty()) "$status:${ResourceUtils.getString2(R.string.unknown_error)}" else msg!!
        }

    val isEmpty: Boolean
        get() {
            // A failed reply is never reported as empty, whatever its data holds.
            if (error) {
                return false
            }
            return when(val data = data) {
                null -> true
                is List<*> -> data.isEmpty()
                is ListItemData<*> -> data.items?.isEmpty() ?: true
                else -> {
                    false
                }
            }
        }
}
