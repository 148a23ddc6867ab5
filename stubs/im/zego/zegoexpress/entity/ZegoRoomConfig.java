// Stand-in for Zego Express ZegoRoomConfig (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token;
}
