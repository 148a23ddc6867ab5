/*
 * Room access for cached comments: a batch insert that overwrites rows with the same key, a paged
 * read for one discover post, and a full wipe of tb_comment.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.model.discover.Comment

/**
 * The paged query leaves out any comment whose uid is listed as a reportId in tb_report.
 */
@Dao
interface CommentDao {

    // 批量插入 Comment 数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(comments: List<Comment>)

    // 根据 discoverID 查询所有 Comments，支持分页
    @Query("SELECT * FROM tb_comment WHERE discoverId =:discoverId AND uid NOT IN (SELECT reportId FROM tb_report) ")
    fun getCommentsByDiscoverId(discoverId : String): PagingSource<Int, Comment>

    // 删除表中的所有记录
    @Query("DELETE FROM tb_comment")
    suspend fun deleteAllComments()
}
