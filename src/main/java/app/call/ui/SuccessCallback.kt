package app.call.ui

/**
 * Callback with no arguments, invoked when an operation succeeds.
 */
interface SuccessCallback {
  fun onSuccess()
}
