/*
 * Classifies MIME type strings as video or image through one shared MimeTypeMatcher. Each check
 * first lowercases the input with the default locale, turning null into an empty string. It then
 * asks whether the key of any listed MimeType entry contains that value.
 */
package app.localmedia

import androidx.collection.ArraySet
import com.altalix.whom.util.localmedia.MimeType
import java.util.Locale

object MimeTypeUtils {
    val matcher = MimeTypeMatcher()

    class MimeTypeMatcher {
        fun createSet(vararg suffixes: String) = ArraySet<String>(suffixes.toList())

        // The input is lowercased again for every entry tested, up to nine times when nothing
        // matches.
        fun isVideo(mimeType: String): Boolean = MimeType.MPEG.key.contains(toLowerLocale(mimeType)) ||
        MimeType.MP4.key.contains(toLowerLocale(mimeType)) ||
        MimeType.QUICKTIME.key.contains(toLowerLocale(mimeType)) ||
        MimeType.THREEGPP.key.contains(toLowerLocale(mimeType)) ||
        MimeType.THREEGPP2.key.contains(toLowerLocale(mimeType)) ||
        MimeType.MKV.key.contains(toLowerLocale(mimeType)) ||
        MimeType.WEBM.key.contains(toLowerLocale(mimeType)) ||
        MimeType.TS.key.contains(toLowerLocale(mimeType)) ||
        MimeType.AVI.key.contains(toLowerLocale(mimeType))

        fun isBasicImage(mimeType: String?): Boolean = MimeType.JPEG.key.contains(toLowerLocale(mimeType)) ||
                MimeType.JPG.key.contains(toLowerLocale(mimeType)) ||
                MimeType.PNG.key.contains(toLowerLocale(mimeType)) ||
                MimeType.BMP.key.contains(toLowerLocale(mimeType))

        // Adds GIF and WEBP to the basic set; buildContentUri tests this before isVideo, so a type
        // matching both is treated as an image.
        fun isImage(mimeType: String?) =
        isBasicImage(mimeType) || MimeType.GIF.key.contains(toLowerLocale(mimeType)) || MimeType.WEBP.key.contains(
        toLowerLocale(mimeType)
        )

        // Case folding follows the device's default locale.
        fun toLowerLocale(mimeType: String?) = mimeType?.lowercase(Locale.getDefault()).orEmpty()
    }

}
