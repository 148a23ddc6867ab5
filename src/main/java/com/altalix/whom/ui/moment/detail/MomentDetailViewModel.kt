/*
 * Backs a moment detail screen. It exposes one moment as LiveData from the discover repository and
 * runs replies, likes and deletes in viewModelScope. A reply is checked for banned words, sent
 * through the repository and, on success, may trigger an IM notice to the person replied to.
 * Results reach the UI through the reply callback, errorLiveData and deleteSuccessLiveData.
 */
package com.altalix.whom.ui.moment.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.repository.DiscoverRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import com.live.message.IMKit
import com.live.message.util.replaceBanWord

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.distinctUntilChanged

import app.live.gift.ResourceUtils
import app.live.core.di.AppRepositories
import app.ui.isImageModel
import app.ui.isZeroType
import com.altalix.whom.R

class MomentDetailViewModel : ViewModel() {
    private val discoverRepository = AppRepositories.discoverRepository

    private val repository: DiscoverRepository
            = AppRepositories.discoverRepository

    /**
     * Shared error channel: both a banned-word rejection and a failed delete post a localized
     * string here.
     */
    private val _errorLiveData = MutableLiveData<String>()

    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    fun getDiscoverLiveData(discoverId: String): LiveData<DiscoverModel?> {
        // distinctUntilChanged drops consecutive equal emissions, so observers are not updated
        // again for an unchanged moment.
        return discoverRepository.getDiscover(discoverId).distinctUntilChanged().asLiveData()
    }

    private var replyJob: Job? = null
    fun replyComment(
        discover: DiscoverModel? = null,
        comment: Comment?,
        myUid: String,
        content: String,
        onResult: ((Boolean) -> Unit) = { }
    ) {
        // With no moment, nothing is launched and onResult is never invoked.
        if (discover == null) return
        replyJob = viewModelScope.launch {
            // Content containing banned words is rejected
            val txt = content.replaceBanWord()
            // A changed string from replaceBanWord means a banned word was found, so
            // onResult(false) fires and the error is posted.
            if (txt != content) {
                onResult.invoke(false)
                _errorLiveData.value = ResourceUtils.getString(R.string.community_sensitive_words)
                return@launch
            }
            val success = repository.replyComment(discover.discoverId, comment?.id, txt)
            if (success) {
                var belongLive = false
                // A top-level reply (comment is null) targets the moment's author. A reply to a
                // comment targets that comment's author, or an empty uid with belongLive false
                // when userInfo is null.
                val to = if (comment == null) {
                    belongLive = isZeroType(discover.discoverUserinfo)
                    discover.discoverUserinfo.uid
                } else {
                    belongLive = comment.userInfo?.run { isZeroType(this) } ?: false
                    comment.userInfo?.uid ?: ""
                }
                // No IM message is sent when isZeroType holds for the recipient.
                if (!belongLive) {
                    sendDiscoverReplyMsg(discover, to, myUid, txt)
                }
            }
            // Reports the repository outcome whether or not a message was sent.
            onResult(success)
        }
    }

    fun likeDiscover(isLike: Boolean, discoverId: String) {
        viewModelScope.launch {
            discoverRepository.likeDiscoverState(isLike, discoverId)
        }
    }

    private val _deleteSuccessLiveData = SingleLiveEvent<Boolean>()
    val deleteSuccessLiveData: LiveData<Boolean>
        get() = _deleteSuccessLiveData
    fun deleteDiscover(discoverModel: DiscoverModel) {
        viewModelScope.launch {
            val isSuccess = discoverRepository.deleteDiscover(discoverModel.discoverId)
            if (!isSuccess) {
                _errorLiveData.value = ResourceUtils.getString(R.string.load_failure)
            }
            // Posted on both outcomes, so observers see false after the error message is set.
            _deleteSuccessLiveData.value = isSuccess
        }
    }

    private fun sendDiscoverReplyMsg(
        discover: DiscoverModel,
        to: String,
        myUid: String,
        content: String
    ) {
        // No message when replying to oneself or on one's own moment
        if (to == myUid || discover.discoverUserinfo.uid == myUid) {
            return
        }
        IMKit.sendDiscoverMsg(
            discover.discoverId,
            discover.content,
            if (discover.isImageModel()) discover.imgUrlsSmall?.firstOrNull() else discover.videoUrlCover.orEmpty(),
            content,
            !discover.isImageModel(),
            to
        )
    }
}
