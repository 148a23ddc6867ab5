/*
 * Static helpers that DefaultCompressListener delegates to: one joins the source and target paths,
 * time cost, size in kB, percentage saved and dimensions into a single info message, the other
 * answers the orientation question.
 */
package image.compress;

import androidx.exifinterface.media.ExifInterface;

public final class CompressResultLogger {

    public static void logCompressResult(CompressLogger logger, String originPath, String targetPath, long cost, int reducedPercent, long targetFileSize, long targetWidth, long targetHeight) {
        // Goes through logInfo, so nothing is printed unless LubanUtil.debug is set and the
        // message is non-empty.
        LubanUtil.logInfo(originPath + "\ncompress to --> " + targetPath +
                "\ntime cost : " + cost + "ms" + ", filesize after compress:" + targetFileSize + "kB , 减少掉:" + reducedPercent + "%" +
                ",  wh:" + targetWidth + 'x' + targetHeight);
    }

    /**
     * Returns false whatever the EXIF data holds.
     */
    public static boolean shouldFixOrientation(CompressLogger logger, ExifInterface exifInterface) {
        return false;
    }
}
