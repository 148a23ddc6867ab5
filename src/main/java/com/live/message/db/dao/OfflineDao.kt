/*
 * Keeps read marks and pin changes in two local tables, each with insert-or-replace, fetch-all,
 * delete-one and clear-all. The pending records can later be read back, applied, and then removed
 * one at a time or all together.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.OfflineAsReadModel
import com.live.message.db.entity.OfflineIsPinnedModel

@Dao
interface OfflineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineAsRead(model: OfflineAsReadModel)

    @Query("SELECT * FROM tb_offline_asread")
    suspend fun queryOfflineAsRead(): List<OfflineAsReadModel>

    @Query("DELETE FROM tb_offline_asread")
    suspend fun clearOfflineAsRead()

    /**
     * Removes all pending read marks for that user id.
     */
    @Query("DELETE FROM tb_offline_asread WHERE userId = :uid")
    suspend fun deleteOfflineAsRead(uid: String)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineIsPinned(model: OfflineIsPinnedModel)

    /**
     * Removes the pending pin record for that conversation only.
     */
    @Query("DELETE FROM tb_offline_isPinned WHERE conversationID = :conversationID")
    suspend fun deleteOfflineIsPinned(conversationID: String)

    @Query("SELECT * FROM tb_offline_isPinned")
    suspend fun queryOfflineIsPinned(): List<OfflineIsPinnedModel>

    @Query("DELETE FROM tb_offline_isPinned")
    suspend fun clearOfflineIsPinned()
}
