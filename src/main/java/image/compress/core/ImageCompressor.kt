/*
 * The setters return the builder and fill one CompressConfig and one CompressRequest, which are
 * read only when compressNow runs. compress() reports onStart on the caller's thread, runs
 * compressNow on a new thread, and posts success or failure through a main-looper Handler.
 * LubanUtil.logger, when set, receives errors and size statistics, and it decides whether EXIF
 * rotation is applied. load must come first; otherwise the worker throws an IOException that
 * reaches onError.
 */
package image.compress.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.exifinterface.media.ExifInterface
import image.compress.CompressConfig
import image.compress.CompressListener
import image.compress.CompressRequest
import image.compress.FileNameGenerator
import image.compress.LubanUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks one image for upload: scaled down to the maximum width, written as JPEG at the given
 * quality (PNG when alpha is kept and the image has transparency) into the target directory.
 * The work runs on its own thread; the listener hears the result on the main thread.
 */
class ImageCompressor private constructor(private val context: Context) {

    private val config = CompressConfig()
    private val request = CompressRequest()
    private var listener: CompressListener? = null

    fun load(path: String) = apply { request.sourcePath = path }

    fun setQuality(quality: Int) = apply { config.quality = quality }

    fun setFocusAlpha(focusAlpha: Boolean) = apply { config.focusAlpha = focusAlpha }

    fun setMaxWidth(maxWidth: Int) = apply { config.maxWidth = maxWidth }

    fun setFileNameGenerator(generator: FileNameGenerator) = apply { request.fileNameGenerator = generator }

    fun setTargetDir(dir: String) = apply { request.targetDir = dir }

    fun setCompressListener(listener: CompressListener) = apply { this.listener = listener }

    fun compress() {
        val main = Handler(Looper.getMainLooper())
        listener?.onStart()
        Thread {
            try {
                val file = compressNow()
                main.post { listener?.onSuccess(file) }
            } catch (e: Throwable) {
                LubanUtil.logger?.logError(e)
                main.post { listener?.onError(e) }
            }
        }.start()
    }

    private fun compressNow(): File {
        val src = request.sourcePath ?: throw IOException("no image to compress")
        val start = SystemClock.elapsedRealtime()
        val width = LubanUtil.getImageSize(src)[0]
        var sample = 1
        // Doubles the sample while the halved width still reaches maxWidth, so the decoded width
        // never drops below maxWidth. For a width of 4000 and a maxWidth of 1080: 2000 ≥ 1080
        // gives sample 2, then 1000 < 1080 stops the loop.
        while (width / (sample * 2) >= config.maxWidth) sample *= 2
        var bitmap = BitmapFactory.decodeFile(src, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("cannot decode $src")
        if (bitmap.width > config.maxWidth) {
            // Scales to exactly maxWidth and keeps the aspect ratio by multiplying before
            // dividing. A 2000×1500 bitmap becomes 1080×810.
            bitmap = Bitmap.createScaledBitmap(bitmap, config.maxWidth, bitmap.height * config.maxWidth / bitmap.width, true)
        }
        val exif = runCatching { ExifInterface(src) }.getOrNull()
        // Rotation needs a readable EXIF, a logger that approves, and a non-zero angle. A missing
        // logger or a failed EXIF read leaves the bitmap unrotated.
        if (exif != null && LubanUtil.logger?.shouldFixOrientation(exif) == true && exif.rotationDegrees != 0) {
            val m = Matrix().apply { postRotate(exif.rotationDegrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        }
        // PNG is chosen only when alpha is requested and the bitmap really has transparency.
        // Android ignores the quality value for PNG, so quality affects only JPEG output.
        val png = config.focusAlpha && LubanUtil.hasTransparency(bitmap)
        // Without a target directory, the output goes to the app's cache directory, which is
        // created if it is absent.
        val dir = File(request.targetDir ?: context.cacheDir.path).apply { mkdirs() }
        val out = File(dir, request.fileNameGenerator.generateFileName(src))
        FileOutputStream(out).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, config.quality, it)
        }
        // A missing or empty source has length 0, so it is raised to 1 to avoid division by zero.
        // Shrinking 800 kB to 200 kB reports 100 − 25 = 75 percent, and the size argument is
        // passed in kB.
        val origin = File(src).length().coerceAtLeast(1)
        LubanUtil.logger?.logCompressResult(
            src, out.path, SystemClock.elapsedRealtime() - start, (100 - out.length() * 100 / origin).toInt(),
            out.length() / 1024, bitmap.width.toLong(), bitmap.height.toLong()
        )
        return out
    }

    companion object {
        /**
         * Each call creates a fresh builder with default config, so settings never carry over
         * between images.
         */
        fun with(context: Context) = ImageCompressor(context)
    }
}
