// Stand-in for Zego Express ZegoUpdateType (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
