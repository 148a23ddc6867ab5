/*
 * Provides the anchor's moments as cached paging data for the fragment and sends like toggles to
 * the discover repository in the background.
 */
package com.altalix.whom.ui.anchor.moment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.live.core.di.AppRepositories
import app.ui.unionCodeOrEmpty
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.discover.DiscoverModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class AnchorMomentViewModel : ViewModel() {

    private val discoverRepository = AppRepositories.discoverRepository

    /**
     * Each call builds a new paging stream, which cachedIn shares within viewModelScope before it
     * is exposed as LiveData.
     */
    fun getAnchorDiscoverLiveData(anchorInfo: AnchorInfo): LiveData<PagingData<DiscoverModel>> {
        return discoverRepository
            .getAnchorMomentFlow(
                unionCodeOrEmpty(anchorInfo),
                anchorInfo.userId
            )
            .distinctUntilChanged()
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    fun likeDiscover(isLike: Boolean,discoverId: String) {
        // The launch in viewModelScope is cancelled when the ViewModel is cleared, and nothing is
        // returned to the caller.
        viewModelScope.launch {
            discoverRepository.likeDiscoverState(isLike,discoverId)
        }
    }

}
