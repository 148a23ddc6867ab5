// Stand-in for Zego Express ZegoPlayerState (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
