package app.fetch.core

import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration

/** Holds the app's one download manager, built from the configuration given at start. */
object Fetcher {

    lateinit var instance: Fetch

    fun initialize(configuration: FetchConfiguration) {
        instance = Fetch.getInstance(configuration)
    }
}
