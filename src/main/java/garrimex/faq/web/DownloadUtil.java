/*
 * Fetches FAQ, FAQ-operation and AIML text files and video binaries over HTTP into per-type
 * folders under the configured data path, and prunes stale files there. The ...IfNeeded and sync
 * methods check the local folder first. They create it if absent, report success on the caller's
 * thread when a usable file is already present, and otherwise start a new thread that calls the
 * text or binary downloader. Both downloaders are static synchronized methods and share the class
 * lock, so only one transfer runs at a time. Folders are dataPath + json/faq/, json/faqop/ or
 * aiml/ followed by the ConfigStore language, and dataPath + video.
 */
package garrimex.faq.web;

import com.ljoy.chatbot.model.DownloadVideoInfo;
import com.support.sdk.core.AppContext;
import app.support.sdk.util.InitFlags;
import garrimex.storage.ConfigStore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.fusesource.mqtt.client.Callback;

/**
 * Holds only static methods and keeps no state of its own; shared state lives in Prefs,
 * ConfigStore and the stored videoinfo object.
 */
public class DownloadUtil {
    /**
     * Returns true only when fileName is listed in the stored down_video_names set and
     * ensureVideoDownloaded finds a complete copy. Every other path returns false and usually
     * starts a background download whose result reaches callback. Entries are compared with
     * equals, so duplicate or empty entries change nothing.
     */
    public static boolean downloadVideoIfNeeded(final String path, final String fileName, final Callback<Long> callback) {
        Set<String> downVideoNames = Prefs.getStringSet("down_video_names");
        if (downVideoNames != null && downVideoNames.size() > 0) {
            boolean hasVideo = false;
            for (String videoName : downVideoNames) {
                if (!StringUtils.isEmpty(videoName) && videoName.equals(fileName)) {
                    hasVideo = true;
                }
            }
            if (hasVideo) {
                // This is the only path that can return true. If the file is missing or truncated,
                // ensureVideoDownloaded starts the download itself and returns false.
                return ensureVideoDownloaded(path, fileName, callback);
            } else {
                downloadVideo(path, fileName, callback);
            }
        } else {
            downloadVideo(path, fileName, callback);
        }
        return false;
    }

    public static void downloadBinary(String fileUrl, File targetFolder, String fileName, Callback callback) {
        downloadBinaryFile(fileUrl, targetFolder, fileName, callback);
    }

