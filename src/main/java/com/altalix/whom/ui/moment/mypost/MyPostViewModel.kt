/*
 * Backs the screen listing the signed-in user's posts. It builds a paged stream keyed by that
 * user's union code and id. It also runs like and delete requests in the ViewModel's coroutine
 * scope. Delete outcomes and error text are sent through single-delivery events that are exposed
 * as read-only LiveData.
 */
package com.altalix.whom.ui.moment.mypost

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.ui.base.SingleLiveEvent

import kotlinx.coroutines.launch

import app.live.core.di.AppRepositories
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.unionCodeOrEmpty

import kotlinx.coroutines.flow.distinctUntilChanged

class MyPostViewModel: ViewModel() {
    private val repository = AppRepositories.getDiscoverRepository()

    private val _errorLiveData = SingleLiveEvent<String>()
    private val _deleteSuccessLiveData = SingleLiveEvent<Boolean>()

    /**
     * The session user is read on each call, and each call returns a new LiveData.
     * distinctUntilChanged drops consecutive equal emissions.
     */
    fun getMyPostPagingLiveData(): LiveData<PagingData<DiscoverModel>> {
        val uid = UserSession.getUser().userId
        val union = UserSession.getUser().unionCodeOrEmpty()
        return repository.getMyPostDiscoversFlow(union, uid).distinctUntilChanged().asLiveData()
    }

    fun likeDiscover(isLike: Boolean, discoverId: String) {
        // Liking is fire-and-forget, so no result or error is published.
        viewModelScope.launch {
            repository.likeDiscoverState(isLike, discoverId)
        }
    }

    fun deleteDiscover(discoverModel: DiscoverModel) {
        viewModelScope.launch {
            val result = repository.deleteDiscover(discoverModel.discoverId)
            // When the delete fails, the error text is posted first and false is still posted
            // afterwards, so observers receive both events.
            if (!result) {
                _errorLiveData.value = ResourceUtils.getString2(R.string.something_going_wrong_error_msg)
            }
            _deleteSuccessLiveData.value = result
        }
    }

    fun getDeleteSuccessLiveData(): LiveData<Boolean> = _deleteSuccessLiveData
    fun getErrorLiveData(): LiveData<String> = _errorLiveData
}
