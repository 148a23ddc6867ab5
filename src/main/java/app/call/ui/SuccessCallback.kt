/*
 * Callback with a single method, invoked on success; as a fun interface it can be written as a
 * lambda.
 */
package app.call.ui

fun interface SuccessCallback {
  fun onSuccess()
}
