/*
 * Loads the topic list, checks the text for banned words, uploads each image or video file in
 * order, then sends the post with the collected URLs. Results and errors reach the UI through
 * LiveData. uploadUrlList and mediaSize are shared between the upload chain and the final send, so
 * each postDiscover call resets both before uploading.
 */
package com.altalix.whom.ui.moment.publish

import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import app.upload.UploadListener
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.unionCodeOrEmpty
import app.localmedia.MediaSizeReader
import app.base.util.AppContext
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.sdk.oss.AliyunSDK
import com.altalix.whom.ui.base.SingleLiveEvent
import com.live.message.util.replaceBanWord
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue

class PublishViewModel : ViewModel() {

    private val repository = AppRepositories.discoverRepository

    private val accountRepository = AppRepositories.accountRepository

    private val _topicList = mutableListOf<Topic>()

    private val _topicListLiveData = MutableLiveData<List<Topic>>()

    val topicListLiveData: LiveData<List<Topic>>
        get() = _topicListLiveData

    private val _errorLiveData = SingleLiveEvent<String>()

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    private val _postSuccessLiveData = SingleLiveEvent<Boolean>()

    val postSuccessLiveData: LiveData<Boolean>
        get() = _postSuccessLiveData

    private var mediaSize: Size? = null

    /**
     * Returns the backing list itself, so callers see later refreshes made by fetchTopicList.
     */
    fun getTopicList(): List<Topic> {
        return _topicList
    }

    fun fetchTopicList() {
        viewModelScope.launch {
            // If the repository returns null, the previous list and LiveData value stay unchanged.
            val data = repository.getTopic(UserSession.getUser().unionCodeOrEmpty()) ?: return@launch
            _topicList.clear()
            _topicList.addAll(data)
            // The same mutable list instance is posted on every refresh, so observers receive the
            // identical object each time.
            _topicListLiveData.value = _topicList
        }
    }

    fun postDiscover(
        isVideo: Boolean,
        medias: List<Uri>,
        topic: Topic?,
        content: String?
    ) {
        val userId = UserSession.getUser().userId
        viewModelScope.launch {
            val checkedContent = content?.replaceBanWord()
            // Any change made by replaceBanWord means the text held banned words, and the post is
            // rejected rather than sent with the replaced text. Null content gives null on both
            // sides and passes.
            if (checkedContent != content) {
                _errorLiveData.value = ResourceUtils.getString(R.string.community_sensitive_words)
            } else {
                mediaSize = null
                if (isVideo && medias.isNotEmpty()) {
                    // Only the first Uri is measured, and only for video posts; image posts send a
                    // null mediaSize.
                    mediaSize = MediaSizeReader.readSize(AppContext.getApp(), medias[0])
                }
                uploadUrlList.clear()
                uploadFiles(
                    userId,
                    isVideo,
                    LinkedList(medias)
                ) {
                    // uploadUrlList is passed by reference, and its URLs follow the order of
                    // medias because each upload starts only after the previous one succeeds.
                    actualPostDiscover(isVideo, uploadUrlList, topic, content)
                }
            }
        }
    }

    private fun actualPostDiscover(
        isVideo: Boolean,
        medias: List<String>,
        topic: Topic?,
        content: String?
    ) {
        viewModelScope.launch {
            val succeed = repository.sendDiscover(
                content.orEmpty(),
                isVideo,
                medias,
                topic?.id,
                mediaSize,
                UserSession.getUser().unionCodeOrEmpty()
            )
            _postSuccessLiveData.value = succeed
            // URLs are cleared after a successful send and before each new upload.
            if (succeed) uploadUrlList.clear() else {
                _errorLiveData.value = ResourceUtils.getString(R.string.community_published_failure)
            }
        }
    }

    private val uploadUrlList: MutableList<String> = mutableListOf()

    /**
     * Uploads the head of the queue, then on success removes it and recurses, so files go up one
     * at a time and the callback runs once the queue is empty. For example, two Uris give two
     * uploads followed by a single onUploadSuccess call.
     */
    private fun uploadFiles(
        userId: String,
        isVideo: Boolean,
        queue: Queue<Uri>,
        onUploadSuccess: () -> Unit
    ) {
        val path = queue.peek()
        if (path == null) {
            onUploadSuccess.invoke()
            return
        }
        viewModelScope.launch {
            // A new STS response is requested for every file, not once per post.
            val stsResponse = accountRepository.getOssResponse()
            if (stsResponse == null) {
                _errorLiveData.value = ResourceUtils.getString(R.string.common_oss_error)
                // Returning here ends the chain, so onUploadSuccess is never called and the post
                // is not sent.
                return@launch
            }
            val uploadListener = object : UploadListener {
                override fun onSuccess(url: String) {
                    uploadUrlList.add(url)
                    // The file is polled only after its upload succeeds, so peek in the next call
                    // sees the following file.
                    queue.poll()
                    uploadFiles(userId, isVideo, queue, onUploadSuccess)
                }

                override fun onResult(succeed: Boolean, errorMsg: String) {
                    // This callback only posts errorMsg, whatever the value of succeed, and does
                    // not advance the queue.
                    _errorLiveData.value = errorMsg
                }
            }
            if (isVideo) {
                AliyunSDK.uploadVideo(userId, path, stsResponse, uploadListener)
            } else {
                AliyunSDK.uploadDiscoverImage(userId, path, stsResponse, uploadListener)
            }
        }
    }
}
