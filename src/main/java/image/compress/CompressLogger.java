package image.compress;

import androidx.exifinterface.media.ExifInterface;

/** Hears how each compression went. */
public interface CompressLogger {

    void logError(Throwable throwable);

    void logCompressResult(String originPath, String targetPath, long cost, int reducedPercent, long targetFileSize, long targetWidth, long targetHeight);

    /** Whether the output should be turned upright by the source's EXIF orientation. */
    boolean shouldFixOrientation(ExifInterface exifInterface);
}
