package com.altalix.whom.ui.main.home.discover.anchors

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.common.app.repository.AppRepositories
import com.altalix.whom.data.model.anchor.AnchorInfo
import u2da3.u2d4b.u2dde.ⵤ

class AnchorsViewModel : ViewModel() {

    private val anchorRepository = AppRepositories.anchorRepository

    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime. Each call builds a new stream and
     * cache for that code.
     */
    fun getAnchorsPagingLiveData(code: String): LiveData<PagingData<AnchorInfo>> =
        anchorRepository.getRegionAnchors(code).cachedIn(viewModelScope).ⵤ().asLiveData()
}
