/*
 * Removes every stored conversation through the Room conversation DAO.
 */
package com.live.message

import com.live.message.db.AppDatabase

/**
 * 清理会话列表
 */
internal suspend fun clearConversations() {
    AppDatabase.getInstance().conversationDao().clearAll()
}
