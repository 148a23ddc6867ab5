// Stand-in for Zego Express ZegoRoomMode (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoRoomMode {
    SINGLE_ROOM, MULTI_ROOM
}
