/*
 * Adds a local conversation for an official account unless getConversation(officialID) already
 * returns rows.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

suspend fun addOfficialConversation11(officialID: String) {
    val exist =
        AppDatabase.getInstance().conversationDao().getConversation(officialID)
    // Both null and an empty result lead to the insert.
    if (exist.isNullOrEmpty()) {
        AppDatabase.getInstance().conversationDao().insertConv(
            ConversationModel(
                id = "c2c_$officialID",
                userID = officialID
            )
        )
    }
}
