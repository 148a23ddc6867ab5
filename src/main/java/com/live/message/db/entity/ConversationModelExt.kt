/*
 * Converts an IM SDK conversation into a local ConversationModel and applies any offline read or
 * pin state stored for it. It returns null when the conversation has no user ID or its last
 * message gives an empty summary. An offline as-read record lowers the unread count and asks the
 * SDK to mark that user's messages read. A pending pin state is sent to the server, but the
 * returned model uses it at once. Each local record is deleted only from the success callback, so
 * a failed call leaves it stored.
 */
package com.live.message.db.entity

import android.content.Context
import com.live.message.db.AppDatabase
import com.live.message.util.MessageUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun V2TIMConversation.toDBModel(
    context: Context,
    offlineAsRead: OfflineAsReadModel?,
    isOfflinePinned: Boolean?
): ConversationModel? {
    val userID = userID ?: return null
    val summary = MessageUtils.getContentSummary(lastMessage, context)
    if (summary.isNullOrEmpty()) {
        return null
    }
    var unreadCount = unreadCount
    if (offlineAsRead != null) {
        // The offline count is subtracted and floored at zero: 5 unread minus 3 gives 2, while 5
        // minus 7 gives 0.
        unreadCount = if (offlineAsRead.unreadCount >= unreadCount) {
            0
        } else {
            unreadCount - offlineAsRead.unreadCount
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(
            offlineAsRead.userId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    GlobalScope.launch(Dispatchers.Main) {
                        val offlineDao = AppDatabase.getInstance().offlineDao()
                        offlineDao.deleteOfflineAsRead(offlineAsRead.userId)
                    }
                }

                // Errors are ignored, so the offline record stays in the database.
                override fun onError(code: Int, desc: String?) {

                }

            }
        )
    }
    if (isOfflinePinned != null) {
        V2TIMManager.getConversationManager().pinConversation(
            conversationID,
            isOfflinePinned,
            object : V2TIMCallback {
                override fun onSuccess() {
                    GlobalScope.launch(Dispatchers.Main) {
                        val offlineDao = AppDatabase.getInstance().offlineDao()
                        offlineDao.deleteOfflineIsPinned(conversationID)
                    }
                }

                override fun onError(code: Int, desc: String?) {

                }

            }
        )
    }
    // The seconds timestamp becomes milliseconds, with 0 when there is no last message, and an
    // empty draft becomes null.
    return ConversationModel(
        conversationID,
        showName,
        summary,
        userID,
        (lastMessage?.timestamp ?: 0L) * 1000,
        faceUrl,
        unreadCount,
        isOfflinePinned ?: isPinned,
        draftText.takeIf { it?.isNotEmpty() == true }
    )
}
