/*
 * Renders an outgoing message on the right side of the chat. Text messages get a width-capped text
 * bubble, while types "1" and "2" (image and video, per the inline notes) hide the text and show a
 * ProcessImageView that is filled through Universal Image Loader. bindData drives the flow: it
 * sets visibility, then the send-status icons, then bindContent, which picks a local or resolved
 * path and loads it, then the optional drawable icon. Video rows with no stored thumbnail fall
 * back to a background thread, where showBlurredImage extracts a frame and posts the rounded
 * result to the UI thread.
 */
package app.evaluation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ljoy.chatbot.view.ProcessImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.Locale;

import com.support.sdk.core.AppContext;
import support.chat.sdk.model.ChatMessage;
import chatbot.ui.adapter.MediaClickListener;
import app.push.mqtt.ProgressSimulator;
import garrimex.faq.web.AppUtil;
import garrimex.faq.web.ReportDao;
import garrimex.faq.web.ImageUtils;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.LogBuffer;
import garrimex.faq.web.MediaUploader;
import garrimex.faq.web.PathUtil;
import garrimex.faq.web.ScreenUtil;

public class RightMessageView extends MessageView {
	public TextView contentText;
	/**
	 * Bubble container; its background is cleared for media rows and replaced with a mirrored
	 * drawable under Arabic.
	 */
	public LinearLayout bubbleArea;
	
    /** 图片 */
    public ImageView messageImage;
    
    /** 加载条 */
    public ProgressBar progressBar;
    
    /** 感叹号图片  */
    public ImageView warningIcon;
    
    /** 展示上传进度的小菊花 */
    public ImageView uploadProgressImage;
    
    /** 上传的图片 */
    public ProcessImageView uploadImage;
    
    /** 屏幕宽度 */
    public float screenWidth = 0.0f;
	public WindowManager windowManager;
	
