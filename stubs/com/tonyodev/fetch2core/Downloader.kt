// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): fetches a URL into a file.
package com.tonyodev.fetch2core

import java.io.File

interface Downloader {
    /** Writes the response body to [file] when the status is 2xx; returns the HTTP status. */
    fun download(url: String, file: File): Int
}
