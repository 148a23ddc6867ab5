package app.nav.directions

/** The main graph's global actions under the name Safe Args gives them. */
typealias MainNavDirections = GlobalDirections
