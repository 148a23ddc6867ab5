// Stand-in for Zego Express ZegoViewMode (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL
}
