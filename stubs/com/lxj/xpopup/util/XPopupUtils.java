// Stand-in for XPopup's XPopupUtils (com.lxj:xpopup is not served): the members that the code calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** The height of the window the popups show in, in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
