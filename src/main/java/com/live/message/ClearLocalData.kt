/*
 * Clears offline read and pin records, cached conversations and translated messages from the local
 * database, one DAO call after another.
 */
package com.live.message

import com.live.message.db.AppDatabase

suspend fun clearLocalData() {
    AppDatabase.getInstance().offlineDao().clearOfflineAsRead()
    AppDatabase.getInstance().offlineDao().clearOfflineIsPinned()
    AppDatabase.getInstance().conversationDao().clearAll()
    AppDatabase.getInstance().translateMsgDao().clearTranslateMsg()
}
