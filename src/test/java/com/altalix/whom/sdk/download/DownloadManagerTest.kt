/*
 * Tests downloads against MainHost's API server. Launching main fetches the sensitive-word file
 * that main's config points to, after which replaceBanWord masks those words; a missing URL
 * reaches onError with that same URL. Gift routing builds a ThirdAnimateGiftHandler whose next
 * handler is an AnimateGiftHandler: when the third animation is missing or not a zip, the gift
 * falls through and the next handler reports the cached path of the rose's webp.
 */
package com.altalix.whom.sdk.download

import androidx.test.core.app.ApplicationProvider
import app.call.ui.model.gift.AnimateGiftHandler
import app.call.ui.model.gift.ThirdAnimateGiftHandler
import app.download.callback.DownloadCallback
import app.live.gift.CacheKeys
import app.live.gift.FileCache
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.ui.main.MainHost
import com.live.message.db.AppDatabase
import com.live.message.util.replaceBanWord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Downloads: the word lists that main's config names, and the failure and gift routes. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private val host = MainHost()

    @After
    fun stop() = host.stop()

    @Test
    fun mainDownloadsTheSensitiveWordsAndFiltersWithThem() {
        // Empties the message database's tables on the IO dispatcher before main is launched, so
        // the masking checked below starts from no stored rows.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
        host.launchMain()
        // Downloads are cached under a key derived by CacheKeys.toKey from the full URL, so this
        // path matches the one the download writes.
        val file = File(FileCache.getDownloadFile(CacheKeys.toKey(host.api.base + "/files/words/sensitive.txt")))
        // Worked case: with "idiot" in the list, "you idiot" becomes "you i***t", keeping the
        // first and last letters and starring the three between.
        host.idleUntil { runBlocking { "you idiot".replaceBanWord() } == "you i***t" }
        assertEquals("idiot\nstupid\n", file.readText())
        assertEquals("you i***t", runBlocking { "you idiot".replaceBanWord() })
    }

    /** Hands the third-animation handler a rose whose third animation is at [thirdAnimatePath]; [shown] gets what the next handler shows. */
    private fun giveRose(thirdAnimatePath: String, shown: (String) -> Unit): VPBProp {
        val gift = VPBProp().apply {
            thirdAnimateUrl = host.api.base + thirdAnimatePath
            animateUrl = host.api.base + "/files/gift/rose.webp"
        }
        // Chain of handlers: ThirdAnimateGiftHandler gets the gift first and passes it to next
        // when it cannot play its own animation.
        val third = ThirdAnimateGiftHandler()
        third.next = AnimateGiftHandler().apply { setOnLoadSuccessListener { shown(it) } }
        third.handleGift(gift)
        return gift
    }

    @Test
    fun aFailedDownloadReportsItsErrorAndAGiftFallsToTheNextHandler() {
        // The manager needs a context before startDownload; each test calls init itself.
        DownloadManager.init(ApplicationProvider.getApplicationContext())
        val missing = host.api.base + "/files/none.txt"
        val failed = mutableListOf<String>()
        DownloadManager.startDownload(missing, object : DownloadCallback {
            override fun onError(url: String) { failed += url }
            override fun onComplete(url: String, path: String) {}
        })

        var shown: String? = null
        val gift = giveRose("/files/gift/none.svga") { shown = it }

        host.idleUntil { failed.isNotEmpty() && shown != null }
        assertEquals(listOf(missing), failed)
        // Expected path: the cache directory, then the key of animateUrl, then ".webp".
        assertEquals(FileCache.getCacheDir() + CacheKeys.toKey(gift.animateUrl!!) + ".webp", shown)
        assertTrue(File(shown!!).length() > 0)
    }

    @Test
    fun aGiftWhoseArchiveIsNoZipFallsToTheNextHandler() {
        DownloadManager.init(ApplicationProvider.getApplicationContext())
        // Serves text under the zip's path, so the download itself succeeds and only opening it as
        // an archive fails.
        host.api.data.getAsJsonObject("files").addProperty("gift/broken.zip", "not a zip archive")
        var shown: String? = null
        val gift = giveRose("/files/gift/broken.zip") { shown = it }

        assertTrue(host.idleUntil { shown != null })
        assertEquals(FileCache.getCacheDir() + CacheKeys.toKey(gift.animateUrl!!) + ".webp", shown)
    }
}
