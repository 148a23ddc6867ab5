package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineAsReadModel

suspend fun markMessagesAsRead(userID: String) {
    // 记录离线已读数，再清空会话未读数
    val unreadCount = AppDatabase.getInstance().conversationDao().getUnreadCountByUid(userID)
    // A null or zero count writes nothing, so no zero offline-read row is stored.
    if (unreadCount == null || unreadCount == 0) {
        return
    }

    AppDatabase.getInstance().offlineDao()
        .insertOfflineAsRead(OfflineAsReadModel(userID, unreadCount))

    AppDatabase.getInstance().conversationDao()
        .clearConvUnreadCount(userID)
}
