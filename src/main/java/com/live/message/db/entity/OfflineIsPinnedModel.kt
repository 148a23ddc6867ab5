/*
 * Room row, keyed by conversation ID, holding a pin state not yet sent.
 */
package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_offline_isPinned")
data class OfflineIsPinnedModel(
    @PrimaryKey
    val conversationID: String,
    val isPinned: Boolean
)
