/*
 * Backs a moment's comment screen by exposing the moment, its paged comments, follow state, delete
 * results and error text as LiveData, and by running repository calls in viewModelScope.
 * momentLiveData emits nothing until setDiscoverId wires its sources. It then merges the stored
 * moment, whose follow flag is taken from the local anchor table, with later follow toggles.
 * Replies pass a ban-word check and are posted through the repository. A successful reply may also
 * send an IM notice via sendDiscoverReplyMsg.
 */
package com.altalix.whom.ui.moment.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.live.core.di.AppRepositories
import app.live.gift.ResourceUtils
import app.ui.isImageModel
import app.ui.isZeroType
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.repository.DiscoverRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import com.live.message.IMKit
import com.live.message.util.replaceBanWord
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class CommentViewModel : ViewModel() {

    private var replyJob: Job? = null
    internal val repository: DiscoverRepository = AppRepositories.discoverRepository
    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository
    internal val _errorLiveData = MutableLiveData<String>()
    private val _deleteSuccessLiveData = SingleLiveEvent<Boolean>()
    private val _isFollowLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isFollowLiveData: LiveData<Boolean> = _isFollowLiveData
    /**
     * Fed only by the two sources added in setDiscoverId.
     */
    private val _momentLiveData = MediatorLiveData<DiscoverModel>()

    val momentLiveData: LiveData<DiscoverModel> = _momentLiveData

    internal fun sendDiscoverReplyMsg(
        discover: DiscoverModel,
        replyId: String,
        myUid: String,
        content: String
    ) {
        // No notice is sent when the target is the sender, or when the moment belongs to the
        // sender.
        if (replyId == myUid) return
        if (discover.discoverUserinfo.uid == myUid) return

        // Image moments pass the first small image URL. Other moments pass the video cover, or ""
        // when it is null. The fifth argument is true for non-image moments.
        IMKit.sendDiscoverMsg(
            discover.discoverId,
            discover.content,
            if (discover.isImageModel()) discover.imgUrlsSmall?.get(0) else discover.videoUrlCover
                ?: "",
            content,
            !discover.isImageModel(),
            replyId
        )
    }

    fun deleteDiscover(discoverModel: DiscoverModel) {
        viewModelScope.launch {
            val deleteDiscover = repository.deleteDiscover(discoverModel.discoverId)
            // The error text is set before the event, and the delete event fires with the result
            // whether it is true or false.
            if (!deleteDiscover) _errorLiveData.value = ResourceUtils.getString(R.string.msg_delete_failed)
            _deleteSuccessLiveData.value = deleteDiscover
        }
    }

    fun follow(userId: String) {
        viewModelScope.launch {
            // An unknown follow state falls back to the loaded moment, else counts as not followed;
            // the state flips only after the repository reports success.
            val value = isFollowLiveData.value ?: momentLiveData.value?.isFollow ?: false
            val followed = anchorRepository.followAnchor(!value, userId)
            if (followed) {
                _isFollowLiveData.value = !value
            }
        }
    }

    fun getDeleteSuccessLiveData(): LiveData<Boolean> = _deleteSuccessLiveData

    fun getDiscoverCommentsLiveDataById(discoverId: String): LiveData<PagingData<Comment>> {
        // Each call builds a new LiveData from the repository flow, so callers should observe one
        // instance rather than call this repeatedly.
        return repository.getCommentsPagingFlow(discoverId).distinctUntilChanged().asLiveData()
    }

    fun getErrorLiveData(): LiveData<String> = _errorLiveData

    fun likeDiscover(isLike: Boolean, discoverId: String) {
        viewModelScope.launch {
            repository.likeDiscoverState(isLike, discoverId)
        }
    }

    fun replyComment(
        model: DiscoverModel? = null,
        comment: Comment?,
        myUid: String,
        content: String,
        onResult: (Boolean) -> Unit = {}
    ) {
        // Without a moment nothing runs, and onResult is never called.
        model ?: return
        replyJob = viewModelScope.launch {
            val replaceBanWord = replaceBanWord(content)
            // Content the filter would change is rejected outright, not sent masked:
            // onResult(false) fires, then the error text is set.
            if (replaceBanWord != content) {
                onResult(false)
                _errorLiveData.value = ResourceUtils.getString(R.string.msg_include_bad_word)
                return@launch
            }
            // A null comment id means the reply is to the moment itself.
            val reply = repository.replyComment(
                model.discoverId,
                comment?.id,
                replaceBanWord
            )
            if (reply) { //回复成功
                val haveBadge: Boolean
                val uid: String
                // The notice goes to the moment's author for top-level replies, else to the
                // comment's author. A missing userInfo gives no badge and an empty uid.
                if (comment == null) {
                    haveBadge = model.discoverUserinfo.isZeroType()
                    uid = model.discoverUserinfo.uid
                } else {
                    haveBadge = comment.userInfo?.isZeroType() ?: false
                    uid = comment.userInfo?.uid ?: ""
                }
                // Targets whose user info is of zero type get no IM notice.
                if (!haveBadge) {
                    sendDiscoverReplyMsg(model, uid, myUid, replaceBanWord)
                }
            }
            // Called after any notice, with the post result, whether or not a notice was sent.
            onResult(reply)
        }
    }

    fun setDiscoverId(discoverId: String) {
        val data = repository.getDiscover(discoverId)
            .map { t ->
                t?.also {
                    val uid = it.discoverUserinfo.uid
                    // A synchronous database read runs for every emitted moment; only followed ==
                    // 1 counts as followed.
                    val info = AppDatabase.getInstance().anchorInfoDao().getAnchor(uid)
                    t.isFollow = info?.followed == 1
                }
            }.distinctUntilChanged().asLiveData()
        _momentLiveData.addSource(data) {
            // Null moments are skipped, so the last non-null moment stays.
            it ?: return@addSource

            _momentLiveData.value = it
        }
        // A follow toggle patches the latest moment in place and re-emits it. Toggles are ignored
        // until the moment source has a value.
        _momentLiveData.addSource(isFollowLiveData) {
            val value = data.value ?: return@addSource
            value.isFollow = it
            _momentLiveData.value = value
        }
    }
}
