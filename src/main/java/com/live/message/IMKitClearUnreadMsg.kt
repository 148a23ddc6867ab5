/*
 * Zeroes each unread conversation locally, saves a pending offline-as-read record, then asks the
 * IM SDK to mark it read, removing the record on success.
 */
package com.live.message

import androidx.room.withTransaction

import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineAsReadModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 一键清理个人未读会话
 */
fun clearUnreadMsg() {
    GlobalScope.launch(Dispatchers.Main) {
        // The unread query, the count resets and the record inserts share one Room transaction.
        AppDatabase.getInstance().withTransaction {
            AppDatabase.getInstance().conversationDao().getUnreadConversations().forEach { model ->
                AppDatabase.getInstance().conversationDao().clearConvUnreadCount(model.userID)
                // Stores the user ID with its prior unread count before the SDK call is made.
                AppDatabase.getInstance().offlineDao().insertOfflineAsRead(OfflineAsReadModel(model.userID, model.unreadCount))
                V2TIMManager.getMessageManager().markC2CMessageAsRead(model.userID, object : V2TIMCallback {
                    override fun onSuccess() {
                        // The SDK callback is not a coroutine, so the record deletion is launched
                        // on IO.
                        GlobalScope.launch(Dispatchers.IO) {
                            AppDatabase.getInstance().offlineDao().deleteOfflineAsRead(model.userID)
                        }
                    }

                    // On failure the offline-as-read record is left in place.
                    override fun onError(code: Int, desc: String?) {

                    }
                })
            }
        }
    }
}
