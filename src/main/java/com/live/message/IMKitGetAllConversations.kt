/*
 * Suspends while reading every stored conversation row from the local Room conversation DAO.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

/**
 * 获取会话列表
 */
internal suspend fun getAllConversations(): List<ConversationModel> {
    return AppDatabase.getInstance().conversationDao().getAllConversations()
}
