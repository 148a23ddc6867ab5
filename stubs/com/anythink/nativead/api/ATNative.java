// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): loads native ads for a placement (a blank ad
// once the SDK is initialized) and reports on the main thread; getNativeAd hands out the loaded ad once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ATSDK.isInitialized()) {
                listener.onNativeAdLoadFail(new AdError("2001", "SDK not initialized: call ATSDK.init first"));
                return;
            }
            loaded = new NativeAd(new ATAdInfo(placementId));
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
