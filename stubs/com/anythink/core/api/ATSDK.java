// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.sdk is not served): the SDK's set-up. Ads load only after init with an
// app id and key. The stand-in serves its own blank ads and has no mediation networks.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class ATSDK {
    static final String TAG = "ATSDK";
    private static volatile boolean initialized;
    static volatile boolean debug;
    static final Map<String, Object> customMap = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
        initialized = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setNetworkLogDebug(boolean debug) {
        ATSDK.debug = debug;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "initialized: " + initialized + "; mediation networks: none (stand-in ads)");
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.deviceInfo(new JSONObject(Map.of("AndroidID", String.valueOf(androidId), "Model", Build.MODEL)).toString());
    }

    /** The custom rule fields that each ad's ATAdInfo carries. */
    public static void initCustomMap(Map<String, ?> map) {
        synchronized (customMap) {
            customMap.clear();
            customMap.putAll(map);
        }
    }

    static void log(String event) {
        if (debug) Log.d(TAG, event);
    }
}
