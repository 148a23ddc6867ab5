/*
 * Caches live-room anchors in tb_live_info. The paged query returns only rows with liveState 1
 * whose liveUserId is not a reportId in tb_report.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.live.LiveAnchorInfo

@Dao
interface LiveAnchorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<LiveAnchorInfo>)

    @Query("DELETE FROM tb_live_info")
    suspend fun clearAll()


    @Query("SELECT * FROM tb_live_info WHERE liveUserId NOT IN (SELECT reportId FROM tb_report) AND liveState=1")
    fun getLiveAnchors(): PagingSource<Int, LiveAnchorInfo>

    /**
     * Setting any state other than 1 drops that anchor from getLiveAnchors.
     */
    @Query("UPDATE tb_live_info SET liveState=:state WHERE liveUserId = :anchorId")
    suspend fun updateLiveState(anchorId: String, state: Int)
}
