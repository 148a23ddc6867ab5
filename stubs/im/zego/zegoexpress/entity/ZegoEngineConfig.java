// Stand-in for Zego Express ZegoEngineConfig (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    /** Engine settings by name; the stand-in has no network to tune, so it keeps them only. */
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
