/*
 * Room entity for the video_history table, also mapped by Gson, storing one call record with its
 * create, start and end times, the other party and the call type.
 */
package com.altalix.whom.data.model.call

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.AnchorInfoConverter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.google.gson.annotations.SerializedName

@Entity(tableName = "video_history")
@TypeConverters(AnchorInfoConverter::class)
class VideoHistoryInfo{
    /**
     * Room assigns the id on insert while it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("ID")
    var historyId: Int = 0
    @SerializedName("create_time")
    var createTime: Long =0
    @SerializedName("chat_start_time")
    var chatStartTime: Long = 0
    @SerializedName("chat_end_time")
    var chatEndTime: Long = 0
    /**
     * Stored through the AnchorInfoConverter declared on the class, since Room cannot store this
     * object as a column by itself.
     */
    @SerializedName("call_user_info")
    var callUserInfo: AnchorInfo?=null
    @SerializedName("call_type")
    var callType: String?=null
}
