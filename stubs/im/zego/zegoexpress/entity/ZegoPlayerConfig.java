// Stand-in for Zego Express ZegoPlayerConfig (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public String roomID;
    public ZegoStreamResourceMode resourceMode;
}
