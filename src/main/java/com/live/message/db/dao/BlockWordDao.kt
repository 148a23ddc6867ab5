/*
 * Room DAO for blocked words, which are looked up without regard to case and bulk-inserted.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.BlockWord

@Dao
interface BlockWordDao {
    /**
     * Returns null when no row's word matches the input.
     */
    @Query("SELECT replaceWord FROM tb_block_word WHERE word = :input COLLATE NOCASE LIMIT 1")
    suspend fun getReplaceWord(input: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWord(words: List<BlockWord>)
}
