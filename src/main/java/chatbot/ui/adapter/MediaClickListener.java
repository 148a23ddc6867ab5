/*
 * Handles taps on a chat message's media. An image opens at full size in the chat screen's preview
 * area, and a video plays in the chat screen's video panel. The chat screen comes from
 * ActivityTracker, either as ChatMainActivity or as ChatMainFragment; for both, the panels rl1,
 * rl2 and rl3 are toggled so that only the chosen one shows. A video plays from the message's
 * local path when it has one. Otherwise it plays from a file under the storage root's video
 * directory when a download was requested, or else streams from the message URL. Download sizes
 * are stored per file name in a map saved in that directory.
 */
package chatbot.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.model.DownloadVideoInfo;
import com.ljoy.chatbot.op.ChatMainFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.fusesource.mqtt.client.Callback;

import com.support.sdk.core.AppContext;
import support.chat.sdk.model.ChatMessage;
import garrimex.faq.web.DownloadUtil;
import garrimex.faq.web.ImageUtils;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.MediaUploader;
import garrimex.faq.web.Prefs;
import garrimex.faq.web.StringUtils;

public class MediaClickListener implements View.OnClickListener {

    public ChatMessage item;

    public MediaClickListener(ChatMessage item) {
        this.item = item;
    }

    /**
     * The checks run in order: activity image, fragment image, then video. A tap on an image whose
     * full view is already visible falls through to the video check, which does nothing for type
     * "1", so that tap is ignored.
     */
    @Override
    public void onClick(View v) {

        // media type "1": image, "2": video
        ChatMainActivity activity = ActivityTracker.getChatActivity();
        if (activity != null && "1".equals(item.getMediaType()) && activity.fullImage.getVisibility() != View.VISIBLE) {
            // 显示原图
            showImage(activity);
            return;
        }
        ChatMainFragment activityFragment = ActivityTracker.getChatFragment();
        if (activityFragment != null && "1".equals(item.getMediaType()) && activityFragment.fullImage.getVisibility() != View.VISIBLE) {
            // 显示原图
            showFullImage(activityFragment);
            return;
        }
        if ("2".equals(item.getMediaType())) {
            // 播放视频
            showMedia(activity, activityFragment);
        }
    }

    /**
     * Works like showImage but for the fragment host; the loading placeholder is looked up through
     * the fragment's host activity.
     */
    public final void showFullImage(ChatMainFragment activityFragment){
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(LocaleHelper.getDrawableId(activityFragment.getLifecycleActivity(), "garrimex_loading_01"))
                .build();
        ImageLoader.getInstance().displayImage(item.getUrl(), activityFragment.fullImage, imageOptions, new FadeInImageListener(activityFragment.fullImage));
        activityFragment.rl1.setVisibility(View.GONE);
        activityFragment.rl2.setVisibility(View.VISIBLE);
        activityFragment.fullImage.setVisibility(View.VISIBLE);
    }

    public final void showImage(ChatMainActivity activity) {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(LocaleHelper.getDrawableId(activity, "garrimex_loading_01"))
                .build();

        ImageLoader.getInstance().displayImage(item.getUrl(), activity.fullImage, options, new FadeInImageListener(activity.fullImage));
        // Swaps panel rl1 for panel rl2, which holds the full image.
        activity.rl1.setVisibility(View.GONE);
        activity.rl2.setVisibility(View.VISIBLE);
        activity.fullImage.setVisibility(View.VISIBLE);

    }

    /**
     * The activity host is used when it is set and has an rl3; only otherwise is the fragment host
     * tried. When neither host has an rl3, nothing happens.
     */
    public final void showMedia(ChatMainActivity activity, ChatMainFragment activityFragment){

        if(activity != null && activity.rl3 != null) {
            activity.rl1.setVisibility(View.GONE);
            activity.rl2.setVisibility(View.GONE);
            activity.rl3.setVisibility(View.VISIBLE);
            // Playback starts only when both the video view and its loading animation view exist.
            if(activity.videoView != null && activity.loadVideoAnim != null)
                playVideo(activity.videoView, activity.loadVideoAnim);
        } else if (activityFragment != null && activityFragment.rl3 != null){
            activityFragment.rl1.setVisibility(View.GONE);
            activityFragment.rl2.setVisibility(View.GONE);
            activityFragment.rl3.setVisibility(View.VISIBLE);
            if(activityFragment.mVideoView != null && activityFragment.load_vedio_anim != null)
                playVideo(activityFragment.mVideoView, activityFragment.load_vedio_anim);
        }
    }

