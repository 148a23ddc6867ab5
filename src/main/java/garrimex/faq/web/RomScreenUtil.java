package garrimex.faq.web;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Notch (display cutout) margins for the FAQ page. Every maker's screen is read through the
 * platform's DisplayCutout, so the maker checks all ask the same question.
 */
public class RomScreenUtil {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean needsHuaweiMargin(Activity activity) { return needsDefaultMargin(activity); }
    public static boolean needsOppoMargin(Activity activity) { return needsDefaultMargin(activity); }
    public static boolean needsVivoMargin(Activity activity) { return needsDefaultMargin(activity); }
    public static boolean needsXiaomiMargin(Activity activity) { return needsDefaultMargin(activity); }

    public static boolean needsDefaultMargin(Activity activity) {
        return getSideMargin(activity) > 0;
    }

    /** The depth of the notch in pixels, 0 without one. */
    public static int getSideMargin(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity == null) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) {
            return 0;
        }
        return Math.max(cutout.getSafeInsetTop(), Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    /** {notch width, notch depth}; turned sideways the depth is the side margin. */
    public static int[] getLandscapeMargins(Activity activity) {
        return new int[]{0, getSideMargin(activity)};
    }

    public static int[] getRotatedMargins(Activity activity) {
        return getLandscapeMargins(activity);
    }
}
