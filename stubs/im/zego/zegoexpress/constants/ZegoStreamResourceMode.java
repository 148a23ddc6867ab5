// Stand-in for Zego Express ZegoStreamResourceMode (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT
}
