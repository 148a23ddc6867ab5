/*
 * Supplies call history pages from the account repository and looks up a caller's price in the
 * local database.
 */
package com.altalix.whom.ui.main.message.callhistory

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.VideoHistoryInfo
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.repository.AccountRepository
import app.live.core.di.AppRepositories
import kotlinx.coroutines.flow.Flow

class CallHistoryViewModel : ViewModel() {

    private val accountRepository: AccountRepository =
        AppRepositories.accountRepository

    suspend fun getAnchorPrice(info: AnchorInfo): Int {
        val anchorPriceDao = AppDatabase.getInstance().priceDao()
        // A missing price row falls back to 60.
        return anchorPriceDao.getPrice(info.userId) ?: 60
    }

    fun getCallHistoryPaging(): Flow<PagingData<VideoHistoryInfo>> {
        // Returns the repository flow as is; nothing here caches it in viewModelScope.
        return accountRepository.fetCallHistoryPaging()
    }

}
