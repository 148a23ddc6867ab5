// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served).
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
