/*
 * Error value with a numeric type, 0 for error, 1 for warning, 2 for info; a null message becomes
 * an empty string.
 */
package app.ui.chat.error

data class LuckyError(val type: Int, val message: String) {
    companion object {
        fun ofError(message: String?) = LuckyError(0, message ?: "")

        fun ofWarning(message: String?) = LuckyError(1, message ?: "")

        fun ofInfo(message: String?) = LuckyError(2, message ?: "")
    }
}
