/*
 * Diff rules for call history: records match by historyId and count as unchanged while the caller
 * id and the three times are equal.
 */
@file:JvmName("CallHistoryAdapterKt")

package com.altalix.whom.ui.main.message.callhistory

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.call.VideoHistoryInfo

val diffUtilCallback = object : DiffUtil.ItemCallback<VideoHistoryInfo>() {
    override fun areItemsTheSame(
        oldItem: VideoHistoryInfo,
        newItem: VideoHistoryInfo
    ): Boolean =
        oldItem.historyId == newItem.historyId

    override fun areContentsTheSame(
        oldItem: VideoHistoryInfo,
        newItem: VideoHistoryInfo
    ): Boolean {
        // Other caller details are not compared, so changes only there don't rebind a row.
        return oldItem.callUserInfo?.userId == newItem.callUserInfo?.userId
                && oldItem.chatEndTime == newItem.chatEndTime
                && oldItem.chatStartTime == newItem.chatStartTime
                && oldItem.createTime == newItem.createTime
    }
}
