/*
 * Room DAO that caches translations of messages, keyed by message id and target. Lookups are by
 * message or by user and target, and deletes are by user or for the whole table.
 */
package com.live.message.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.TranslateMsgModel

@Dao
interface TranslateMsgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslateMsg(message: TranslateMsgModel)

    /**
     * The `LiveData` emits null when no translation exists and emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM tb_translate_msg WHERE msgID = :msgID")
    fun queryTranslateMsg(msgID: String): LiveData<TranslateMsgModel?>

    @Query("SELECT * FROM tb_translate_msg WHERE userID = :userID AND target = :target")
    suspend fun queryConvTranslateMsgs(userID: String, target: String): List<TranslateMsgModel>

    @Query("DELETE FROM tb_translate_msg WHERE userID = :userID")
    suspend fun deleteConvMsgs(userID: String)

    /**
     * Matches both message id and target, so a message translated into another target returns
     * null.
     */
    @Query("SELECT * FROM tb_translate_msg WHERE msgID = :msgID AND target = :target")
    suspend fun getTranslateRes(msgID: String?, target: String?): TranslateMsgModel?

    @Query("DELETE FROM tb_translate_msg")
    suspend fun clearTranslateMsg()
}
