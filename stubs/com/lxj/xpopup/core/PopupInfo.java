// Stand-in for XPopup's PopupInfo (com.lxj:xpopup is not served): the options that XPopup.Builder sets.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    /** Kept as set; there is no soft keyboard to move above on this host. */
    public boolean isMoveUpToKeyboard = true;
    public XPopupCallback xPopupCallback;
    /** Where an attach popup opens: the last touch on the watched view (screen coordinates). */
    public PointF touchPoint;
}
