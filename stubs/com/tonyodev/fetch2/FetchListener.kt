// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): a download's outcome, reported on the main thread.
package com.tonyodev.fetch2

interface FetchListener {
    fun onCompleted(download: Download)

    fun onError(download: Download, error: Error, throwable: Throwable?)
}
