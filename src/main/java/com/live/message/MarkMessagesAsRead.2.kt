package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase

/**
 * 将消息设置为已读状态
 * @param userID 对方用户 id
 */
suspend fun markMessagesAsRead(userID: String) {
    // The transaction makes the writes in sendMessageAsReadTransaction commit or roll back
    // together.
    AppDatabase.getInstance().withTransaction {
        sendMessageAsReadTransaction(userID)
    }
}
