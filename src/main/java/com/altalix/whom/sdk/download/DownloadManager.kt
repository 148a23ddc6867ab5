/*
 * Wraps one Fetch download queue over OkHttp, which init sets up with at most five concurrent
 * downloads and ten retries. init must run before any start call, because both start methods
 * enqueue through Fetcher.instance. startDownload and startGiftDownload queue a request into a
 * cache file and store a callback under its url. startGiftDownload also records the gift, so the
 * single DownloadEventListener can tell gift downloads from plain ones. When a download finishes,
 * a gift file is unzipped or renamed into the cache on the IO dispatcher before its callback is
 * called. A plain download reports its file directly.
 */
package com.altalix.whom.sdk.download

import android.content.Context
import app.analytics.events.reportDownloadFailed
import app.download.callback.DownloadCallback
import app.live.gift.CacheKeys
import app.live.gift.FileCache
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.pay.VPBProp
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Request
import okhttp3.OkHttpClient
import logging.core.Logger
import app.base.util.AppInfo
import com.blankj.utilcode.util.ZipUtils
import com.tonyodev.fetch2.AbstractFetchListener as BaseDownloadListener
import com.tonyodev.fetch2.FetchConfiguration
import app.fetch.core.Fetcher
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DownloadManager {
  val instance: DownloadManager get() = this

  // Callbacks for plain downloads, keyed by url
  private val urlListeners = ConcurrentHashMap<String, DownloadCallback>()

  // Callbacks for gift downloads, keyed by url
  private val giftListeners = ConcurrentHashMap<String, DownloadCallback>()

  // Gifts whose resources are still downloading, keyed by url
  private val giftsByUrl = ConcurrentHashMap<String, VPBProp>()


  fun init(context: Context) {

    val httpClient = OkHttpClient.Builder()
      .build()

    val fetchConfiguration = FetchConfiguration
      .Builder(context)
      .setNamespace(AppInfo.getNamespace())
      .setAutoStart(true)
      .setConcurrentLimit(5)
      .setRetryLimit(10)
      .setHttpDownloader(OkHttpDownloader(okHttpClient = httpClient))
      .build()

    Fetcher.apply {
      initialize(fetchConfiguration)
      // This is the one listener for every download, and all callbacks below are routed through it
      // by url.
      instance.addListener(DownloadEventListener(), retroactive = true, deliverOnAttached = true)
    }
  }

  /**
   * The same download, telling [onComplete] the downloaded file's path (and nothing on failure).
   */
  fun startDownload(url: String?, onComplete: (path: String) -> Unit) = startDownload(url, object : DownloadCallback {
    override fun onError(url: String) {}

    override fun onComplete(url: String, path: String) = onComplete(path)
  })

  fun startDownload(url: String?, callback: DownloadCallback? = null) {
    // A null or empty url queues nothing, and the callback is neither stored nor called.
    if (url.isNullOrEmpty()) {
      return
    }

    // The target file comes from the url's cache key, so the same url always maps to the same
    // download file.
    val request = Request(url, FileCache.getDownloadFile(CacheKeys.toKey(url)))
    Fetcher.instance.enqueue(request)

    if (callback != null) {
      // Only one callback is kept per url, so starting the same url again replaces the earlier
      // callback, and that callback is never called.
      urlListeners[url] = callback
    }
  }

  fun startGiftDownload(gift: VPBProp, url: String, callback: DownloadCallback?) {
    // The gift must be in giftsByUrl when onCompleted runs, or the download is treated as a plain
    // one.
    giftsByUrl[url] = gift

    val filePath = FileCache.getGiftFile(CacheKeys.toKey(url))

    val request = Request(url, filePath)
    Fetcher.instance.enqueue(request)

    if (callback != null) {
      giftListeners[url] = callback
    }
  }

  // Moves a finished gift resource into the cache under its key, unzipping archives first
  private fun handleDownloadGift(download: Download, gift: VPBProp) {
    // The unzip and rename are file IO, so they run off the listener thread, and onCompleted
    // removes the gift from giftsByUrl right after this launch.
    GlobalScope.launch(context = Dispatchers.IO) {
      if (download.url.endsWith(".zip", true)) {
        val unzipFiles =
          try {
            ZipUtils.unzipFile(download.file, FileCache.getCacheDir())
          } catch (e: Exception) {
            Logger.logError(e)
            null
          }

        // Only the first unzipped entry is used, and an empty archive or a failed unzip is
        // reported as an error.
        val firstFile = unzipFiles?.firstOrNull()

        if (firstFile == null) {
          giftListeners.remove(download.url)?.onError(download.url)
          return@launch
        }

        val key = CacheKeys.toKey(download.url)

        // The extension depends on which gift url matched. For example, a zip downloaded from
        // svgUrl becomes cacheDir + key + ".svga".
        val newFilePath =
          when (download.url) {
            gift.animateUrl -> {
              FileCache.getCacheDir() + key + ".webp"
            }
            gift.svgUrl -> {
              FileCache.getCacheDir() + key + ".svga"
            }
            else -> {
              giftListeners.remove(download.url)?.onError(download.url)
              return@launch
            }
          }

        try {
          // If renameTo returns false, no callback is called, and the callback is dropped at the
          // end without onError.
          if (firstFile.renameTo(File(newFilePath))) {
            val listener = giftListeners[download.url]

            listener?.onComplete(download.url, newFilePath)
          }
        } catch (e: Exception) {
          Logger.logError(e)
        }
      } else if (download.url.endsWith(".webp", true)) {
        val file = File(download.file)
        val key = CacheKeys.toKey(download.url)

        val newFilePath = FileCache.getCacheDir() + key + ".webp"

        try {
          if (file.renameTo(File(newFilePath))) {
            val listener = giftListeners[download.url]

            listener?.onComplete(download.url, newFilePath)
          }
        } catch (e: Exception) {
          Logger.logError(e)
        }

      } else if (download.url.endsWith(".svga", true)) {
        val file = File(download.file)
        val key = CacheKeys.toKey(download.url)

        val newFilePath = FileCache.getCacheDir() + key + ".svga"

        try {
          if (file.renameTo(File(newFilePath))) {
            val listener = giftListeners[download.url]

            listener?.onComplete(download.url, newFilePath)
          }
        } catch (e: Exception) {
          Logger.logError(e)
        }
      }

      // Every branch ends by dropping the callback, so each gift callback fires at most once. A
      // url with any other extension gets no call at all.
      giftListeners.remove(download.url)
    }
  }

  class DownloadEventListener : BaseDownloadListener() {

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
      super.onError(download, error, throwable)

      // The plain callback hears of the error first and is removed right after, so it cannot fire
      // twice.
      urlListeners[download.url]?.onError(download.url)


      urlListeners.remove(download.url)
      // A gift's handler passes the gift on to the next one on error.
      giftsByUrl.remove(download.url)
      giftListeners.remove(download.url)?.onError(download.url)

      // The failure reason falls back to "unknown" when the error carries no throwable message.
      EventLogger.reportDownloadFailed(
        download.url,
        error.throwable?.message ?: "unknown"
      )

    }

    override fun onCompleted(download: Download) {
      super.onCompleted(download)

      // Whether the url is present in giftsByUrl decides whether the download takes the gift path
      // or the plain path.
      val gift = giftsByUrl[download.url]

      if (gift == null) {

        if (downloadCallback != null) {
          downloadCallback?.invoke(download.url, download.file)
        }

        urlListeners[download.url]?.onComplete(download.url, download.file)
        urlListeners.remove(download.url)
      } else {
        handleDownloadGift(download, gift)

        giftsByUrl.remove(download.url)
      }
    }
  }

  /**
   * This is a single global hook called only for non-gift downloads, and assigning it replaces any
   * earlier hook rather than adding one.
   */
  var downloadCallback: ((url: String, filePath: String) -> Unit)? = null
}
