// Stand-in for Zego Express ZegoRoomExtraInfo (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

public class ZegoRoomExtraInfo {
    public String key;
    public String value;
}
