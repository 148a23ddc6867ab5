// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): a rewarded video for a placement. It loads a blank
// video once the SDK is initialized; show() covers the activity with it, then reports play start, play end, the
// reward and the close, on the main thread. Each load is shown once.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private volatile boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Extra values for the publisher's reward server; the stand-in has none to send them to. */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (!ATSDK.isInitialized()) {
                if (listener != null) listener.onRewardedVideoAdFailed(new AdError("2001", "SDK not initialized: call ATSDK.init first"));
                return;
            }
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        if (!ready || activity == null || activity.isFinishing()) {
            if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready to show"), adInfo);
            return;
        }
        ready = false;
        View video = new View(activity);
        video.setBackgroundColor(Color.BLACK);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onRewardedVideoAdPlayStart(adInfo);
        main.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(adInfo);
                listener.onReward(adInfo);
            }
            decor.removeView(video);
            if (listener != null) listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
