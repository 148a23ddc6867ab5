/*
 * Loads one anchor from the repository by id and publishes it through anchorLiveData for the
 * fragment to observe.
 */
package com.altalix.whom.ui.matchsuccess.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AnchorRepository
import kotlinx.coroutines.launch

class MatchNormalViewModel : ViewModel() {

    private val mAnchorRepository: AnchorRepository = AppRepositories.anchorRepository

    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val anchorLiveData: LiveData<AnchorInfo> = _anchorInfoLiveData

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the view model
     * is cleared. Setting value directly works because that scope runs on the main dispatcher. If
     * calls overlap, the last one to finish wins.
     */
    fun fetchAnchorInfo(anchorId: String) {
        viewModelScope.launch {
            val anchor = mAnchorRepository.fetchAnchorFromRemote(anchorId)
            _anchorInfoLiveData.value = anchor
        }
    }

}
