/*
 * Builds player pieces on the application context. One is a renderers factory whose extension mode
 * follows a flag. The other is a data-source factory that reads media through one disk cache
 * shared by the process and fetches misses from the network.
 */
package app.download.manager

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The player's renderers and its disk cache of downloaded media. */
object DownloadUtil {

    /**
     * 256 × 1024 × 1024 = 268,435,456 bytes; beyond that, the least recently used entries are
     * evicted.
     */
    private const val CACHE_BYTES = 256L * 1024 * 1024

    private var cache: Cache? = null

    fun buildRenderersFactory(context: Context, preferExtension: Boolean): RenderersFactory =
        DefaultRenderersFactory(context.applicationContext).setExtensionRendererMode(
            if (preferExtension) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        )

    /** Reads through the cache, filling it from the network. */
    fun getDownloadCacheFactory(context: Context): DataSource.Factory = CacheDataSource.Factory()
        .setCache(getCache(context))
        .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context.applicationContext))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    /**
     * Synchronized so that two first callers cannot both build a SimpleCache over the same folder,
     * which the library refuses. Later calls return the stored cache.
     */
    @Synchronized
    private fun getCache(context: Context): Cache = cache ?: SimpleCache(
        File(context.applicationContext.cacheDir, "media"),
        LeastRecentlyUsedCacheEvictor(CACHE_BYTES),
        ExoDatabaseProvider(context.applicationContext)
    ).also { cache = it }
}
