/*
 * Passes log calls to the base tree only when the fixed tag "MY_TAG" is loggable at DEBUG,
 * regardless of each call's own tag.
 */
package app.live.gift

import android.util.Log
import logging.core.Logger

class TaggedLogTree : Logger.Tree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        if (Log.isLoggable("MY_TAG", Log.DEBUG)) {
            super.log(priority, tag, message, t)
        }
    }
}
