/*
 * Stores a page of SDK conversations in one Room transaction, merging in locally kept offline read
 * and pin records and the cached user state, so those reads and the insert happen together.
 */
package com.live.message

import android.content.Context
import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.toDBModel
import com.tencent.imsdk.v2.V2TIMConversation

suspend fun insertConversationsTransaction(
    conversationList: MutableList<V2TIMConversation?>,
    context: Context
) {
    AppDatabase.getInstance().withTransaction {
        val asReadList = AppDatabase.getInstance().offlineDao().queryOfflineAsRead()
        val offlinePinnList = AppDatabase.getInstance().offlineDao().queryOfflineIsPinned()
        val newTmpConversationList: MutableList<V2TIMConversation?> = ArrayList()

        // Null entries and conversations without a last message are never stored.
        conversationList.forEach {
            if (it?.lastMessage != null) {
                newTmpConversationList.add(it)
            }
        }
        val instance = AppDatabase.getInstance().conversationDao()
        // Conversations that cannot be converted to a DB model are skipped
        instance.insertAll(newTmpConversationList.mapNotNull {
            // Read records match on user ID, pin records on conversation ID; with no match, null
            // is passed on.
            val asReadModel = asReadList.find { item -> item.userId == it?.userID }
            val pinnModel =
                offlinePinnList.find { item -> item.conversationID == it?.conversationID }
            it?.toDBModel(context, asReadModel, pinnModel?.isPinned)?.apply {
                // Users missing from userStateMap get state 0.
                state = IMKit.userStateMap[this.userID] ?: 0
            }
        })
    }
}
