// Stand-in for Zego Express ZegoPublisherConfig (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
}
