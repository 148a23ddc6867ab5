/*
 * Loads two kinds of data for a discover category screen: a banner list and a paged list of
 * anchors for a region code. Banners are fetched on each call and published only when non-empty.
 * Each call to loadAnchorPagingData cancels the previous load, so only pages for the latest code
 * reach anchorPagingLiveData. Both loads run in viewModelScope and stop when the view model is
 * cleared.
 */
package com.altalix.whom.ui.main.home.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.DiscoverBannerModel
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.repository.ConfigRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnchorCategoryViewModel : ViewModel() {

    private val configRepository: ConfigRepository = AppRepositories.configRepository
    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository

    private val _bannerListLiveData = MutableLiveData<List<DiscoverBannerModel>>()
    val bannerListLiveData: LiveData<List<DiscoverBannerModel>> = _bannerListLiveData

    fun fetchDiscoverBannerList() {
        viewModelScope.launch {
            val bannerList = configRepository.fetchDiscoverBannerList()
            // An empty result is dropped, so observers keep the previous banner list instead of
            // being cleared.
            if (bannerList.isEmpty()) return@launch
            _bannerListLiveData.value = bannerList
        }
    }

    private val _anchorPagingLiveData = MutableLiveData<PagingData<AnchorInfo>>()
    val anchorPagingLiveData: LiveData<PagingData<AnchorInfo>> = _anchorPagingLiveData

    /**
     * Holds the current anchor load so that the next call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadAnchorPagingData(code: String) {
        // Cancelling first stops the older collection and its cached pages, so switching codes
        // quickly cannot let an earlier region's pages overwrite a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in this load's scope, so the same PagingData can be
            // collected again without refetching.
            anchorRepository.getRegionAnchor(code)
                .cachedIn(this)
                .collectLatest {
                    _anchorPagingLiveData.value = it
                }
        }
    }
}
