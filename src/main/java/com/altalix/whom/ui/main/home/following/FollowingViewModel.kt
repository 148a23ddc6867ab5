/*
 * Supplies the followed-anchors list as cached paging data and runs the pin and unfollow actions.
 * The paging flow is cached in viewModelScope, so a new observer after a configuration change gets
 * the loaded pages again instead of a fresh load. Both actions run as coroutines in viewModelScope
 * and are cancelled when the view model is cleared.
 */
package com.altalix.whom.ui.main.home.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.repository.AnchorRepository

import app.live.core.di.AppRepositories

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class FollowingViewModel : ViewModel() {

    private val accountRepository: AccountRepository = AppRepositories.accountRepository()
    private val anchorRepository: AnchorRepository = AppRepositories.anchorRepository()

    // 置顶操作
    fun followTop(anchorInfo: AnchorInfo) {
        viewModelScope.launch {
            // Pinning only updates the local database row for this user id.
            AppDatabase.getInstance().anchorInfoDao().updateFollow(anchorInfo.userId)
        }
    }

    // 主播关注列表
    val followingPaging: LiveData<PagingData<AnchorInfo>> = accountRepository.followsPaging(true).distinctUntilChanged()
        .cachedIn(viewModelScope).asLiveData()

    // 取消关注
    fun unfollow(anchorInfo: AnchorInfo) {
        viewModelScope.launch {
            // Unfollowing goes through the anchor repository with the user id.
            anchorRepository.followAnchor(false, anchorInfo.userId)
        }
    }
}
