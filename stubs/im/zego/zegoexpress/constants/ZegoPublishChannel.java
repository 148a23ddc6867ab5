// Stand-in for Zego Express ZegoPublishChannel (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
