// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): what was shown. The stand-in is its own ad network.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final String placementId;
    private final Map<String, Object> customRule;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        synchronized (ATSDK.customMap) {
            customRule = new HashMap<>(ATSDK.customMap);
        }
        ATSDK.log("ad for " + placementId);
    }

    public String getAdNetworkType() {
        return "Stand-in";
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", adNetworkType=" + getAdNetworkType() + ", customRule=" + customRule + "}";
    }
}
