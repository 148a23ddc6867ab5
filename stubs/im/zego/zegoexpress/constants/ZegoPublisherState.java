// Stand-in for Zego Express ZegoPublisherState (im.zego:express-video is not served).
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
