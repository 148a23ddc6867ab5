/*
 * Looks up the stored conversation IDs for each blocked user and deletes that user's conversation
 * on the main thread.
 */
package com.live.message

import com.live.message.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun blockUsers1(
    blackUserIDs: List<String>,
) {
    // Users are handled one at a time, and each loop step waits for its main-thread delete to
    // finish.
    blackUserIDs.forEach {
        val conversationIds = AppDatabase.getInstance().conversationDao().getConversationID(it)
        // Skipping null or empty results keeps blockUsers11 from indexing an empty list.
        if (!conversationIds.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                blockUsers11(conversationIds)
            }
        }
    }
}
