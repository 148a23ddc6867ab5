/*
 * Exposes the paged list of blocked users from the account repository and unblocks users through
 * the anchor repository, posting true to unblockLiveData when the unblock flow emits so the screen
 * can react.
 */
package com.altalix.whom.ui.settings.blacklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.altalix.whom.data.model.user.User
import com.altalix.whom.repository.AccountRepository
import com.altalix.whom.repository.AnchorRepository
import com.altalix.whom.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.core.Logger
import app.live.core.di.AppRepositories

class BlacklistViewModel : ViewModel() {
    private val anchorRepository = AppRepositories.anchorRepository()
    private val accountRepository = AppRepositories.accountRepository()

    val unblockLiveData = SingleLiveEvent<Boolean>()

    fun getBlackList(): Flow<PagingData<User>> {
        return accountRepository.getBlackUserList()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; an
     * upstream failure is logged by catch and no event is posted.
     */
    fun unblockUser(userId: String) = viewModelScope.launch {
        anchorRepository.unblockUser(userId)
            .catch { e -> Logger.e(e) }
            .collectLatest {
                unblockLiveData.value = true
            }
    }
}
