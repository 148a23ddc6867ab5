/*
 * Maps the numeric error codes of a call request to user-facing messages.
 */
package com.altalix.whom.live

enum class CallErrorCode(var code: Int, var desc: String) {
    GENERAL_ERROR(100, "token invalid, please relogin"),
    NEED_LOGIN(101, "You are not a VIP member"),
    INSUFFICIENT_COINS(1000, "Insufficient Coins"),
    /**
     * Declared before 1001, so ordinal order differs from code order.
     */
    CALL_USER_BUSY_NOW(1002, "The user you contacted is busy now"),
    CALL_USER_OFFLINE(1001, "The user you contacted is offline"),
    CALL_USER_BLOCKED(1003, "Invalid operation because the user has blocked you."),
}
