/*
 * Room row in tb_watch, one per roomId, holding watched seconds and a watch timestamp.
 */
package com.altalix.whom.data.model.live

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tb_watch")
data class WatchLiveInfo(
    @PrimaryKey
    val roomId: String,
    val watchSeconds: Long,
    val watchTimestamp: Long
) : Serializable
