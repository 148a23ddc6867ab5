/*
 * Room row for one conversation, holding its latest message, unread count, pin flag, draft and
 * state. The default timestamp of `Long.MAX_VALUE` sorts such rows first under the DAO's
 * `timestamp DESC` ordering.
 */
package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "tb_conversation"
)
data class ConversationModel(
    @PrimaryKey val id: String,
    var nickname: String = "",
    val lastMsgContent: String = "",
    val userID: String = "",
    val timestamp: Long = Long.MAX_VALUE,
    var avatar: String = "",
    var unreadCount: Int = 0,
    var isPinned: Boolean = false,
    var draftText: String? = null,
    var selfSignature: String? = null,
    var state: Int = 0,
) {
    /**
     * Not stored by Room; holds UI selection state only and is false on every loaded row.
     */
    @Ignore
    var isSelected: Boolean = false
}
