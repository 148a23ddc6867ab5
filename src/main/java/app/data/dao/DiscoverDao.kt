/*
 * Room access to cached discover posts in tb_discover. Paged queries feed lists through
 * PagingSource, a Flow watches a single post, and update statements change the like and comment
 * counters in place. The feed and topic queries hide posts whose uid appears in tb_report. The
 * per-user query does not apply that filter.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.model.discover.DiscoverModel
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverDao {

    // 获取所有论坛数据，分页查询
    @Query("SELECT * FROM tb_discover WHERE uid NOT IN (SELECT reportId FROM tb_report) ORDER BY editTime DESC")
    fun getAllDiscovers():PagingSource<Int, DiscoverModel>

    // 按 uid 获取论坛数据，分页查询
    @Query("SELECT * FROM tb_discover WHERE uid = :uid ORDER BY editTime DESC")
    fun getDiscoversByUid(uid : String):PagingSource<Int, DiscoverModel>

    // 按主题获取论坛数据，分页查询
    @Query("SELECT * FROM tb_discover WHERE topic_ID  = :topicID AND uid NOT IN (SELECT reportId FROM tb_report) ORDER BY discoverID DESC")
    fun getDiscoversByTopic(topicID:  String):PagingSource<Int, DiscoverModel>

    /**
     * Emits null while no row matches. Room re-runs Flow queries after writes to tb_discover, so
     * counter updates below reach observers without another call.
     */
    @Query("SELECT * FROM tb_discover WHERE discoverID = :discoverID ")
    fun getDiscoverById(discoverID: String): Flow<DiscoverModel?>

    /**
     * Sets the count directly and leaves islike as it was.
     */
    @Query("UPDATE tb_discover SET likes = :likes WHERE discoverID = :discoverID")
    suspend fun setLikes(discoverID: String, likes: Int)

    /**
     * Adds one and sets islike in one statement. The statement does not read islike first, so each
     * call adds one more like.
     */
    @Query("UPDATE tb_discover SET likes = likes + 1, islike = 1 WHERE discoverID = :discoverID")
    suspend fun incrementLikes(discoverID: String)

    /**
     * Subtracts one and clears islike without checking either value, so a count of 0 becomes -1.
     */
    @Query("UPDATE tb_discover SET likes = likes - 1, islike = 0 WHERE discoverID = :discoverID")
    suspend fun decrementLikes(discoverID: String)

    /**
     * Only the counter on the post changes here; the comment rows themselves are stored through
     * CommentDao.
     */
    @Query("UPDATE tb_discover SET comments = comments + 1 WHERE discoverID = :discoverID")
    suspend fun incrementComments(discoverID: String)

    /**
     * Removes every cached post whose type column equals the given value.
     */
    @Query("DELETE FROM tb_discover  WHERE type = :type")
    suspend fun deleteByType(type:String)

    /**
     * Runs the same statement as deleteByUid below.
     */
    @Query("DELETE FROM tb_discover WHERE uid = :uid")
    suspend fun deleteByUserId(uid:String)

    // 删除非指定 uid 的论坛数据
    @Query("DELETE FROM tb_discover WHERE uid <> :uid")
    suspend fun deleteOthersByUid(uid:String)

    // 删除指定 uid 的论坛数据
    @Query("DELETE FROM tb_discover WHERE uid = :uid")
    suspend fun deleteByUid(uid:String)


    // 删除指定 discoverID 的论坛数据
    @Query("DELETE FROM tb_discover WHERE discoverID = :discoverID")
    suspend fun deleteByDiscoverId(discoverID:String)

    // 删除所有论坛数据
    @Query("DELETE FROM tb_discover")
    suspend fun deleteAllDiscovers()

    // 批量插入 DiscoverModel 数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(discoverModel: List<DiscoverModel>)
}
