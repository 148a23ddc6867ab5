// Stand-in for Zego Express ZegoStream (im.zego:express-video is not served).
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;

    public ZegoStream(ZegoUser user, String streamID) {
        this.user = user;
        this.streamID = streamID;
    }
}
