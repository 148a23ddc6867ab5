// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

/** Keeps the signed-in user's offline push token on the server. */
public class V2TIMOfflinePushManager {
    private final V2TIMManager session;

    V2TIMOfflinePushManager(V2TIMManager session) {
        this.session = session;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (session.notLoggedIn(callback)) return;
        if (config == null || config.token == null || config.token.isEmpty()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no push token");
            return;
        }
        synchronized (V2TIMManager.class) {
            V2TIMManager.pushConfigs.put(session.loginUser, config);
        }
        V2TIMManager.ok(callback);
    }
}
