// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): the Downloader over OkHttp.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

open class OkHttpDownloader @JvmOverloads constructor(okHttpClient: OkHttpClient? = null) : Downloader {
    private val client = okHttpClient ?: OkHttpClient()

    /**
     * Writes the file itself; Fetch2 downloaders only return the response.
     */
    override fun download(url: String, file: File): Int {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return response.code
            file.parentFile?.mkdirs()
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            return response.code
        }
    }
}
