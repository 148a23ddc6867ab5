/*
 * Fetches the stored conversations that match an ID, returning the DAO result as a list.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

internal suspend fun getConversation(conversationId: String): List<ConversationModel> {
    return AppDatabase.getInstance().conversationDao().getConversation(conversationId)
}
