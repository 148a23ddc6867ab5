/*
 * Shows a topic's paged discover feed and passes delete and like actions to the shared discover
 * repository. Delete results come back through a one-shot event. Likes give no result. The feed is
 * built on each call from the topic id and the current user's union code.
 */
package com.altalix.whom.ui.moment.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.ui.unionCodeOrEmpty
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class TopicViewModel : ViewModel() {
    private val repository = AppRepositories.instance.discoverRepository

    /**
     * Set from viewModelScope on the main thread, so the value is assigned directly.
     */
    private val _deleteSuccessLiveData = SingleLiveEvent<Boolean>()
    fun deleteDiscover(discoverModel: DiscoverModel) {
        viewModelScope.launch {
            val success = repository.deleteDiscover(discoverModel.discoverId)
            _deleteSuccessLiveData.value = success
        }
    }

    val deleteSuccessLiveData: LiveData<Boolean>
        get() = _deleteSuccessLiveData

    /**
     * Each call makes a new LiveData, so callers should keep the result rather than call this
     * again. distinctUntilChanged drops a PagingData equal to the one before it.
     */
    fun getTopicDiscoversLiveData(topicId: String): LiveData<PagingData<DiscoverModel>> {
        return repository
            .getTopicNewDiscovers(topicId, unionCodeOrEmpty(UserSession.instance.user))
            .distinctUntilChanged().asLiveData()
    }

    fun likeDiscover(isLike: Boolean, discoverId: String) {
        viewModelScope.launch {
            repository.likeDiscoverState(isLike, discoverId)
        }
    }
}
