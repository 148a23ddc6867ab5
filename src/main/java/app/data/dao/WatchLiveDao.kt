/*
 * Tracks watch time per live room in tb_watch. Rows are read, replaced or deleted by roomId, and
 * updateWatchSeconds rewrites only the seconds count.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.live.WatchLiveInfo

@Dao
interface WatchLiveDao {

    @Query("SELECT * FROM tb_watch WHERE roomId = :roomId")
    suspend fun getByRoomId(roomId: String): WatchLiveInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WatchLiveInfo)

    @Query("DELETE FROM tb_watch WHERE roomId=:roomId")
    suspend fun deleteByRoomId(roomId: String)

    /**
     * Has no effect until insert has created a row for that roomId.
     */
    @Query("UPDATE tb_watch SET watchSeconds = :second WHERE roomId = :roomId")
    suspend fun updateWatchSeconds(roomId: String, second: Long)
}