	public RightMessageView(Activity activity, ChatMessage message) {
		super(activity, message, "garrimex_msg_right");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void findViews() {
		// These views are found for every type. uploadImage and uploadProgressImage are found only
		// for types 1 and 2 and stay null for text rows, so the media helpers below must only run
		// for media messages.
		bubbleArea = (LinearLayout) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_msg_right_area"));
		contentText = (TextView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_msg_right_content"));
		messageImage = (ImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_imageView1"));
		progressBar = (ProgressBar) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_pb_loading_content"));
		warningIcon = (ImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_iv_gantanhao_content"));
		//如果是图片
		if("1".equals(message.getMsgType())) {
			//得到控件，装载控件有关的数据
			uploadImage = (ProcessImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_upload_img"));
			uploadProgressImage = (ImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_upload_image_prog"));
			windowManager = activity.getWindowManager();
		} else if("2".equals(message.getMsgType())) {
			uploadImage = (ProcessImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_upload_img"));
			uploadProgressImage = (ImageView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_upload_image_prog"));
			windowManager = activity.getWindowManager();
		}
		// windowManager is assigned only in the two media branches, so text rows skip the display
		// lookup.
		if(windowManager != null) {
	        Display display = windowManager.getDefaultDisplay();
	        if (display != null) {
	            int scrWidth = display.getWidth();
	            screenWidth = scrWidth;
	        }
		}
        // Runs after bubbleArea has been found; under Arabic on API 21+ it replaces the bubble
        // background.
        applyRtlBackground();
	}

	@Override
	public void bindData() {
		//如果是图片或视频
        if("1".equals(message.getMsgType()) || "2".equals(message.getMsgType())) {
        	// Media rows show only the upload image; GONE removes the text view from the layout.
        	contentText.setVisibility(View.GONE);
        	uploadImage.setVisibility(View.VISIBLE);
        	// View.setBackground exists from API 16, so on older devices the bubble background
        	// stays behind the media.
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        		bubbleArea.setBackground(null);
        	}
        } else {
	        // 拿到屏幕的宽度
	        int width = ScreenUtil.getScreenWidth(activity); 
	        if (ScreenUtil.isLandscape(activity)){// 横屏
	        	// Text width is capped at the screen width minus 220dp in landscape or 130dp in
	        	// portrait. For example, a 1080px portrait screen where 130dp converts to 390px
	        	// caps the text at 690px.
	        	contentText.setMaxWidth(width - ScreenUtil.dpToPx(activity, 220));
	        } else {
	        	contentText.setMaxWidth(width - ScreenUtil.dpToPx(activity, 130));
	        }
	        contentText.setText(message.getContent());
        }
        // These three run for every type; each checks the message type or send status itself.
        updateStatusIcon();
        bindContent();
        loadMessageIcon();
	}
	
    /**
     * 显示右边消息图片
     */
    public final void bindContent() {
	    // Image messages use the stored local path when there is one and otherwise resolve the
	    // content through MediaUploader. The spinner animation starts before the load so that the
	    // listener can hide it when loading ends.
	    if ("1".equals(message.getMsgType())) {
	        // 后续用本地路径，避免加载原图
	        String localPath = message.getLocalPath();
	        String content = null;
	        if (TextUtils.isEmpty(localPath)) {
	            // 本地路径为空，解析content
	            content = MediaUploader.resolveImagePath(activity, message.getContent(), "1");
	        } else {
	            content = localPath;
	        }
	        startProgressAnimation();
	        loadImage(content);
	    }  else if ("2".equals(message.getMsgType())) {
	    	String content = message.getContent();
	    	String localPath = message.getLocalPath();
	    	startProgressAnimation();
	        // 判断视频本地路径是否存在  
	        String thumbnailPath = MediaUploader.resolveImagePath(activity, content, "2");
	        if (TextUtils.isEmpty(thumbnailPath)) {
	        	thumbnailPath = MediaUploader.resolveImagePath(activity, localPath, "2");
	        }
	        String videoPath = PathUtil.getFilePath(content);
	        if (TextUtils.isEmpty(videoPath)) {
	        	if(!TextUtils.isEmpty(localPath)) {
	        		videoPath = PathUtil.getFilePath(localPath);
	        	}
	        }
	        // 视频不存在
	        if ((TextUtils.isEmpty(videoPath) && content.startsWith("file://")) || (content.equals(thumbnailPath))) {
	        	// 要拿到localpath，确认文件存不存在，如果存在，直接使用加载缩略图
	        	if(!TextUtils.isEmpty(localPath)) {
	        		File file = new File(localPath.substring(7));
	        		if(file.exists()) {
	        			loadImage(localPath);
	        			bindUploadClick();
	        		}
	        	} else if(AppUtil.isNetworkConnected(activity)) {
		        	// 去下载消息相关的内容
		        	loadImageOrDownload(uploadProgressImage, content);
	        	} else {
	        		// No local path and no network: load the content as it is and still make the
	        		// image clickable.
	        		loadImage(content);
	        		bindUploadClick();
	        	}
	        } else {
	            // 视频存在，从本地读取缩略图
	            loadImage(thumbnailPath);
	        }
	    }
	}

    /**
     * 解析视频缩略图，若解析不到则提取视频的一帧，缩放成圆角图片显示并保存到本地
     * @param content  视频路径
     */
    public final void showBlurredImage(final ImageView uploadProgressImage, final String content) {
        // 先尝试去拿缩略图去显示，如果有结果，那么结束
        final String thumbnail = MediaUploader.resolveImagePath(activity, content, "2");
        // Clearing the flag first means later loads of this message go straight to
        // setProgress(101) in the listener instead of starting the progress simulator.
        message.setUploading(false);
        // When resolveImagePath returns its input unchanged, no stored thumbnail exists; any other
        // result leaves this method with nothing more to do.
        if (content.equals(thumbnail)) { // 解析thumbnail失败
            // 提取视频的一帧作为缩略图
            final Bitmap frame = MediaUploader.extractVideoFrame(content);
            // Frame extraction runs on the calling thread, which is a background thread when
            // called from loadImageOrDownload; a null frame leaves the spinner as it is.
            if (frame == null) {
                return;
            }
            // All view changes and the thumbnail save are posted to the UI thread.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() { 
                    // 缩放Bitmap
                    float scale = getScreenWidth(RightMessageView.this) / 3.3f / frame.getWidth();
                    uploadProgressImage.setVisibility(View.GONE);
                    getUploadImage(RightMessageView.this).setVisibility(View.VISIBLE);
                    // The displayed size is the frame size times scale, so the width becomes
                    // screenWidth / 3.3 and the height keeps the frame's aspect ratio.
                    getUploadImage(RightMessageView.this).setImageBitmap(ImageUtils.createRoundedBitmap(frame,
                        (int) (frame.getWidth() * scale),
                        (int) (frame.getHeight() * scale),
                        12)
                    );
                    // 将缩略图写入本地
                    MediaUploader.saveThumbnail(frame, content, activity.getFilesDir().getAbsolutePath());
                    // This is the same progress call the load listener makes when a load
                    // completes.
                    getUploadImage(RightMessageView.this).setProgress(101, "2");
                }
            });
        }
    }
    
    /**
     * 用ImageLoader加载图片到上传图片控件，并添加加载监听器
     */
    public final void loadImage(String imagePath) {
        // Results are cached in memory and on disk, so rebinding the same path is served from the
        // cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在磁盘中
            .build();
        // The listener captures the current uploadProgressImage field, which is null for text
        // rows.
        ImageLoader.getInstance().displayImage(imagePath, uploadImage, options, new ImageLoadListener(uploadProgressImage));
    }
    
    /**
     * 启动小菊花动画
     */
    public final void startProgressAnimation() {
        // The spinner's drawable must be an AnimationDrawable or this cast throws. The start is
        // posted to run 100ms later on the view's queue rather than at once.
        final AnimationDrawable animation = (AnimationDrawable) uploadProgressImage.getDrawable();
        uploadProgressImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        }, 100L);
    }
    
    /**
     * Links the spinner and the upload progress to the image loader's callbacks for this row.
     */
    public class ImageLoadListener extends SimpleImageLoadingListener {
        public ImageView uploadProgressImage;
        public ImageLoadListener(ImageView imageView) {
            uploadProgressImage = imageView;
        }
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            uploadProgressImage.setVisibility(View.VISIBLE);
            // While the message is still uploading and the device is online, a log line is
            // reported and ProgressSimulator runs on a new thread against the upload image; an
            // offline upload starts nothing here. A message that is not uploading gets progress
            // 101 with its type at once.
            if (message.isUploading()) {
                if (AppUtil.isNetworkConnected(activity)) {
                    LogBuffer.report("获取上传进度[2]：" + message.getContent());
                    new Thread(new ProgressSimulator(getUploadImage(RightMessageView.this), message)).start();
                }
            } else {
                getUploadImage(RightMessageView.this).setProgress(101, message.getMsgType());
            }
        }
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            uploadProgressImage.setVisibility(View.GONE);
            // The uploading flag is cleared on completion so that a rebind does not restart the
            // simulator; the image then becomes clickable through MediaClickListener.
            if (message.isUploading()) {
                message.setUploading(false);
            }
            getUploadImage(RightMessageView.this).setOnClickListener(new MediaClickListener(message));
            getUploadImage(RightMessageView.this).setProgress(101, message.getMsgType());
        }
    }

