/*
 * Public version of the ID lookup, calling the same DAO query with a user ID.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

/**
 * 获取单条会话内容
 */
suspend fun getConversationById(userID: String): List<ConversationModel> {
    return AppDatabase.getInstance().conversationDao().getConversation(userID)
}
