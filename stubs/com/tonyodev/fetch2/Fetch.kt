// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): a small working downloader. Requests run on up to
// concurrentLimit threads through the configured Downloader, which writes the file; a request for a url and file
// already on its way is not started twice. Outcomes go to the listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class Fetch private constructor(private val config: FetchConfiguration) {
    private enum class Status { QUEUED, COMPLETED, FAILED }

    private class Item(override val url: String, override val file: String) : Download {
        @Volatile var status = Status.QUEUED
        @Volatile var error: Error? = null
        @Volatile var throwable: Throwable? = null
    }

    private val main = Handler(Looper.getMainLooper())
    private val executor = Executors.newFixedThreadPool(config.concurrentLimit) { r -> Thread(r, "fetch").apply { isDaemon = true } }
    private val listeners = CopyOnWriteArrayList<FetchListener>()
    private val items = ConcurrentHashMap<String, Item>()
    private val waiting = ConcurrentLinkedQueue<Item>()
    @Volatile private var started = config.autoStart

    /**
     * retroactive: the listener also hears, at once, the outcome of the downloads that have already ended.
     * deliverOnAttached: downloads held back (autoStart off) start now.
     */
    fun addListener(listener: FetchListener, retroactive: Boolean = false, deliverOnAttached: Boolean = false): Fetch {
        listeners.add(listener)
        if (retroactive) items.values.forEach { item -> main.post { deliver(item, listOf(listener)) } }
        if (deliverOnAttached) {
            started = true
            while (true) {
                val item = waiting.poll() ?: break
                executor.execute { run(item) }
            }
        }
        return this
    }

    @Synchronized
    fun enqueue(request: Request): Fetch {
        val key = request.url + "\n" + request.file
        if (items[key]?.status == Status.QUEUED) return this
        val item = Item(request.url, request.file)
        items[key] = item
        if (started) executor.execute { run(item) } else waiting.add(item)
        return this
    }

    private fun run(item: Item) {
        var tries = 0
        while (true) {
            try {
                val code = config.httpDownloader.download(item.url, File(item.file))
                if (code in 200..299) {
                    item.status = Status.COMPLETED
                } else {
                    item.status = Status.FAILED
                    item.error = Error.REQUEST_NOT_SUCCESSFUL
                    item.throwable = IOException("HTTP $code for ${item.url}")
                }
            } catch (e: IOException) {
                if (tries++ < config.retryLimit) continue
                item.status = Status.FAILED
                item.error = Error.UNKNOWN_IO_ERROR
                item.throwable = e
            }
            main.post { deliver(item, listeners) }
            return
        }
    }

    private fun deliver(item: Item, to: List<FetchListener>) {
        when (item.status) {
            Status.COMPLETED -> to.forEach { it.onCompleted(item) }
            Status.FAILED -> {
                val error = item.error!!
                error.throwable = item.throwable
                to.forEach { it.onError(item, error, item.throwable) }
            }
            Status.QUEUED -> {}
        }
    }

    companion object Impl {
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
