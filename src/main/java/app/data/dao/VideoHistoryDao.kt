/*
 * Caches video chat history rows in video_history, replacing rows with the same key on insert. It
 * serves them as a paged list that Room refreshes when the table changes.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.call.VideoHistoryInfo

@Dao
interface VideoHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<VideoHistoryInfo>)

    @Query("DELETE FROM video_history")
    suspend fun clearAll()

    // 按结束时间倒序（最新的在前）
    @Query("SELECT * FROM video_history ORDER BY chatEndTime DESC")
    fun getHistoryPaged(): PagingSource<Int, VideoHistoryInfo>
}
