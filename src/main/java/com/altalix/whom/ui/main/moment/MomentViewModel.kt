/*
 * Holds the state for a list of discover entries: a paged list from DiscoverRepository, a topic
 * list, delete results and error text. Each action launches a coroutine in viewModelScope and
 * writes its result to LiveData when it finishes. Errors and delete outcomes go through
 * SingleLiveEvent fields, while topics use a plain MutableLiveData.
 */
package com.altalix.whom.ui.main.moment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.unionCodeOrEmpty
import app.live.core.di.AppRepositories
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.repository.DiscoverRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class MomentViewModel : ViewModel() {
    private val repository: DiscoverRepository = AppRepositories.discoverRepository
    private val _errorLiveData = SingleLiveEvent<String?>()
    val errorLiveData: LiveData<String?>
        get() = _errorLiveData
    private val _deleteSuccessLiveData = SingleLiveEvent<Boolean>()
    val deleteSuccessLiveData: LiveData<Boolean>
        get() = _deleteSuccessLiveData
    private val _topicListLiveData = MutableLiveData<List<Topic>>()
    val topicListLiveData: LiveData<List<Topic>>
        get() = _topicListLiveData

    /**
     * The flow is built once, when the view model is constructed, so the union code and user id
     * come from UserSession at that moment. distinctUntilChanged drops consecutive equal
     * PagingData emissions, and cachedIn keeps loaded pages in viewModelScope so observers that
     * come back reuse them.
     */
    val discoverPagingLiveData: LiveData<PagingData<DiscoverModel>> =
        (
            repository.getMomentListFlow(
                unionCodeOrEmpty(UserSession.user),
                UserSession.user.userId
            )
        ).distinctUntilChanged()
            .cachedIn(viewModelScope)
            .asLiveData()

    fun clearDiscoverAds() {
        // Nothing reports the outcome of this call to observers.
        viewModelScope.launch {
            repository.clearLocalDiscovers()
        }
    }

    fun deleteDiscover(discoverModel: DiscoverModel) {
        viewModelScope.launch {
            val result: Boolean = repository.deleteDiscover(discoverModel.discoverId)
            // On failure the error text is set before the result, so an observer of both sees the
            // message first.
            if (!result) {
                _errorLiveData.value = ResourceUtils.getString(R.string.text_error_delete_monment)
            }
            // False is also posted, so the view is told about every delete outcome, not only
            // successes.
            _deleteSuccessLiveData.value = result
        }
    }

    //喜歡/不喜歡
    fun likeDiscover(isLike: Boolean, discoverId: String) {
        viewModelScope.launch {
            // The repository call's outcome is not exposed to any LiveData.
            repository.likeDiscoverState(isLike, discoverId)
        }
    }

    fun fetchTopic() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. Each call replaces the whole topic list.
            _topicListLiveData.value = repository.fetchTopic(
                unionCodeOrEmpty(
                    UserSession.user
                )
            )
        }
    }
}
