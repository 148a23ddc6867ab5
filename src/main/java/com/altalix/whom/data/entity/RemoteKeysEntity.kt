/*
 * Stores a nullable next key for each remoteName in remote_keys.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")
data class RemoteKeysEntity(
    @PrimaryKey val remoteName: String,
    val nextKey: Int?
)
