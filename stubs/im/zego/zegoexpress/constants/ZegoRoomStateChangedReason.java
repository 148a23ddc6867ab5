// Stand-in for Zego Express ZegoRoomStateChangedReason (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoRoomStateChangedReason {
    LOGINING, LOGINED, LOGIN_FAILED, RECONNECT_FAILED, KICK_OUT, LOGOUT, LOGOUT_FAILED
}
