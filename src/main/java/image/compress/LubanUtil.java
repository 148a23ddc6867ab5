/*
 * Static helpers for the compressor: a debug flag and logger set by init, log methods that stay
 * silent unless debug is on, a sampling check for transparent pixels in a Bitmap, and readers for
 * image bounds and EXIF orientation. Call init first, since logger stays null until then and every
 * log method depends on debug.
 */
package image.compress;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;

import imagecompress.luban.core.util.PathFormatter;
import imagecompress.luban.core.util.exif.ExifOrientationParser;

public class LubanUtil {
    public static CompressLogger logger;
    public static boolean debug = false;

    /**
     * Answers false at once for any config other than ARGB_8888; otherwise checks the four corners
     * and the centre, then falls back to the recursive sampler using the last valid pixel indices.
     */
    public static boolean hasTransparency(Bitmap bitmap) {
        if (!bitmap.getConfig().equals(Bitmap.Config.ARGB_8888)) {
            return false;
        }
        int width = bitmap.getWidth() - 1;
        int height = bitmap.getHeight() - 1;
        if (isTransparentPixel(bitmap, 0, 0)
                || isTransparentPixel(bitmap, width, height)
                || isTransparentPixel(bitmap, 0, height)
                || isTransparentPixel(bitmap, width, 0)
                || isTransparentPixel(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2)) {
            return true;
        }
        return hasTransparentPixels(bitmap, width, height);
    }

    public static boolean isTransparentPixel(Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // Shifts the top byte down to get alpha; any value below 255, even a nearly opaque one,
        // counts as transparent.
        int alpha = (pixel >> 24 & 0xff);
        return alpha != 0xff;
    }

    /**
     * Samples the corners and edge midpoints of the box from (0,0) to (width,height), then
     * recurses on the box halved in each axis until a side reaches 0; for example 99x49 recurses
     * through 49x24, 24x12, 12x6, 6x3 and 3x1 and stops at 1x0, so only a few pixels are read per
     * level.
     */
    public static boolean hasTransparentPixels(Bitmap bitmap, int width, int height) {
        Log.d("ss", "hastrans: porint:" + width + '-' + height);
        if (width == 0 || height == 0) {
            return false;
        }
        int nextW = width / 2;
        int nextH = height / 2;
        boolean tran = isTransparentPixel(bitmap, width, height)
                || isTransparentPixel(bitmap, width, 0)
                || isTransparentPixel(bitmap, 0, height)
                || isTransparentPixel(bitmap, width, nextH)
                || isTransparentPixel(bitmap, nextW, height)
                || isTransparentPixel(bitmap, 0, nextH)
                || isTransparentPixel(bitmap, nextW, 0);
        return tran || hasTransparentPixels(bitmap, nextW, nextH);
    }


    public static void logDebug(String msg) {
        if (debug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d("lubanutil", msg);
            }
        }
    }

    public static void logInfo(String msg) {
        if (debug) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i("lubanutil", msg);
            }
        }
    }

    public static void logWarning(String msg) {
        if (debug) {
            Log.w("lubanutil", msg);
        }
    }

    public static void logWithPath(String msg, String path) {
        // Checking debug first skips the path formatting when nothing would be logged.
        if (!debug) {
            return;
        }
        logInfo(msg + formatPath(path));
    }

    public static String formatPath(String path) {
        return PathFormatter.format(path);
    }


    /**
     * Decodes only the header, so no pixel memory is allocated; a decode exception is swallowed
     * and whatever bounds the options hold are returned as {width, height}.
     */
    public static int[] getImageSize(final String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int getExifOrientation(String filePath) {
        try {
            // Any failure, including a missing or unreadable file, yields 0.
            return new ExifOrientationParser().getOrientation(new FileInputStream(filePath));
        } catch (Throwable ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public static void init(Application app, boolean bug, CompressLogger l) {
        LubanUtil.debug = bug;
        LubanUtil.logger = l;
        // A null logger is replaced by DefaultCompressListener, so logger is non-null after this
        // call.
        if (l == null) {
            LubanUtil.logger = new DefaultCompressListener();
        }
    }
}
