// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): a loaded native ad. The app's renderer draws it
// into an ATNativeAdView; once prepared, it reports its impression when the view is on screen and a click on any
// of the click views.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import java.util.List;

public class NativeAd {
    /** The network id that the stand-in gives renderers. */
    public static final int NETWORK_FIRM_ID = 0;
    private final ATAdInfo adInfo;
    private final CustomNativeAd material = new CustomNativeAd();
    private ATNativeEventListener listener;
    private boolean destroyed;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /** The blank ads have no video to mute. */
    public void setVideoMute(boolean mute) {
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View adView = renderer.createView(view.getContext(), NETWORK_FIRM_ID);
        renderer.renderAdView(adView, material);
        view.removeAllViews();
        view.addView(adView);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(v -> {
                    if (listener != null && !destroyed) listener.onAdClicked(view, adInfo);
                });
            }
        }
        view.post(() -> {
            if (listener != null && !destroyed) listener.onAdImpressed(view, adInfo);
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
