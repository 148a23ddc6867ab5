/*
 * Groups small UI helpers: toasts, opening the store page, terms, privacy and a feedback email
 * through intents, and turning content Uris into file paths. getFilePath picks a branch by
 * document provider authority using the three is*Document checks. It then uses getDataColumn or a
 * direct query of the DATA column. The intent helpers return early on a null activity and avoid
 * crashing when nothing handles the intent, either by resolving first or by catching and logging
 * the exception.
 */
package app.live.gift

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.StringRes
import com.altalix.whom.R
import com.altalix.whom.App
import logging.core.Logger
import app.base.util.AppInfo
import app.live.gift.ResourceUtils
import app.base.util.AppInfo as AppName

/**
 * Toast 及常用跳转工具类
 */
object ToastUtils2 {
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // Throws if the DATA column is missing from the result; nothing here catches that.
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 显示 Toast
     */
    @JvmStatic
    fun showToastRes(@StringRes id: Int) {
        // A blank resolved string is dropped by showToast.
        val msg = ResourceUtils.getString(id)
        showToast(msg)
    }

    /** The generic error toast, for a request that failed. */
    @JvmStatic
    fun showErrorToast(activity: Activity?) {
        // The activity is not used, because the toast is shown with the application context.
        showToastRes(R.string.error)
    }

    /**
     * 打开应用商店
     */
    @JvmStatic
    fun openAppStore(activity: Activity?) {
        if (activity == null) return
        // Points at the details page for this app's own id.
        var uri = Uri.parse("market://details?id=" + AppInfo.getAppId())
        var intent = activity.packageManager.getLaunchIntentForPackage("com.android.vending")
        // The launch intent of that store package is reused and retargeted to view the market uri.
        if (intent != null) {
            // 已安装 Play 商店：用它打开详情页
            intent.data = uri
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            // 未安装 Play 商店：交给能处理 market 链接的应用
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        // 没有能处理该 Intent 的应用时不跳转
        val resolveInfo = activity.packageManager.resolveActivity(intent, 0)
        // A null result means no installed app can handle the intent. Skipping it avoids an
        // ActivityNotFoundException.
        if (resolveInfo != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * 打开使用条款
     */
    @JvmStatic
    fun openTerms(activity: Activity?) {
        if (activity == null) return
        // Goes through openUrl, so a failure to start is logged rather than thrown.
        openUrl(activity, "https://www.app.example/terms")
    }

    /**
     * 打开应用隐私
     */
    @JvmStatic
    fun openPrivacy(activity: Activity?) {
        if (activity == null) return
        openUrl(activity, "https://www.app.example/privacy")
    }

    /**
     * 发送反馈邮件
     */
    @JvmStatic
    fun sendFeedbackEmail(activity: Activity?) {
        if (activity == null) return
        // SENDTO with a mailto uri limits the choice to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:feedback@app.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, AppName.getName() + " Feedback Android")
        intent.putExtra(Intent.EXTRA_TEXT,"")
        try {
            // The chooser lets the user pick a client, and a failure to start is logged.
            activity.startActivity(Intent.createChooser(intent, "Choose Email Client"))
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * 使用应用上下文弹出 Toast，无需 Activity
     */
    @JvmStatic
    fun showToast(content: String) {
        // Empty or whitespace-only text is dropped.
        if (content.isBlank()) {
            return
        }
        // 不在主线程时直接返回
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            return
        }
        // The application instance is the context, so no Activity is needed or held.
        Toast.makeText(App.getInstance(), content, Toast.LENGTH_SHORT).show()
    }

    /**
     * 将 Uri 解析为本地文件路径
     */
    @JvmStatic
    fun getFilePath(context: Context?, uri: Uri?): String? {
        // A null context or uri gives null at the final else.
        if (context != null && uri != null) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id such as "primary:DCIM/a.jpg" becomes the external storage
                    // directory plus "/DCIM/a.jpg". Other volumes fall through to the scheme
                    // checks below.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // The document id must be numeric; otherwise null is returned.
                    val numericId = id.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), numericId)
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id such as "image:42" selects the images table with _id = "42".
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // Any type other than image, video or audio gives null.
                    val contentUri: Uri? = when(type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
            // Uris not handled above end up here, including non-document uris. A file uri already
            // carries its path.
            return if ("file" == uri.scheme) {
                uri.path
            } else {
                var fileName: String? = null
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATA)
                // A null cursor leaves fileName null.
                val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
                if (cursor != null) {
                    try {
                        // Any exception while reading leaves fileName null, and the cursor is
                        // closed in finally.
                        if(cursor.moveToFirst()){
                            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            val columnIndex_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            if (columnIndex > -1) {
                                fileName = cursor.getString(columnIndex)
                            } else if (columnIndex_data > -1) {
                                fileName = cursor.getString(columnIndex_data)
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        cursor.close()
                    }
                }
                fileName
            }
        } else {
            return null
        }
    }

    @JvmStatic
    fun isExternalStorageDocument(uri: Uri): Boolean {
        // True only for the external storage documents provider.
        return "com.android.externalstorage.documents" == uri.authority
    }

    @JvmStatic
    fun isDownloadsDocument(uri: Uri): Boolean {
        // True only for the downloads documents provider.
        return "com.android.providers.downloads.documents" == uri.authority
    }

    @JvmStatic
    fun isMediaDocument(uri: Uri): Boolean {
        // True only for the media documents provider.
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 调用浏览器打开网址
     */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Needed if the context is not an activity; with an Activity it starts the view in a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // There is no resolve check here; an ActivityNotFoundException is caught and logged.
            activity.startActivity(intent)
        } catch (e: java.lang.Exception) {
            Logger.logException(e)
        }
    }
}
