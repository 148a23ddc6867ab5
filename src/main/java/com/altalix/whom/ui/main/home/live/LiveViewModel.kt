package com.altalix.whom.ui.main.home.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.altalix.whom.data.model.live.LiveAnchorInfo
import com.altalix.whom.repository.AnchorRepository
import app.live.core.di.AppRepositories
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * ViewModel for the [LiveFragment] screen.
 * The ViewModel works with the [AnchorRepository] to get the live anchor list.
 */
class LiveViewModel : ViewModel() {
    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository

    // Paging data cached in the view model scope and exposed as LiveData.
    val liveAnchorPagingLiveData: LiveData<PagingData<LiveAnchorInfo>> =
        anchorRepository.fetchLiveAnchorFlow().cachedIn(viewModelScope).distinctUntilChanged().asLiveData()
}
