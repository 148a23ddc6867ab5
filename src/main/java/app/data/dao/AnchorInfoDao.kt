/*
 * Room access to cached anchor rows in tb_anchor_info: inserts replace rows with the same key,
 * updates change columns for one userId, and paged queries feed lists. Every list query leaves out
 * anchors whose userId appears as a reportId in tb_report. Follow state is the followed flag,
 * while followLevel orders the plain followed list.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.altalix.whom.data.model.anchor.AnchorInfo

@Dao
interface AnchorInfoDao {

    // 查询已关注的主播
    @Query("SELECT * FROM tb_anchor_info WHERE followed = 1 AND userId NOT IN (SELECT reportId FROM tb_report) ORDER BY followLevel DESC")
    fun getFollowedAnchors(): PagingSource<Int, AnchorInfo>

    /**
     * Clears every row cached under one search code, which are the rows that
     * getAnchorsBySearchCode returns.
     */
    @Query("DELETE FROM tb_anchor_info WHERE searchCode=:code")
    suspend fun deleteBySearchCode(code: String)

    /**
     * 插入新数据时，如果已存在则覆盖
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<AnchorInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(anchorInfo: AnchorInfo)

    @Query("DELETE FROM tb_anchor_info")
    suspend fun clearAll()

    /**
     *  根据 UID 获取主播信息
     */
    @Query("SELECT * FROM tb_anchor_info WHERE userId = :uid")
    suspend fun getAnchor(uid: String): AnchorInfo?


    // 将所有已关注的主播取消关注
    @Query("UPDATE tb_anchor_info SET followed = 0 WHERE followed == 1")
    suspend fun unfollowAll()

    // 将主播加入关注
    @Query("UPDATE tb_anchor_info SET followed = 1 WHERE userId = :uid")
    suspend fun follow(uid: String): Int

    // 将主播取消关注并重置 level
    @Query("UPDATE tb_anchor_info SET followed = 0 , level = 0 WHERE userId = :uid")
    suspend fun unfollow(uid: String): Int

    /**
     * followLevel defaults to the current time in milliseconds, so the most recent call sorts
     * first in getFollowedAnchors, which orders by followLevel descending.
     */
    @Query("UPDATE tb_anchor_info SET followLevel = :followLevel WHERE userId = :uid")
    suspend fun updateFollow(uid: String, followLevel: Long = System.currentTimeMillis())

    @Query("UPDATE tb_anchor_info SET videoChatPrice = :price WHERE userId = :uid")
    suspend fun updateVideoChatPrice(uid: String, price: Int)

    @Query("UPDATE tb_anchor_info SET liveState = :liveState WHERE userId == :uid")
    suspend fun updateLiveState(uid: String, liveState: Int)

    // ---------- 更新主播状态 ----------
    @Query("UPDATE tb_anchor_info SET state = :state WHERE userId == :uid")
    fun updateState(uid: String, state: Int)

    // ---------- 带自定义排序的查询 ----------
    @Query("""
            SELECT * FROM tb_anchor_info WHERE followed = 1 AND userId NOT IN (SELECT reportId FROM tb_report)
            ORDER BY  level DESC,
            CASE state 
            WHEN 1 THEN 3 
            WHEN 2 THEN 2 
            WHEN 0 THEN 1 
            END DESC
      """)
    /**
     * Followed anchors sort by level first; within equal level, state 1 ranks above 2, then 0. Any
     * other state maps to NULL, which SQLite places last in descending order.
     */
    fun getFollowedAnchorsSorted(): PagingSource<Int, AnchorInfo>

    @Query("""
        SELECT * FROM tb_anchor_info WHERE searchCode=:code AND userId NOT IN (SELECT reportId FROM tb_report) 
            ORDER BY CASE state
            WHEN 1 THEN 3 
            WHEN 2 THEN 2 
            WHEN 0 THEN 1 
            END DESC,
            level DESC 
    """)
    /**
     * Uses the same state ranking but applies it before level, so an anchor with state 1 and level
     * 0 comes before one with state 0 and level 9.
     */
    fun getAnchorsBySearchCode(code: String): PagingSource<Int, AnchorInfo>

}
