// Stand-in for XPopup's SimpleCallback (com.lxj:xpopup is not served): an XPopupCallback to override in part.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
