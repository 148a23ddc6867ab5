/*
 * Stores a new state for userId in the local conversation table.
 */
package com.live.message

import com.live.message.db.AppDatabase

/**
 * 更新单个会话方用户状态
 */
suspend fun updateConversationUserState(userId: String, state: Int) {
    AppDatabase.getInstance().conversationDao()
        .updateUserState(userId, state)
}