    public final void playVideo(final VideoView videoView, final ImageView loadVideoAnim) {


        videoView.setVisibility(View.VISIBLE);
        loadVideoAnim.setVisibility(View.VISIBLE);
        // The cast requires that the loading view's drawable is an AnimationDrawable; any other
        // drawable throws ClassCastException.
        final AnimationDrawable animationDrawable = (AnimationDrawable) loadVideoAnim.getDrawable();
        // The animation start is posted to the image view's queue with a 100 ms delay, so it runs
        // later on the UI thread.
        loadVideoAnim.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        }, 100);
        // The local path is preferred, and the remote URL is used when it is empty. If both are
        // null, the startsWith call below throws.
        String url = item.getLocalPath();

        if (TextUtils.isEmpty(url)) {
            url = item.getUrl();
        }
        if (url.startsWith("file://")) {
            videoView.setVideoPath(url.substring(7));
        } else {
            if (tryDownloadVideo()) {
                String cacheDir = AppContext.getInstance().getStorage().getRootPath();
                if (!StringUtils.isEmpty(cacheDir)) {
                    String videoDirPath = cacheDir + "video";
                    String fileName = getFileName(item.getUrl());
                    videoView.setVideoPath(videoDirPath + "/" + fileName);
                } else {
                    videoView.setVideoURI(Uri.parse(url));
                }
            } else {
                videoView.setVideoURI(Uri.parse(url));
            }
        }
        // The loading animation is hidden once the player is prepared; VideoView begins playback
        // at that point.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loadVideoAnim.setVisibility(View.GONE);
            }
        });
        videoView.start();
    }

    /**
     * Returns DownloadUtil's answer, or false without calling it when the URL fails the extension
     * or HTTP check. On success the callback records the reported size through startDownload;
     * onFailure does nothing.
     */
    public final boolean tryDownloadVideo() {
        boolean ret = false;
        if (ImageUtils.hasImageExtension(item.getUrl()) && ImageUtils.isHttpUrl(item.getUrl())) {
            final String fileName = getFileName(item.getUrl());
            ret = DownloadUtil.downloadVideoIfNeeded(item.getUrl(), fileName, new Callback<Long>() {
                @Override
                public void onSuccess(Long value) {
                    startDownload(MediaClickListener.this, fileName, value);
                }

                @Override
                public void onFailure(Throwable value) {

                }
            });
        }
        return ret;
    }

    /**
     * Static bridge from the anonymous callback that only forwards to saveVideoInfo.
     */
    public static void startDownload(final MediaClickListener mediaClickListener, final String fileName, final long videoSize) {
        mediaClickListener. saveVideoInfo(fileName, videoSize);
    }

    public final String getFileName(String url) {
        String fileName = "";
        if (!StringUtils.isEmpty(url)) {
            fileName = url.substring(url.lastIndexOf('/') + 1);
        }

        return fileName;
    }

    /**
     * Adds the name to the down_video_names preference set, then merges its size into the
     * videoinfo map read from the video directory and writes the map back. A missing or empty map
     * is replaced by a new one, and an entry already under the same name is overwritten.
     */
    public final void saveVideoInfo(String fileName, long videoSize) {
        String cacheDir = AppContext.getInstance().getStorage().getRootPath();
        if (!StringUtils.isEmpty(cacheDir)) {
            Prefs.addToStringSet(fileName, "down_video_names");
            String videoDirPath = cacheDir + "video";

            // The cast throws ClassCastException if the stored object is not a HashMap.
            Map<String, DownloadVideoInfo> temp = (HashMap<String, DownloadVideoInfo>) MediaUploader.loadObject(videoDirPath, "videoinfo");
            if (temp != null && temp.size() > 0) {
                DownloadVideoInfo downloadVideoInfo = new DownloadVideoInfo();
                downloadVideoInfo.setDownloadVideoSize(videoSize);
                temp.put(fileName, downloadVideoInfo);
            } else {
                temp = new HashMap<String, DownloadVideoInfo>();
                DownloadVideoInfo downloadVideoInfo = new DownloadVideoInfo();
                downloadVideoInfo.setDownloadVideoSize(videoSize);
                temp.put(fileName, downloadVideoInfo);
            }
            MediaUploader.saveObject(videoDirPath, "videoinfo", temp);
        }

    }

    /**
     * Image listener that fades the target view in when loading completes.
     */
    public static class FadeInImageListener extends SimpleImageLoadingListener {

        /**
         * Static and therefore shared by every listener, so the fade happens at most once per URL
         * for the process. The list grows with each new URL and is never cleared here.
         */
        public static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

        public ImageView imageView;

        public FadeInImageListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {

            // fade in only the first time an image is loaded
            if ((loadedBitmap != null) && (imageView != null) && (!loadedUrls.contains(imageUri))) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                loadedUrls.add(imageUri);
            }
        }
    }

}
