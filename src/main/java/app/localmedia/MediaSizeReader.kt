/*
 * Reads a video's display size from its metadata with MediaMetadataRetriever, swapping width and
 * height when the rotation is 90 or 270, so 1920×1080 rotated 90 gives 1080×1920. Any failure,
 * including missing dimensions, yields 100×100, and the retriever is released in every case.
 */
package app.localmedia

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size

object MediaSizeReader {

    fun readSize(context: Context, uri: Uri): Size = MediaMetadataRetriever().run {

        return@run try {
            setDataSource(context, uri)
            val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

            if (width != null && height != null) {
                val rotate = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                if (rotate != "90" && rotate != "270") Size(width.toInt(), height.toInt())
                else Size(height.toInt(), width.toInt())
            } else throw IllegalArgumentException()

        } catch (e: Exception) {
            Size(100, 100)
        } finally {
            this.release()
        }
    }
}
