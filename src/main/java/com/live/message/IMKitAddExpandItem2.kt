/*
 * Saves a local conversation row for an ID, skipping the insert when the SDK already has one and
 * this is not a refresh.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

suspend fun addExpandItem(id: String, isRefresh: Boolean, timestamp: Long) {
    // A non-empty result with isRefresh false returns early; a refresh always inserts.
    val list = IMKit.getConversation(id)
    if (list.isNotEmpty() && !isRefresh) return
    AppDatabase.getInstance().conversationDao().insertConv(
        ConversationModel(
            id,
            userID = System.currentTimeMillis().toString(),
            timestamp = timestamp,
        )
    )
}
