package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of tb_keyValue: a JSON value stored under a fixed key (tab_config, sdk_config,
 * topic_config, user_wallet).
 */
@Entity(tableName = "tb_keyValue")
data class KeyValueEntity(
    @PrimaryKey val key: String,
    val value: String?
)
