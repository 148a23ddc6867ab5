// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): the app's renderer makes the ad's view and fills it.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
