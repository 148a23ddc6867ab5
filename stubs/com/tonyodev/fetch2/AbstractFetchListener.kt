// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): a FetchListener to override in part.
package com.tonyodev.fetch2

abstract class AbstractFetchListener : FetchListener {
    override fun onCompleted(download: Download) {}

    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
}
