// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): a native ad's material. The stand-in's ads are blank.
package com.anythink.nativead.unitgroup.api;

public class CustomNativeAd {
    public String getTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }
}
