// Stand-in for Zego Express ZegoScenario (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL
}
