/*
 * Uploads user avatars, discover images and videos to Alibaba Cloud OSS using temporary STS
 * credentials. The public entry points turn a content Uri into a file path, then uploadImage picks
 * the folder client_user/<userId>/<discover|avatar>. Videos go straight to putFile, while images
 * are first compressed into the cache directory. putFile sends the file under a hashed object key
 * with a new OSSClient and keeps the running task in uploadTasks until it finishes. Progress goes
 * to the UploadListener straight from the SDK callback, while upload results are posted to the
 * main dispatcher.
 */
package com.altalix.whom.sdk.oss

import android.net.Uri
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.Utils
import app.upload.OssUploader
import app.upload.UploadListener
import app.live.gift.FileCache as CacheFileDownloader
import app.live.gift.CacheKeys as HashUtils
import app.live.gift.ResourceUtils
import app.live.gift.ToastUtils2 as UriUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.api.AliyunSTSResponse
import logging.core.Logger
import image.compress.CompressListener
import image.compress.core.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * @description: 对接阿里云OSS
 */
object AliyunSDK {
    /**
     * Maps each local file path to its running OSS task. putFile adds the entry and both
     * completion callbacks remove it. Because the key is the path, a second upload of the same
     * path replaces the earlier entry.
     */
    private val uploadTasks = ConcurrentHashMap<String, OSSAsyncTask<PutObjectResult>>()

    /**
     * If the Uri cannot be turned into a path, the listener gets onResult(false, ...) with the
     * localized failure text and no upload starts. Videos go to the discover folder and are not
     * compressed.
     */
    fun uploadVideo(userId: String, videoUri: Uri, stsResponse: AliyunSTSResponse, callback: UploadListener) {
        val path = UriUtils.getFilePath(Utils.getApp(), videoUri)
        if (path == null) {
            callback.onResult(false, ResourceUtils.getString2(R.string.upload_failed))
            return
        }
        uploadImage(userId, path, callback, isDiscover = true, isVideo = true, stsResponse)
    }

    /**
     * Uses the same path lookup as uploadVideo, and the image is compressed before it goes to the
     * discover folder.
     */
    fun uploadDiscoverImage(userId: String, uri: Uri, stsResponse: AliyunSTSResponse, callback: UploadListener) {
        val path = UriUtils.getFilePath(Utils.getApp(), uri)
        if (path == null) {
            callback.onResult(false, ResourceUtils.getString2(R.string.upload_failed))
            return
        }
        uploadImage(userId, path, callback, isDiscover = true, sts = stsResponse)
    }

    /**
     * isDiscover keeps its default of false, so the folder ends in avatar.
     */
    fun uploadAvatar(userId: String, uri: Uri, stsResponse: AliyunSTSResponse, callback: UploadListener) {
        val path = UriUtils.getFilePath(Utils.getApp(), uri)
        if (path == null) {
            callback.onResult(false, ResourceUtils.getString2(R.string.upload_failed))
            return
        }
        uploadImage(userId, path, callback, sts = stsResponse)
    }

    fun uploadImage(
        userId: String,
        imagePath: String,
        callback: UploadListener,
        isDiscover: Boolean = false,
        isVideo: Boolean = false,
        sts: AliyunSTSResponse
    ) {
        // This catch only covers exceptions thrown while setting up or starting compression.
        // Failures inside the compressor arrive through onError instead.
        try {
            val type = if (isDiscover) "discover" else "avatar"
            // Example: userId "42" with isDiscover true gives the folder client_user/42/discover.
            val folder = "client_user/$userId/$type"
            if (isVideo) {
                // 视频直接传，不压缩
                putFile(buildObjectKey(File(imagePath), userId), folder, imagePath, callback, sts)
                return
            }
            val context = Utils.getApp()
            // Images are recompressed at quality 75 with a maximum width of 1080 into the cache
            // directory. putFile then sends the compressed file, not the original.
            ImageCompressor.with(context).load(imagePath)
                .setQuality(75)
                .setFocusAlpha(true)
                .setMaxWidth(1080)
                .setFileNameGenerator(OssUploader(userId))
                .setTargetDir(CacheFileDownloader.getCacheDir())
                .setCompressListener(object : CompressListener {
                    override fun onStart() {
                        Logger.i("UserId = $userId, FilePath = $imagePath")
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        val errorStr = Utils.getApp().getString(R.string.upload_failed)
                        callback.onResult(false, errorStr)
                    }

                    // A null file counts as a failure. Otherwise the key is built from the
                    // compressed file's name, so that file's extension sets the key's suffix.
                    override fun onSuccess(file: File?) {
                        if (file == null) {
                            val errorStr = Utils.getApp().getString(R.string.upload_failed)
                            callback.onResult(false, errorStr)
                        } else {
                            putFile(buildObjectKey(file, userId), folder, file.absolutePath, callback, sts)
                        }
                    }
                })
                .compress()
        } catch (e: Exception) {
            e.printStackTrace()
            val errorStr = Utils.getApp().getString(R.string.upload_failed)
            callback.onResult(false, errorStr)
        }
    }

