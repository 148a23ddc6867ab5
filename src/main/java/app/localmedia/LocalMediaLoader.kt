/*
 * Lists local images and videos from the shared MediaStore files collection, keeping rows of 1 to
 * 20971520 bytes (20 × 1024 × 1024), newest first, and turns each row into a MediaSourceInfo. Each
 * row gets a content URI from buildContentUri. Its size comes from the width and height columns,
 * swapped for 90 or 270 degree orientation. For videos, MediaSizeReader's metadata reading
 * replaces that size. A null cursor from the query yields an empty list.
 */
package app.localmedia

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.provider.MediaStore.Video
import android.util.Size
import androidx.annotation.WorkerThread
import com.altalix.whom.util.localmedia.MediaSourceInfo

object LocalMediaLoader {

    /**
     * Bound in order to the two MEDIA_TYPE placeholders in the selection; selection arguments must
     * be strings, so the integer constants are converted.
     */
    private val mediaTypes = arrayOf(
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
    )
    /**
     * Every column looked up with getColumnIndexOrThrow, here or in buildContentUri, must be in
     * this projection, or the lookup throws IllegalArgumentException.
     */
    private val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DURATION,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.Images.ImageColumns.ORIENTATION
    )

    // Images and videos of at most 20 MB, newest first
    @WorkerThread
    fun queryLocalMedia(context: Context): List<MediaSourceInfo> {
        val listMedia = mutableListOf<MediaSourceInfo>()
        // use closes the cursor even if reading a row throws.
        context
            .contentResolver
            .query(
                MediaStore.Files.getContentUri("external"),
                projection,
                "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?) AND ${Media.SIZE} >0 AND ${Media.SIZE} <=20971520",
                mediaTypes,
                "${Media.DATE_ADDED} DESC"
            )
            ?.use { cursor ->
                cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME)
                val dateAddedColumn: Int = cursor.getColumnIndexOrThrow(Media.DATE_ADDED)
                val durationColumn: Int = cursor.getColumnIndexOrThrow(Media.DURATION)
                val mimeTypeColumn: Int = cursor.getColumnIndexOrThrow(Media.MIME_TYPE)
                val widthColumn: Int = cursor.getColumnIndexOrThrow(Media.WIDTH)
                val heightColumn: Int = cursor.getColumnIndexOrThrow(Media.HEIGHT)
                val orientationColumn: Int = cursor.getColumnIndexOrThrow(Media.ORIENTATION)
                while (cursor.moveToNext()) {
                    val contentUri = buildContentUri(cursor)
                    // The stored Long duration is narrowed to Int for MediaSourceInfo.
                    val duration = cursor.getLong(durationColumn).toInt()
                    val mimeType = cursor.getString(mimeTypeColumn) ?: ""
                    // MediaStore keeps DATE_ADDED in seconds since the epoch, and that value is
                    // passed on as the date.
                    val dateTaken = cursor.getLong(dateAddedColumn)
                    val width = cursor.getInt(widthColumn)
                    val height = cursor.getInt(heightColumn)
                    val orientation = cursor.getInt(orientationColumn)

                    // A 4000×3000 photo with orientation 90 becomes Size(3000, 4000); a zero width
                    // or height leaves the size null.
                    var mediaSize: Size? = if (width != 0 && height != 0) {
                        if (orientation == 90 || orientation == 270)
                            Size(height, width)
                        else if (width == 0 || height == 0)
                            null
                        else
                            Size(width, height)
                    } else null

                    // Each video costs one metadata read of its file, and the size taken from the
                    // columns above is discarded for it.
                    val isVideo = mimeTypeColumn.let {
                        MimeTypeUtils.matcher.isVideo(mimeType).also {
                            if (it) {
                                mediaSize = MediaSizeReader.readSize(context, contentUri)
                            }
                        }
                    }
                    listMedia.add(
                        MediaSourceInfo(contentUri.toString(), isVideo, duration, dateTaken, mediaSize)
                    )
                }
            }
        return listMedia
    }

    fun buildContentUri(cursor: Cursor): Uri {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID))
        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(Media.MIME_TYPE)) ?: ""
        val uri: Uri = MimeTypeUtils.matcher.run {
            when {
                isImage(mimeType) -> Media.EXTERNAL_CONTENT_URI
                isVideo(mimeType) -> Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
        }
        return ContentUris.withAppendedId(uri, id)
    }

}
