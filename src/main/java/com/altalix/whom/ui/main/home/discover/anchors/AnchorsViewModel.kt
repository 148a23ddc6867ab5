/*
 * Exposes a region's anchors from the repository as paged LiveData that survives configuration
 * changes.
 */
package com.altalix.whom.ui.main.home.discover.anchors

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import kotlinx.coroutines.flow.distinctUntilChanged

class AnchorsViewModel : ViewModel() {

    private val anchorRepository = AppRepositories.anchorRepository

    /**
     * Each call builds a new pipeline for the given code. cachedIn keeps loaded pages in
     * viewModelScope, so observers that resubscribe reuse them. Callers should keep the returned
     * LiveData rather than call this again.
     */
    fun getAnchorsPagingLiveData(code: String): LiveData<PagingData<AnchorInfo>> =
        anchorRepository.getRegionAnchor(code).cachedIn(viewModelScope).distinctUntilChanged().asLiveData()
}
