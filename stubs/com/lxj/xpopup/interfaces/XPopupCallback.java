// Stand-in for XPopup's XPopupCallback (com.lxj:xpopup is not served).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup has closed. */
    void onDismiss(BasePopupView popupView);
}
