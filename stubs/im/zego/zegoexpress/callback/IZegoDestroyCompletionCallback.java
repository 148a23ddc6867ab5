// Stand-in for Zego Express IZegoDestroyCompletionCallback (im.zego:express-video is not served).
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
