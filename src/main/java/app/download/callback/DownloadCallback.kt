/*
 * Reports a download's result: failure by URL, or completion with URL and local path.
 */
package app.download.callback

interface DownloadCallback {

    fun onError(url: String)

    fun onComplete(url: String, path: String)
}
