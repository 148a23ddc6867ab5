/*
 * Room row in tb_virtual_video keyed by video URL, built from a VirtualVideoMsg with insertTime
 * set to the current time and state left at 0.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.base.util.json.JsonUtils
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.live.message.model.VirtualVideoMsg
import logging.core.Logger
import java.io.Serializable

@Entity(tableName = "tb_virtual_video")
data class VirtualVideoEntity(
    @PrimaryKey val videoUrl: String,
    val userId: String,
    val muteState: Int,
    val state: Int = 0,
    val insertTime: Long = 0
) : Serializable {

    /**
     * Room ignores this field, so it is not stored and is null on rows read back.
     */
    @Ignore
    var anchorInfo: AnchorInfo? = null

    companion object {
        fun msgToEntity(msg: VirtualVideoMsg): VirtualVideoEntity {
            // Logs the whole message as JSON before mapping it.
            Logger.log("virtual video msg:" + JsonUtils.toJson(msg))
            return VirtualVideoEntity(
                videoUrl = msg.videoUrl,
                userId = msg.uid,
                muteState = msg.mute,
                insertTime = System.currentTimeMillis()
            )
        }
    }
}
