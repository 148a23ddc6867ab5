/*
 * Exposes the repository's follows paging stream to the fragment as LiveData.
 */
package com.altalix.whom.ui.main.message.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.repository.AccountRepository
import app.live.core.di.AppRepositories
import kotlinx.coroutines.flow.distinctUntilChanged

class FollowingViewModel: ViewModel() {
    private val accountRepository: AccountRepository = AppRepositories.accountRepository

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view gets the cached pages
     * instead of a fresh load. distinctUntilChanged skips repeated equal PagingData emissions.
     */
    val followingPagingLiveData: LiveData<PagingData<AnchorInfo>> = accountRepository.followsPaging()
        .distinctUntilChanged()
        .cachedIn(viewModelScope)
        .asLiveData()
}
