/*
 * Marks a conversation read locally by moving its unread count into an offline-read record and
 * zeroing it, all inside one Room transaction.
 */
package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineAsReadModel

private suspend fun sendMessageAsReadTransaction(userID: String) {
    // 记录离线已读数，再清空会话未读数
    val unreadCount = AppDatabase.getInstance().conversationDao().getUnreadCountByUid(userID)
    // A null or zero count returns early, so no offline record with a count of 0 is written.
    if (unreadCount == null || unreadCount == 0) {
        return
    }

    AppDatabase.getInstance().offlineDao()
        .insertOfflineAsRead(OfflineAsReadModel(userID, unreadCount))

    AppDatabase.getInstance().conversationDao()
        .clearConvUnreadCount(userID)
}

/**
 * 将消息设置为已读状态
 * @param userID 对方用户 id
 */
suspend fun markMessagesAsRead(userID: String) {
    AppDatabase.getInstance().withTransaction {
        sendMessageAsReadTransaction(userID)
    }
}
