/*
 * Runs the check-then-insert for an official account inside one Room transaction.
 */
package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase

suspend fun addOfficialConversation1(officialID: String) {
    AppDatabase.getInstance().withTransaction {
        addOfficialConversation11(officialID)
    }
}
