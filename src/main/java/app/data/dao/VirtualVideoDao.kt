/*
 * Queue of videos in tb_virtual_video. Rows enter with IGNORE, so an existing row keeps its state.
 * A row counts as pending while state is below 1. setStateReady sets it to 1 and setStateDone sets
 * it to 2, both matched by videoUrl.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.entity.VirtualVideoEntity

@Dao
interface VirtualVideoDao {

    @Query("UPDATE tb_virtual_video SET state = 1 WHERE videoUrl = :videoUrl")
    suspend fun setStateReady(videoUrl: String)

    /**
     * Changes insertTime on every row of the user, which moves those rows in the order
     * getPendingVideo reads.
     */
    @Query("UPDATE tb_virtual_video SET insertTime = :insertTime WHERE userId = :userId")
    suspend fun updateInsertTime(userId: String, insertTime: Long)


    /**
     * Pending rows come oldest insertTime first. With a single nullable entity as the return type,
     * Room yields the first row, or null when nothing is pending.
     */
    @Query("SELECT * FROM tb_virtual_video WHERE state < 1 ORDER BY insertTime")
    suspend  fun getPendingVideo(): VirtualVideoEntity?


    @Query("UPDATE tb_virtual_video SET state = 2 WHERE videoUrl=:videoUrl")
    suspend fun setStateDone(videoUrl: String) : Int

    /**
     * On a key conflict the existing row is kept, so inserting the same video again does not reset
     * its state.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend  fun insertVirtualVideo(video: VirtualVideoEntity)

}
