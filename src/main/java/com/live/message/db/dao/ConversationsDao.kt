/*
 * Room queries over `tb_conversation`. Most lookups and updates match a row whose `id` or `userID`
 * equals the given key, so callers can pass either value. Paged lists put pinned rows first and
 * then the newest; one variant also puts the official account first and the other leaves it out.
 * The unread total is exposed as a `Flow` that updates when the table changes.
 */
package com.live.message.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.live.message.db.entity.ConversationModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(conversations: List<ConversationModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConv(conversation: ConversationModel)

    /**
     * Because `userID` is also matched, passing a user id deletes every conversation row for that
     * user.
     */
    @Query("DELETE FROM tb_conversation WHERE id = :id OR userID = :id")
    suspend fun deleteConversation(id: String)

    @Query("UPDATE tb_conversation SET unreadCount = 0 WHERE id = :id OR userID = :id")
    suspend fun clearConvUnreadCount(id: String)


    @Query("DELETE FROM tb_conversation")
    suspend fun clearAll()


    /**
     * `userID = :officialID` evaluates to 1 for the official row and 0 otherwise, so DESC sorts
     * the official conversation above the pinned ones.
     */
    @Query("SELECT * FROM tb_conversation ORDER BY userID = :officialID DESC, isPinned DESC, timestamp DESC")
    fun getConversations(officialID: String): PagingSource<Int, ConversationModel>

    @Query("SELECT * FROM tb_conversation WHERE userID != :officialID ORDER BY isPinned DESC, timestamp DESC")
    fun getConversationsWithoutOfficial(officialID: String): PagingSource<Int, ConversationModel>


    @Query("SELECT * FROM tb_conversation WHERE id = :id OR userID = :id")
    suspend fun getConversation(id: String): List<ConversationModel>

    /**
     * If several rows match, `LIMIT 1` returns just one with no defined order; returns null when
     * none match.
     */
    @Query("SELECT * FROM tb_conversation WHERE id = :id OR userID = :id LIMIT 1")
    suspend fun getConversationById(id: String?): ConversationModel?

    @Update
    suspend fun updateConv(conversation: ConversationModel)

    @Query("SELECT id FROM tb_conversation WHERE userID =:uid")
    suspend fun getConversationID(uid: String): List<String>

    /**
     * Leaves out rows with an empty nickname or avatar and caps the result at the 50 most relevant
     * by pin and time.
     */
    @Query("SELECT * FROM tb_conversation WHERE nickname <> '' AND avatar <> '' ORDER BY isPinned DESC, timestamp DESC LIMIT 50")
    suspend fun getForwardConvs(): List<ConversationModel>

    @Query("SELECT unreadCount FROM tb_conversation WHERE userID = :uid")
    suspend fun getUnreadCountByUid(uid: String): Int


    @Query("SELECT * FROM tb_conversation")
    suspend fun getAllConversations(): List<ConversationModel>

    @Query("SELECT * FROM tb_conversation WHERE unreadCount <> 0")
    suspend fun getUnreadConversations(): List<ConversationModel>

    /**
     * `SUM` yields NULL on an empty table, hence `Int?`; the `Flow` emits again after each change
     * to the table.
     */
    @Query("SELECT SUM(unreadCount) FROM tb_conversation")
    fun getTotalUnreadCount(): Flow<Int?>


    @Query("UPDATE tb_conversation SET state = :userState WHERE id =:id OR userID =:id")
    suspend fun updateUserState(id: String, userState: Int)


    @Query("UPDATE tb_conversation SET isPinned = :isPinned WHERE id =:id OR userID = :id")
    suspend fun setIsPinned(isPinned: Boolean, id: String)

    @Query("UPDATE tb_conversation SET selfSignature = :selfSignature WHERE id = :id OR userID = :id")
    suspend fun updateSelfSignature(selfSignature: String, id: String)


    /**
     * The conversation id and user id are separate parameters, so a row matching either one gets
     * the draft.
     */
    @Query("UPDATE tb_conversation SET draftText = :draftText WHERE id = :conversationId OR userID = :userID")
    suspend fun updateConvDraftText(draftText: String, conversationId: String, userID: String)
}
