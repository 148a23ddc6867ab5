/*
 * Tells the paging adapter how to diff AnchorInfo lists: rows match by userId, and a matched row
 * is redrawn only when its avatar or its state changed.
 */
package com.altalix.whom.ui.main.message.following

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.anchor.AnchorInfo

val diffUtilCallback = object : DiffUtil.ItemCallback<AnchorInfo>() {
    override fun areItemsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return oldItem.avatar == newItem.avatar && oldItem.state == newItem.state
    }
}