    // 获取视频帧并显示为缩略图
    public static void runShowBlurredImage(RightMessageView rightMessageView, ImageView uploadProgressImage, String content) {
        // These static bridges let the anonymous runnables and the listener reach this instance's
        // members through an explicit reference.
        rightMessageView.showBlurredImage(uploadProgressImage, content);
    }
     
    public static ProcessImageView getUploadImage(RightMessageView rightMessageView) {
        return rightMessageView.uploadImage;
    }

    public static float getScreenWidth(RightMessageView rightMessageView) {
        return rightMessageView.screenWidth;
    }
	
    /**
     * 适用于android 5.0 以上，处理阿拉伯语的气泡背景
     */
    public final void applyRtlBackground() {
        // Below API 21 the default bubble is kept, because Activity.getDrawable(int) exists only
        // from API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The language is trimmed and compared with "ar", the same rule FAQ rows use for right
        // alignment.
        if (Locale.getDefault().getLanguage() != null && Locale.getDefault().getLanguage().trim().equals("ar")) {
        	bubbleArea.setBackground(activity.getDrawable(LocaleHelper.getResourceId(activity, "drawable", "garrimex_chat_bot_msg_bg_right_ar")));
        }
    }
    
	/**
	 * 更新右边消息的发送状态。
	 * 成功没有图标，失败为感叹号，正在发送的为圆圈
	 */
	public final void updateStatusIcon() {
	    // Send status 1 shows the progress bar, status 2 shows the warning icon with a resend
	    // click, and any other value hides both.
	    if (message.getSendStatus() == 1) { // 发送中
	        progressBar.setVisibility(View.VISIBLE);
	        warningIcon.setVisibility(View.GONE);
	    } else if (message.getSendStatus() == 2) { // 发送失败，显示失败图标，并且重发功能
	        progressBar.setVisibility(View.GONE);
	        warningIcon.setVisibility(View.VISIBLE);
	        warningIcon.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	// The resend runs only when the app context reports it is initialized. It
	            	// passes type, content, session id and local path, and this view is not
	            	// updated here.
	            	if(AppContext.getInstance().isInitialized()) {
		                // 重发消息
		            	ReportDao.dispatchMessage(activity, message.getMsgType(), message.getContent(), message.getSessionId(), message.getLocalPath());
	            	}
	            }
	        });
	    } else {
	        progressBar.setVisibility(View.GONE);
	        warningIcon.setVisibility(View.GONE);
	    }
	}
	
    /**
     * 加载消息图标
     */
    public final void loadMessageIcon() {
        // The icon is looked up by drawable name. An empty name or an id of 0 leaves messageImage
        // unchanged, and any exception from getDrawable is printed rather than thrown.
        if (!TextUtils.isEmpty(this.message.getIconName())) {
            int iconId = LocaleHelper.getResourceId(activity, "drawable", this.message.getIconName());
            if (iconId != 0) {
                try {
                    final Drawable drawable = activity.getResources().getDrawable(iconId);
                    messageImage.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * 本地文件直接加载，否则在后台线程中获取缩略图
     * @param uploadProgressImage 展示上传中的进度，小菊花
     * @param content 消息内容
     */
    public final void loadImageOrDownload(final ImageView uploadProgressImage, final String content) {
        if (content.startsWith("file://")) {
            loadImage(content);
        } else {
        	uploadProgressImage.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                	runShowBlurredImage(RightMessageView.this, uploadProgressImage, content);
                }
            }).start();
        }
        // The click binding is set in both cases, before any background extraction finishes.
        bindUploadClick();
    }
    
    /**
     * 为上传的图绑定点击事件。
     */
    public final void bindUploadClick() {
	    // The listener is attached on the UI thread through runOnUiThread; nothing happens if the
	    // window manager or display is null.
	    WindowManager windowManager = activity.getWindowManager();
	    if(windowManager != null) {
	        final Display display = windowManager.getDefaultDisplay();
	        if (display != null) {
	            activity.runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                    if (display != null && getUploadImage(RightMessageView.this) != null) {
	                        getUploadImage(RightMessageView.this).setOnClickListener(new MediaClickListener(message));
	                    }
	                }
	            });
	        }
	    }
    }
    
    
}
