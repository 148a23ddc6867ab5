// Stand-in for Zego Express ZegoVideoConfigPreset (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_270P
}
