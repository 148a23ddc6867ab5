// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): how a Fetch instance works.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(
    val namespace: String,
    val autoStart: Boolean,
    val concurrentLimit: Int,
    val retryLimit: Int,
    val httpDownloader: Downloader,
) {
    class Builder(context: Context) {
        private var namespace = context.packageName
        private var autoStart = true
        private var concurrentLimit = 1
        private var retryLimit = 0
        private var httpDownloader: Downloader? = null

        fun setNamespace(namespace: String) = apply { this.namespace = namespace }

        /** When false, downloads wait until a listener is added with deliverOnAttached. */
        fun setAutoStart(autoStart: Boolean) = apply { this.autoStart = autoStart }

        fun setConcurrentLimit(limit: Int) = apply { concurrentLimit = limit }

        /** How many more times a download that failed for want of the network or the disk is tried. */
        fun setRetryLimit(limit: Int) = apply { retryLimit = limit }

        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }

        fun build() = FetchConfiguration(namespace, autoStart, maxOf(1, concurrentLimit), maxOf(0, retryLimit),
            httpDownloader ?: OkHttpDownloader())
    }
}
