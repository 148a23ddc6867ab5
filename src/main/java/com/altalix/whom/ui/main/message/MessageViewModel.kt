/*
 * Exposes paged conversations as LiveData and refreshes users' online states on demand. Paging
 * reads IMKit conversations without the official account and is cached in viewModelScope, so
 * observers survive configuration changes. fetchOnLineStatus pulls fresh user records for all
 * conversations, writes each state to the local anchor table, then pushes the id-to-state map to
 * IMKit.
 */
package com.altalix.whom.ui.main.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.altalix.whom.preferences.getOfficialId2
import com.altalix.whom.repository.AnchorRepository
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class MessageViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository =
        AppRepositories.anchorRepository

    /**
     * Holds the latest status refresh; it is replaced on each call.
     */
    private var job: Job? = null

    val conversationPagerLiveData: LiveData<PagingData<ConversationModel>> = (
        Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 3,
                initialLoadSize = 20 * 3,
                maxSize = 20 * 6
            ),
            pagingSourceFactory = {
                IMKit.getConversationsWithoutOfficial(
                    PrefsStore.getOfficialId2()
                )
            }
        ).flow.cachedIn(viewModelScope)
    ).distinctUntilChanged().asLiveData()

    fun fetchOnLineStatus() {
        // Cancels any refresh still running so only the latest one writes states.
        job?.cancel()
        job = viewModelScope.launch {
            val conversations = IMKit.getAllConversations()
            val userIds = conversations.map { it.userID }

            //获取最新的用户数据更新状态
            val users = anchorRepository.fetchMutable(userIds.toMutableList())

            val map = mutableMapOf<String, Int>()
            for (it in users) {
                map[it.userId] = it.state
                anchorRepository.db.anchorInfoDao().updateState(it.userId, it.state)
            }
            IMKit.updateUserState(map)
        }


    }
}
