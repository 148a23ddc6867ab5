/*
 * Inserts a batch of block words through the DAO inside a single Room transaction.
 */
package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.BlockWord

suspend fun saveBlockWord(blockWords: MutableList<BlockWord>) {
    AppDatabase.getInstance().withTransaction {
        AppDatabase.getInstance().blockWordDao().insertWord(blockWords)
    }
}
