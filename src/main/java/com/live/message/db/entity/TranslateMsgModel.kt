/*
 * Room row, keyed by message ID, caching a translation with its user ID, both texts, source and
 * target.
 */
package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_translate_msg")
data class TranslateMsgModel(
    @PrimaryKey
    val msgID: String,
    val userID: String,
    val targetText: String,
    val sourceText: String,
    val source: String,
    val target: String,
)
