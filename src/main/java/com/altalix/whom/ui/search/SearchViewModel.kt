/*
 * Backs a search screen: it keeps a set of searched anchor ids in PrefsStore, runs anchor searches
 * and follow toggles through AnchorRepository in viewModelScope, and publishes the results through
 * LiveData. loadSearchHistory should run first, because deleteSearch works from the history
 * LiveData's current value.
 */
package com.altalix.whom.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.preferences.getSearchHistory
import com.altalix.whom.preferences.setSearchHistory
import com.altalix.whom.repository.AnchorRepository
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository = AppRepositories.getAnchorRepository()

    private val _errorLiveData = MutableLiveData<Boolean>()

    /** 获取主播信息失败 */
    val errorLiveData: LiveData<Boolean>
        get() = _errorLiveData

    private val _searchAnchorLiveData = MutableLiveData<List<AnchorInfo>>()

    val searchAnchorLiveData: LiveData<List<AnchorInfo>>
        get() = _searchAnchorLiveData

    private val _searchHistoryLiveData = MutableLiveData<Set<String>>()
    val searchHistoryLiveData: LiveData<Set<String>>
        get() = _searchHistoryLiveData

    private val _followLiveData = MutableLiveData<AnchorInfo?>()
    val followLiveData: LiveData<AnchorInfo?>
        get() = _followLiveData

    fun loadSearchHistory() {
        _searchHistoryLiveData.value = PrefsStore.getSearchHistory()
    }

    /**
     * 搜索主播
     */
    fun searchAnchorInfo(anchorId: String) {
        // The id is saved before the network call, so it stays in history even if the search
        // fails; adding to a Set ignores repeats.
        PrefsStore.setSearchHistory(PrefsStore.getSearchHistory() + anchorId)
        viewModelScope.launch {
            val list = anchorRepository.searchAnchorDetail(anchorId)
            // The repository signals failure with null; an empty list still counts as a successful
            // search.
            if (list == null) {
                // 搜索失败
                _errorLiveData.value = true
            } else {
                // 搜索成功
                _searchAnchorLiveData.value = list
            }
        }
    }

    fun follow(anchorInfo: AnchorInfo) {
        viewModelScope.launch {
            // A followed value of 1 means already followed, so 1 sends false (unfollow) and, on
            // success, becomes 0.
            val follow = anchorInfo.followed == 1
            val result = anchorRepository.followAnchor(!follow, anchorInfo.userId)
            if (result) {
                // The same instance is changed in place and then posted again, so any observer
                // holding it also sees the new flag.
                anchorInfo.followed = if (follow) 0 else 1
                _followLiveData.value = anchorInfo
            }
        }
    }

    fun deleteSearch(id: String) {
        // If the history was never loaded, the value is null and nothing is deleted.
        _searchHistoryLiveData.value?.let {
            if (it.contains(id)) {
                val newSet = it.toMutableSet()
                newSet.remove(id)
                PrefsStore.setSearchHistory(newSet)
            }
        }
    }

}
