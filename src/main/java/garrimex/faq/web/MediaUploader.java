/*
 * Routes a file picked in an activity into the chat. handlePickedFile resolves a path, checks
 * storage and sorts the file by extension into video, gated by setVideoConfig, or image, handed to
 * ImageUtils with a flag for files over 4000 KB. A video within the size limit either has a path
 * found by PathUtil saved and is sent straight away, or gets a FileUploadTask on its own thread.
 * In both cases sendFileMessage builds a message map and delivers it to the chat activity and
 * fragment that ActivityTracker holds. The rest are helpers: a thumbnail cache under "aivedio/"
 * keyed by a hash of the file URL, middle-frame extraction and Java serialization of objects to
 * files.
 */
package garrimex.faq.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import com.support.sdk.core.AppContext;
import helpdesk.faq.web.model.ConversationKey;
import app.daltelio.startup.FileUploadTask;
import chatbot.ui.adapter.ActivityTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MediaUploader{
    public static boolean uploadEnabled;
    public static int maxVideoSize;

    /**
     * Every failure ends in a LanguageUtil error call rather than a thrown exception: a null path,
     * unmounted storage, a null name, a missing or unknown extension, a video upload that is
     * switched off, or any exception.
     */
    public static void handlePickedFile(final Activity ctx, Intent data) {
        Uri selectedMediaUri = data.getData();
        String path;
        try {
            path = LanguageUtil.getFilePathFromUri(ctx, selectedMediaUri);
            LogBuffer.report(path);
            if (path == null) {
                LanguageUtil.showUploadFailed(ctx);
                return;
            }

            // Below API 23 the storage state is not checked; from 23 on, external storage must be
            // mounted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(path);
                String fileName = file.getName();
                //allowed formats
                if (fileName != null) {
                    int lastDotIndex = fileName.lastIndexOf(".");
                    // A result above 0 rejects names with no dot (-1) and names whose only dot is
                    // first, such as ".mp4"; both fall through to the format error.
                    if (lastDotIndex > 0 && lastDotIndex < fileName.length()) {
                        // The extension keeps its dot and is lower-cased, so "CLIP.MP4" yields
                        // ".mp4".
                        String extension = fileName.substring(lastDotIndex).toLowerCase();
                        if (".mp4".equals(extension) || ".3gp".equals(extension)) {
                            if (canUploadVideo()) {
                                uploadVideo(ctx, file);
                            } else {
                                // When video upload is off or has no size limit, a video gets the
                                // same format error as an unsupported type.
                                LanguageUtil.showMediaError(ctx, "media_upload_err_format");
                            }
                            return;
                        } else if (".png".equals(extension) || ".jpg".equals(extension) || ".jpeg".equals(extension) ||
                                ".bmp".equals(extension) || ".gif".equals(extension)) {
                            // Size in units of 1000 bytes: a 5,000,000-byte image gives 5000,
                            // which is over 4000, so uploadImage receives true.
                            long originalLength = file.length() / 1000;
                            if (originalLength > 4000) {
                                ImageUtils.uploadImage(ctx, true, path);
                            } else {
                                ImageUtils.uploadImage(ctx, false, path);
                            }
                            return;
                        }
                    }
                    // no extension or an unsupported one

                    LanguageUtil.showMediaError(ctx, "media_upload_err_format");
                } else {
                    LanguageUtil.showUploadFailed(ctx);
                }
            } else {
                LanguageUtil.showUploadFailed(ctx); // no sdcard mounted
            }
        } catch (Exception e) {
            LanguageUtil.showUploadFailed(ctx);
            e.printStackTrace();
        }

    }

    /**
     * Both values start as false and 0, so videos are refused until setVideoConfig sets a positive
     * size with upload turned on.
     */
    public static boolean canUploadVideo() {
        return uploadEnabled && maxVideoSize > 0;
    }

    public static int getMaxVideoSize() {
        return maxVideoSize;
    }

    public static void setVideoConfig(boolean enable, int size) {
        uploadEnabled = enable;
        maxVideoSize = size;
    }

    public static void uploadVideo(final Activity ctx, File file) {
        long fileSize = file.length();
        int maxSize = getMaxVideoSize();
        // The limit is compared in bytes. With a limit of 10485760, a 10,485,760-byte file passes,
        // and a larger one gets an error showing 10, from integer division by 1024 twice.
        if (fileSize <= maxSize) {
            // "2" is stored as imgFlag in the message map; resolveImagePath treats "1" and "2" as
            // flags that may have cached thumbnails.
            String type = "2"; // video
            if (ctx != null) {
                String path = "file://" + file.getAbsolutePath();
                String thumbnailPath = PathUtil.findPath(path);
                String timeStamp = String.valueOf(System.currentTimeMillis());
                // With no path from PathUtil the file goes through a background upload; otherwise
                // the path is saved with type and timestamp, and no upload task starts here.
                if (TextUtils.isEmpty(thumbnailPath)) {
                    uploadInBackground(ctx, file, type, timeStamp, "Upload-Vedio");
                } else { // if exist
                    PathUtil.savePath(thumbnailPath, type, timeStamp);
                    sendFileMessage(ctx, file, type, timeStamp);
                }
            }
        } else {
            // show can not upload alert
            LanguageUtil.showMediaError(ctx, "garrimex_media_upload_err_size", maxSize / 1024 / 1024);
        }
    }

    public static void uploadInBackground(Activity activity, File file, String type, String timeStamp, String threadName) {
        // The same timestamp goes to the task and to the message map.
        final FileUploadTask fileUploadTask = new FileUploadTask(activity, file, type, timeStamp);
        Thread uploadThread = new Thread(fileUploadTask, threadName);
        uploadThread.start();
        // The message is shown right after the thread starts, without waiting for the upload to
        // finish.
        sendFileMessage(activity, file, type, timeStamp);
    }

    public static void sendFileMessage(final Activity activity, final File file, final String type, final String timeStamp) {
        ConversationKey chatDetail = AppContext.getInstance().getConversationKey();

        final Map<String, String> msgMap = new HashMap<>();
        msgMap.put("msg", "file://" + file.getAbsolutePath());
        msgMap.put("imgFlag", type);
        msgMap.put("timeStamp", timeStamp);

        // applyLanguage runs on the calling activity before the message reaches the chat UI.
        LanguageUtil.applyLanguage(activity);

        ChatMainActivity mainActivity = ActivityTracker.getChatActivity();
        ChatMainFragment mainFragment = ActivityTracker.getChatFragment();

        // The two checks are independent, so when both the activity and the fragment are tracked
        // the message is delivered to both.
        if (mainActivity != null)
            sendMessageToActivity(mainActivity, msgMap, chatDetail, activity);

        if (mainFragment != null)
            sendMessageToFragment(mainFragment, msgMap, chatDetail, activity);
    }

    public static void sendMessageToActivity(ChatMainActivity chat, Map<String, String> msgMap,
                                              ConversationKey chatDetail, Activity activity) {
        // If the conversation view is showing, ReportDao renders the map at once; otherwise it is
        // added to the list under the key's conversation id and tag.
        if (chat.isShowingConversation()) {
            ReportDao.showMessageOnUi(msgMap, activity);
        } else {
            chat.showMsgInList(
                    chatDetail.getConversationId(),
                    chatDetail.getConversationTag(),
                    msgMap,
                    0);
        }
    }

    public static void sendMessageToFragment(ChatMainFragment chat, Map<String, String> msgMap,
                                              ConversationKey chatDetail, final Activity activity) {
        if (chat.getisShowConversation()) {
            ReportDao.showMessageOnUi(msgMap, activity);
        } else {
            chat.showMsgInList(
                    chatDetail.getConversationId(),
                    chatDetail.getConversationTag(),
                    msgMap,
                    0);
        }
    }

    public static String resolveImagePath(Context context, String path, String flag){
        if ("1".equals(flag)
                && path != null && path.startsWith("file://")){
            // local file path is used as is
            return path;
        } else if ("1".equals(flag)
                || "2".equals(flag)) {
            // use the cached thumbnail when it exists
            String cacheKey = path.startsWith("/") ? StringUtils.hash("file://" + path) :
                    StringUtils.hash(path);
            File vedioFile = new File(context.getFilesDir().getAbsolutePath(), "aivedio/" + cacheKey + ".jpg");
            if (vedioFile.exists()) {
                return "file://" + vedioFile.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Writes obj's Java serialization to path/fileName, creating the directory if needed; on API
     * 23 and up nothing is written unless external storage is mounted. Errors are printed and
     * swallowed. Both this and loadObject are static synchronized, so they share the class lock
     * and a read never overlaps a write.
     */
    public static synchronized void saveObject(String path, String fileName, Object obj) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file, fileName);
            FileOutputStream fos = null;
            ObjectOutputStream oos = null;
            try {
                // Delete then create so that the write starts from an empty file.
                file.delete();
                file.createNewFile();
                fos = new FileOutputStream(file);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(obj);
                oos.close();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns null when the file does not exist or when opening or reading fails; the caller must
     * cast the result.
     */
    public static synchronized Object loadObject(String path, String fileName) {
        Object result = null;
        ObjectInputStream ois = null;
        try {
            File file = new File(path, fileName);
            if (!file.exists())
                return null;
            FileInputStream fis = new FileInputStream(file);
            // If the ObjectInputStream constructor throws, ois stays null and the finally block
            // would not close anything, so fis is closed here before rethrowing.
            try {
                ois = new ObjectInputStream(fis);
            } catch (Exception e) {
                fis.close();
                throw e;
            }
            result = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Saves the frame as a JPEG at quality 85 to dirPath/aivedio/<hash>.jpg and overwrites any
     * existing file; returns silently on a null argument. resolveImagePath finds it only when
     * dirPath is the app's files directory.
     */
    public static void saveThumbnail(Bitmap bitmap, String url, String dirPath) {
        if (url == null || dirPath == null || bitmap == null)
            return;
        try {
            String id;
            if (url.startsWith("/")) {
                id = StringUtils.hash("file://" + url);
            } else {
                id = StringUtils.hash(url);
            }
            File file = new File(dirPath, "aivedio/" + id + ".jpg");
            if (!file.exists()) {
                // Parent directories are created first, because createNewFile fails if aivedio
                // does not exist yet.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the duration is missing or unparsable, or when no frame is found;
     * exceptions are swallowed.
     */
    public static Bitmap extractVideoFrame(String uri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // Retrieve media data
            mmr.setDataSource(uri, new HashMap<String, String>());
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long l = Long.parseLong(duration);
            // Duration metadata is in milliseconds and getFrameAtTime takes microseconds, so
            // ×1000/2 is the midpoint: a 60000 ms video is sampled near 30,000,000 µs at the
            // closest sync frame.
            bitmap = mmr.getFrameAtTime(l * 1000 / 2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC); // half video
            if (bitmap == null) {
                return null;
            }
            bitmap = Bitmap.createBitmap(bitmap);
        } catch (Exception e) {
        } finally {
            try {
                // Runs on the early null return too, so the retriever is always released.
                mmr.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }
}
