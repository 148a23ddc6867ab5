/*
 * Deletes the stored conversation with the given ID through the conversation DAO.
 */
package com.live.message

import com.live.message.db.AppDatabase

internal suspend fun deleteConversation(conversationId: String) {
    AppDatabase.getInstance().conversationDao().deleteConversation(conversationId)
}
