/*
 * Notified when something is ready, and told to turn a busy state on or off.
 */
package app.player.callback

interface StateCallback {

    fun onReady()

    fun setBusy(isEnabled: Boolean)
}
