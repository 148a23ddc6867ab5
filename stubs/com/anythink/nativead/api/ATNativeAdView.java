// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): the frame a native ad is rendered into.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** (sic: the SDK's spelling) Empties the frame. */
    public void destory() {
        removeAllViews();
    }
}
