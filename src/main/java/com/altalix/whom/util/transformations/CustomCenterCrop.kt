/*
 * Turns a loaded image into a 1×1 bitmap of one colour taken from it, so Glide shows a flat colour
 * instead of the picture. transform center-crops the input, builds a Palette from the crop and
 * picks a swatch colour. It stores that colour per url in a shared companion cache. Later calls
 * for the same url reuse the colour without running the Palette again.
 */
package com.altalix.whom.util.transformations

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.util.LruCache

import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util

import java.security.MessageDigest

import app.live.gift.ResourceUtils
import com.altalix.whom.R

import timber.log.Timber

class CustomCenterCrop(private val url: String?, private val onUpdate: () -> Unit = {}) : BitmapTransformation() {
    companion object {
        /**
         * Used when the url is null or when the Palette yields no swatch at all.
         */
        val defaultColor: Int = ResourceUtils.getColor(R.color.colorPrimary)
        val defaultBitmap: Bitmap = ColorDrawable(defaultColor).toBitmap(1, 1)

        /**
         * Shared by every instance and keyed by url, holding at most 100 entries; the least
         * recently used entry is evicted first.
         */
        val colorCache: LruCache<String, Int> = LruCache(100)
        private val idBytes: ByteArray =
            "com.bumptech.glide.load.resource.bitmap.CustomCenterCrop".toByteArray(Key.CHARSET)
    }

    // Equality and hash depend only on url, so two instances built for one url count as the same
    // transformation; two null urls are also equal.
    override fun equals(other: Any?): Boolean {
        return other is CustomCenterCrop
                && url == other.url
    }

    override fun hashCode(): Int {
        return Util.hashCode(1700510879, url.hashCode())
    }

    // Only the constant idBytes feed the digest, so the disk cache key is the same whatever the
    // url.
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    // The result is always 1×1, whatever outWidth and outHeight are. A null url returns
    // defaultBitmap, and a cache hit never reads toTransform.
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        Timber.d("CustomCenterCrop: url = $url")
        val returnColor = url?.let { url ->
            colorCache[url]?.let { color ->
                Timber.d("CustomCenterCrop: color = $color")
                return@let ColorDrawable(color).toBitmap(1, 1) }
                ?: TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
                    .let { croppedBitmap ->
                        val colorPalette = Palette.Builder(croppedBitmap)
                            .maximumColorCount(32)
                            .generate()
                        Timber.d("CustomCenterCrop: swatchesSize = ${colorPalette.swatches.size}")
                        // The first non-null swatch in this order wins. For example, with no muted
                        // swatch but a light vibrant one, its rgb is used.
                        val dominantColor = colorPalette.mutedSwatch?.rgb
                            ?: colorPalette.lightVibrantSwatch?.rgb
                            ?: colorPalette.darkVibrantSwatch?.rgb
                            ?: colorPalette.lightMutedSwatch?.rgb
                            ?: colorPalette.darkMutedSwatch?.rgb
                            ?: colorPalette.mutedSwatch?.rgb
                            ?: colorPalette.dominantSwatch?.rgb
                            ?: colorPalette.vibrantSwatch?.rgb
                            ?: defaultColor
                        Timber.d("CustomCenterCrop: dominantColor = $dominantColor, defaultColor: $defaultColor")
                        // Caching the colour here makes the next call with this url take the
                        // cached branch above.
                        colorCache.put(url, dominantColor)
                        val coloredBitmap = ColorDrawable(dominantColor).toBitmap(1, 1)
                        return@let coloredBitmap
                    }
            } ?: defaultBitmap
        return returnColor
    }
}