    /**
     * Makes sure the FAQ JSON for the current ConfigStore language exists under
     * dataPath/json/faq/<language>/, downloading it on a new thread when the folder or file is
     * missing. An empty dataPath, or a folder that cannot be created, ends the call with no
     * callback.
     */
    public static void syncFaqFile(String faqJsonUrl, String faqJsonName, Callback<Void> callback) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            File langFolder = new File(dataPath + "json/faq/" + ConfigStore.getInstance().getLanguage());
            if (!langFolder.exists()) {
                if (langFolder.mkdirs()) {
                    downloadFaqFile(faqJsonUrl, faqJsonName, callback);
                }
            } else {
                if (fileExists(langFolder + "/" + faqJsonName)) {
                    // With the file present, success is reported at once when isFirstinit is
                    // false, or when it is true and the locale language differs from the stored
                    // sqliteFaqLanguage. When the flag is true and the languages match, this
                    // method returns without calling callback.
                    if (!Prefs.getBoolean("isFirstinit")) {
                        callback.onSuccess(null);
                    } else if (!StringUtils.isEqual(AppContext.getInstance().getLocaleInfo().getLanguage(), Prefs.getString("sqliteFaqLanguage"))) {
                        callback.onSuccess(null);
                    }
                } else {
                    downloadFaqFile(faqJsonUrl, faqJsonName, callback);
                }
            }
        }
    }

    /**
     * A video counts as complete when its on-disk length equals the size recorded in the folder's
     * videoinfo object; a mismatch deletes the file so the next download starts fresh.
     * getVideoFileSize returns 0 when no record exists. So with no record, a 0-byte file counts as
     * complete, while a 5000-byte file is deleted.
     */
    public static boolean isVideoFileComplete(String folder, String fileName) {
        File oneFolder = new File(folder);
        if (oneFolder.exists() && fileExists(oneFolder + "/" + fileName)) {
            File oneFile = new File(oneFolder + "/" + fileName);
            if (oneFile.length() == getVideoFileSize(folder, fileName)) {
                return true;
            } else {
                oneFile.delete();
            }
        }
        return false;
    }

    /**
     * Returns true when dataPath/video holds a complete copy. Otherwise it calls downloadVideo,
     * which runs on its own thread, and returns false before the download finishes. A missing
     * folder is created first; if creation fails, nothing is downloaded and callback is never
     * called.
     */
    public static boolean ensureVideoDownloaded(String path, String fileName, Callback<Long> callback) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            String folder = dataPath + "video";
            File videoFolder = new File(folder);
            if (!videoFolder.exists()) {
                if (videoFolder.mkdirs()) {
                    downloadVideo(path, fileName, callback);
                }
            } else {
                if (isVideoFileComplete(folder, fileName)) {
                    return true;
                } else {
                    downloadVideo(path, fileName, callback);
                }
            }

        }
        return false;
    }

    /**
     * The work and the class-wide lock are in downloadTextFileNow, so this call blocks its thread
     * until the transfer ends.
     */
    public static void downloadTextFile(String fileUrl, File targetFolder, String fileName, Callback callback) {
        downloadTextFileNow(fileUrl, targetFolder, fileName, callback);
    }

    /**
     * Loads the map of file name to DownloadVideoInfo saved as videoinfo in the folder and returns
     * the stored size for fileName. Returns 0 when the map is absent, empty or has no entry for
     * the name. A stored object that is not a HashMap makes the cast throw ClassCastException.
     */
    public static long getVideoFileSize(String folder, String fileName) {
        Map<String, DownloadVideoInfo> infos = (HashMap<String, DownloadVideoInfo>) MediaUploader.loadObject(folder, "videoinfo");
        if (infos != null && infos.size() > 0) {
            DownloadVideoInfo videoInfo = infos.get(fileName);
            if (videoInfo != null) {
                return videoInfo.getDownloadVideoSize();
            }
        }
        return 0;
    }

    /**
     * Inserts _story or _faq before the first dot. faq.xml with isStory true gives faq_story.xml;
     * a.b.json with false gives a_faq.b.json, because indexOf finds the first dot. Null or empty
     * input returns an empty string. A name without a dot makes indexOf return -1, and substring
     * then throws StringIndexOutOfBoundsException.
     */
    public static String makeLocalFileName(String fileName, boolean isStory) {
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isEmpty(fileName)) {
            String prefix = fileName.substring(0, fileName.indexOf("."));
            String format = fileName.substring(fileName.indexOf("."), fileName.length());
            if (isStory) {
                sb.append(prefix + "_story" + format);
            } else {
                sb.append(prefix + "_faq" + format);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Fetches baseUrl + /FAQ/ + appId + / + fileName and saves it to
     * dataPath/json/faq/<language>/fileName on a new thread, so the method returns before the
     * download starts. The folder must already exist, as syncFaqFile arranges; otherwise
     * FileWriter fails and callback gets onFailure. An empty dataPath means no thread and no
     * callback.
     */
    public static void downloadFaqFile(String baseUrl, final String fileName, final Callback<Void> callback) {
        String faqJsonUrlLast = baseUrl + "/FAQ/" + AppContext.getInstance().getConfig().getAppId() + "/" + fileName;
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("json/faq/");
            path.append(ConfigStore.getInstance().getLanguage());
            System.out.println("Elva ABDownloadUtil downloadFaqFile:" + path.toString());
            final File langFolder = new File(path.toString());
            final String finalFaqJsonUrlLast = faqJsonUrlLast;
            Thread thread = new Thread() {
                public void run() {
                    downloadTextFile(finalFaqJsonUrlLast, langFolder, fileName, callback);
                }
            };
            thread.start();
        }
    }

    /**
     * Returns true for any existing path, file or directory alike. Any exception during the check
     * gives false, including the NullPointerException that new File throws for a null path.
     */
    public static boolean fileExists(String fileName) {
        try {
            File f = new File(fileName);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Deletes every regular file in the current language's FAQ folder except the one named
     * oldName, leaving subfolders alone. A missing or empty folder makes listFiles return null or
     * an empty array, and nothing happens.
     */
    public static void deleteOldFaqFiles(String oldName) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("json/faq/");
            path.append(ConfigStore.getInstance().getLanguage());
            System.out.println("Elva ABDownloadUtil OldFaqFile:" + path.toString());
            File languagePath = new File(path.toString());
            File[] files = languagePath.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (!oldName.equals(files[i].getName())) {
                        if (files[i] != null && files[i].isFile() && files[i].delete()) {
                            System.out.println("Elva ABDownloadUtil deleteOldFaqFile:" + files[i].getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Streams the response body in 4096-byte chunks to targetFolder/targetFileName, replacing any
     * existing file, and passes the advertised Content-Length to onSuccess. The class lock is held
     * for the whole transfer, so parallel downloadVideo threads and text downloads run one after
     * another. Any exception goes to onFailure(null), and finally closes the streams and
     * connection in every case.
     */
    public static synchronized void downloadBinaryFile(final String fileUrl, final File targetFolder, final String targetFileName, final Callback<Long> callback) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            int HTTP_OK = 200;
            String urlStr = fileUrl;
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            // getContentLength connects, so it comes after the settings. It returns -1 when the
            // server sends no length, and that value is what onSuccess receives.
            long fileSize = connection.getContentLength();
            // For status 400 and above, getInputStream throws and the catch reports failure. Other
            // non-200 codes are only logged, and their body is saved.
            if (connection.getResponseCode() != HTTP_OK) {
                System.out.println("Elva startDownloadVideoFile downloadFile:" + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            inputStream = connection.getInputStream();
            // FileOutputStream truncates an existing file, and it throws when targetFolder does
            // not exist.
            outputStream = new FileOutputStream(targetFolder + "/" + targetFileName);
            byte[] buffer = new byte[4096];
            int readLength = 0;
            while ((readLength = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readLength);
            }
            if (callback != null) {
                System.out.println("Elva ABDownloadUtil downloadFile:下载完成");
                // The callback runs on the thread that called this method, which for downloadVideo
                // is its worker thread.
                callback.onSuccess(fileSize);
            }
        } catch (Exception ex) {
            System.out.println("Elva ABDownloadUtil downloadFile:" + ex.toString());
            if (callback != null) {
                callback.onFailure(null);
            }
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same pattern as downloadFaqFile, with remote path baseUrl + /AIML/ + appId + / +
     * fileUrl and local target dataPath/aiml/<language>/fileName. The remote name and local name
     * are separate parameters and may differ.
     */
    public static void downloadAimlFile(String baseUrl, String fileUrl, final String fileName, final Callback<Void> callback) {
        String aimlJsonUrlLast = baseUrl + "/AIML/" + AppContext.getInstance().getConfig().getAppId() + "/" + fileUrl;
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("aiml/");
            path.append(ConfigStore.getInstance().getLanguage());
            System.out.println("Elva ABDownloadUtil downloadAimlFile:" + path.toString());
            final File langFolder = new File(path.toString());
            final String finalAimlJsonUrlLast = aimlJsonUrlLast;
            Thread thread = new Thread() {
                public void run() {
                    downloadTextFile(finalAimlJsonUrlLast, langFolder, fileName, callback);
                }
            };
            thread.start();
        }
    }

    /**
     * Downloads baseUrl as given, with nothing appended, into dataPath/video/ under the name
     * passed as fileUrl, on a new thread. The folder is created first when needed. If mkdirs fails
     * or dataPath is empty, no thread starts and callback is never invoked.
     */
    public static void downloadVideo(String baseUrl, String fileUrl, final Callback<Long> callback) {
        String videoUrlLast = baseUrl;
        final String finalFileName = fileUrl;
        final String finalVideoUrlLast = videoUrlLast;
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("video");
            System.out.println("Elva ABDownloadUtil downloadVideoFile:" + path.toString());
            final File videoFolder = new File(path.toString());
            if (!videoFolder.exists()) {
                if (videoFolder.mkdirs()) {
                    Thread thread = new Thread() {
                        public void run() {
                            downloadBinary(finalVideoUrlLast, videoFolder, finalFileName, callback);
                        }
                    };
                    thread.start();
                }
            } else {
                Thread thread = new Thread() {
                    public void run() {
                        downloadBinary(finalVideoUrlLast, videoFolder, finalFileName, callback);
                    }
                };
                thread.start();
            }
        }
    }

    /**
     * Works like syncFaqFile for dataPath/json/faqop/<language>/, but without the isFirstinit
     * check. An existing file gives immediate success only when the locale language differs from
     * the stored sqliteFaqOPLanguage, and no callback otherwise.
     */
    public static void downloadFaqOpFileIfNeeded(String faqJsonUrl, String faqJsonName, Callback<Void> callback) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            File langFolder = new File(dataPath + "json/faqop/" + ConfigStore.getInstance().getLanguage());
            if (!langFolder.exists()) {
                if (langFolder.mkdirs()) {
                    downloadFaqOpFile(faqJsonUrl, faqJsonName, callback);
                }
            } else {
                if (fileExists(langFolder + "/" + faqJsonName)) {
                    if (!StringUtils.isEqual(AppContext.getInstance().getLocaleInfo().getLanguage(), Prefs.getString("sqliteFaqOPLanguage"))) {
                        callback.onSuccess(null);
                    }
                } else {
                    downloadFaqOpFile(faqJsonUrl, faqJsonName, callback);
                }
            }
        }
    }

    /**
     * Fetches baseUrl + /OPerMode/ + appId + / + fileName into the faqop language folder on a new
     * thread. That folder must already exist, as downloadFaqOpFileIfNeeded arranges.
     */
    public static void downloadFaqOpFile(String baseUrl, String fileName, final Callback<Void> callback) {
        final String fileLast = fileName;
        String faqOpJsonUrlLast = baseUrl + "/OPerMode/" + AppContext.getInstance().getConfig().getAppId() + "/" + fileLast;
        final String finalFaqOpJsonUrlLast = faqOpJsonUrlLast;
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder faqOppath = new StringBuilder();
            faqOppath.append(dataPath);
            faqOppath.append("json/faqop/");
            faqOppath.append(ConfigStore.getInstance().getLanguage());
            System.out.println("Elva ABDownloadUtil downloadFaqOPFile:" + faqOppath.toString());
            final File faqOpLangFolder = new File(faqOppath.toString());
            Thread thread = new Thread() {
                public void run() {
                    downloadTextFile(finalFaqOpJsonUrlLast, faqOpLangFolder, fileLast, callback);
                }
            };
            thread.start();
        }
    }

    /**
     * Downloads a text body line by line into targetFolder/targetFileName, truncating any existing
     * file. Lines are rewritten with newLine, so endings become the platform separator and the
     * output always ends with one. Bytes are decoded with the platform default charset, not one
     * taken from the response. It shares the class lock with downloadBinaryFile.
     */
    public static synchronized void downloadTextFileNow(final String fileUrl, final File targetFolder, final String targetFileName, final Callback<Void> callback) {
        BufferedReader inputStream = null;
        BufferedWriter outputStream = null;
        HttpURLConnection connection = null;
        try {
            int HTTP_OK = 200;
            String urlStr = fileUrl;
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("contentType", "UTF-8");
            connection.setRequestProperty("Accept-Encoding", "identity");
            // setRequestProperty replaces an earlier value for the same key, so the request
            // carries Accept-Encoding: gzip only.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.connect();
            String encoding = connection.getContentEncoding();
            if (connection.getResponseCode() != HTTP_OK) {
                System.out.println("Elva ABDownloadUtil downloadFile:" + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            // The body is unzipped only when Content-Encoding is exactly gzip, compared
            // case-sensitively. A null, empty or other encoding is read as plain text.
            if (StringUtils.isEmpty(encoding) || !encoding.equals("gzip")) {
                inputStream = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            } else {
                inputStream = new BufferedReader(new InputStreamReader(new GZIPInputStream(connection.getInputStream())));
            }
            String targetFilePath = targetFolder + "/" + targetFileName;
            outputStream = new BufferedWriter(new FileWriter(new File(targetFilePath)));
            String tempLine = "";
            while ((tempLine = inputStream.readLine()) != null) {
                outputStream.write(tempLine);
                outputStream.newLine();
                // Each line reaches the file as soon as it is read. Without this flush the data is
                // still written, because close flushes too.
                outputStream.flush();
            }

            if (callback != null) {
                System.out.println("Elva ABDownloadUtil downloadFile:下载完成");
                callback.onSuccess(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure(null);
            }
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Prunes the current language's AIML folder and keeps the two named current files. Among the
     * rest, regular files whose name contains _story are deleted when storyFileName is non-empty;
     * otherwise files containing _faq are deleted when faqFileName is non-empty. With story
     * x_story.aiml and faq empty, y_story.aiml is deleted while y_faq.aiml and notes.txt are kept.
     */
    public static void deleteOldAimlFiles(String storyFileName, String faqFileName) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("aiml/");
            path.append(ConfigStore.getInstance().getLanguage());
            File languagePath = new File(path.toString());
            File[] files = languagePath.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();
                    System.out.println("Elva ABDownloadUtil deleteOldAimlFile:" + fileName);
                    if (!storyFileName.equals(fileName) && !faqFileName.equals(fileName)) {
                        if (files[i] != null && files[i].isFile()) {
                            String localFileName = files[i].getName();
                            boolean isFileStoryLast = localFileName.contains("_story");
                            boolean isFileFaqLast = localFileName.contains("_faq");
                            if (!StringUtils.isEmpty(storyFileName) && isFileStoryLast) {
                                if (files[i].delete()) {
                                    System.out.println("Elva ABDownloadUtil deleteOldAimlFile:删除story旧文件成功!");
                                }
                            } else if (!StringUtils.isEmpty(faqFileName) && isFileFaqLast) {
                                if (files[i].delete()) {
                                    System.out.println("Elva ABDownloadUtil deleteOldAimlFile:删除faq旧文件成功!");
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Applies the same pruning as deleteOldFaqFiles to dataPath/json/faqop/<language>.
     */
    public static void deleteOldFaqOpFiles(String oldName) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            StringBuilder path = new StringBuilder();
            path.append(dataPath);
            path.append("json/faqop/");
            path.append(ConfigStore.getInstance().getLanguage());
            System.out.println("Elva ABDownloadUtil OldFaqOPFile:" + path.toString());
            File languagePath = new File(path.toString());
            File[] files = languagePath.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (!oldName.equals(files[i].getName())) {
                        if (files[i] != null && files[i].isFile() && files[i].delete()) {
                            System.out.println("Elva ABDownloadUtil deleteOldFaqOPFile:" + files[i].getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses storyAimlUrl when non-empty, otherwise faqAimlUrl, and saves either one under the same
     * local fileName in dataPath/aiml/<language>. An existing file means immediate success on the
     * caller's thread, without any network use. With both URLs empty, or a folder that cannot be
     * created, nothing is fetched and callback is not called.
     */
    public static void downloadAimlIfNeeded(final String baseUrl, final String storyAimlUrl, final String faqAimlUrl, final String fileName, final Callback<Void> callback) {
        String dataPath = AppContext.getInstance().getConfig().getDataPath();
        if (!StringUtils.isEmpty(dataPath)) {
            File langFolder = new File(dataPath + "aiml/" + ConfigStore.getInstance().getLanguage());
            if (!langFolder.exists()) {
                if (langFolder.mkdirs()) {
                    if (!StringUtils.isEmpty(storyAimlUrl)) {
                        downloadAimlFile(baseUrl, storyAimlUrl, fileName, callback);
                    } else if (!StringUtils.isEmpty(faqAimlUrl)) {
                        downloadAimlFile(baseUrl, faqAimlUrl, fileName, callback);
                    }
                }
            } else {
                if (!StringUtils.isEmpty(storyAimlUrl)) {
                    if (fileExists(langFolder + "/" + fileName)) {
                        callback.onSuccess(null);
                    } else {
                        downloadAimlFile(baseUrl, storyAimlUrl, fileName, callback);
                    }
                } else if (!StringUtils.isEmpty(faqAimlUrl)) {
                    if (fileExists(langFolder + "/" + fileName)) {
                        callback.onSuccess(null);
                    } else {
                        downloadAimlFile(baseUrl, faqAimlUrl, fileName, callback);
                    }
                }
            }
        } else {
            // Clears InitFlags.faqReady; callback is not called on this path.
            InitFlags.faqReady = false;
        }
    }
}
