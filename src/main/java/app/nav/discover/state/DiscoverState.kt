/*
 * Holds one process-wide mutable flag, false until some caller sets it.
 */
package app.nav.discover.state

object DiscoverState {

    var enabled: Boolean = false
}
