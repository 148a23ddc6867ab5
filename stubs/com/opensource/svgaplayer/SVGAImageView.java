// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android is not served): it draws nothing
// (no renderer here) but plays its animation's timing once per startAnimation: onStep for each frame at the
// animation's frame rate, then onFinished. stopAnimation and leaving the window stop it without callbacks.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation();
        this.videoItem = videoItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        stopAnimation();
        if (videoItem != null) step(videoItem, 0);
    }

    private void step(SVGAVideoEntity item, int frame) {
        handler.postDelayed(() -> {
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) item.frames);
            if (frame + 1 < item.frames) step(item, frame + 1);
            else if (callback != null) callback.onFinished();
        }, 1000L / item.fps);
    }

    public void stopAnimation() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
