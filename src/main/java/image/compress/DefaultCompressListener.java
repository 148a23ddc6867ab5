/*
 * Default CompressLogger that LubanUtil.init installs when given null; it prints errors only in
 * debug mode and hands result logging and the orientation decision to CompressResultLogger, so
 * shouldFixOrientation always answers false.
 */
package image.compress;

import androidx.exifinterface.media.ExifInterface;

public class DefaultCompressListener implements CompressLogger {

    @Override
    public void logError(Throwable throwable) {
        // Stack traces go to standard error only when LubanUtil.debug is on; otherwise the error
        // is dropped.
        if (LubanUtil.debug) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void logCompressResult(String originPath, String targetPath, long cost, int reducedPercent, long targetFileSize, long targetWidth, long targetHeight) {
        CompressResultLogger.logCompressResult(this, originPath, targetPath, cost, reducedPercent, targetFileSize, targetWidth, targetHeight);
    }

    @Override
    public boolean shouldFixOrientation(ExifInterface exifInterface) {
        return CompressResultLogger.shouldFixOrientation(this, exifInterface);
    }
}