    private fun putFile(objectKey: String, folder: String, filePath: String, callback: UploadListener, sts: AliyunSTSResponse) {
        // 构造上传请求
        val request = PutObjectRequest("1v1-chat", "$folder/$objectKey", filePath)
        // Progress is sent as a whole percentage, for example 512 of 2048 bytes gives 25.
        request.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
            callback.onProgress((currentSize / totalSize.toDouble() * 100).toInt())
        }
        // A new OSSClient is built from the given STS credentials for every upload. The returned
        // task is stored so it stays reachable until a callback removes it.
        uploadTasks[filePath] = createOssClient(sts).asyncPutObject(request,
            object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    uploadTasks.remove(filePath)
                    // Success needs both the request and the result to be non-null and an HTTP
                    // status of 200. Anything else reports "upload error" to the listener.
                    if (null != request && null != result) {
                        if (result.statusCode == 200) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // The URL handed to the listener is the bucket base URL, which the
                                // oss.bucket.url system property can override, joined with the
                                // object key. That key already includes the folder.
                                callback.onSuccess("${System.getProperty("oss.bucket.url", "https://1v1-chat.oss-ap-southeast-1.aliyuncs.com")}/${request.objectKey}")
                            }
                        } else {
                            GlobalScope.launch(Dispatchers.Main) {
                                callback.onResult(false, "upload error")
                            }
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.onResult(false, "upload error")
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The first argument passed to onResult is the client exception's cancel flag,
                    // or false when there is no client exception.
                    uploadTasks.remove(filePath)
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.onResult(
                            clientException?.isCanceledException ?: false,
                            "upload error"
                        )
                    }
                }
            })
    }

    /**
     * Builds the key as the hash of userId, the current millis and the file name, plus the text
     * after the first dot. Example: userId "42" and "photo.jpg" give hash("42"+millis+"photo.jpg")
     * + ".jpg". "a.tar.gz" keeps "tar.gz", while ".nomedia" (dot at index 0) and "video" get no
     * suffix. The timestamp changes the hashed input each time the same file is uploaded.
     */
    internal fun buildObjectKey(file: File, userId: String): String {
        val name = StringBuilder()
        if (!TextUtils.isEmpty(userId)) {
            name.append(userId)
        }
        name.append(System.currentTimeMillis()).append(file.name)

        var postfix = ""
        val index = file.name.indexOf('.')
        if (index > 0) {
            postfix = file.name.substring(index + 1)
        }
        return if (!TextUtils.isEmpty(postfix))
            String.format("%s.%s", HashUtils.hash(name.toString()), postfix)
        else
            HashUtils.hash(name.toString()) ?: ""
    }

    /**
     * Each client gets 25-second connection and socket timeouts, at most 5 concurrent requests and
     * 2 error retries. The oss.endpoint system property can override the endpoint.
     */
    private fun createOssClient(sts: AliyunSTSResponse): OSSClient {
        val context = Utils.getApp()
        val credentialProvider = OSSStsTokenCredentialProvider(
            sts.accessKeyId,
            sts.accessKeySecret,
            sts.securityToken
        )
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(25000)
        conf.setSocketTimeout(25000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(2)
        return OSSClient(
            context,
            System.getProperty("oss.endpoint", "https://oss-ap-southeast-1.aliyuncs.com"),
            credentialProvider,
            conf
        )
    }

}
