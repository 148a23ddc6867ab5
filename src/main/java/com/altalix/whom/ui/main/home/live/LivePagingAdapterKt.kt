@file:JvmName("LivePagingAdapterKt")

package com.altalix.whom.ui.main.home.live

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.live.LiveAnchorInfo

/**
 * Diff callback for the live anchor list; items are compared by room id, contents by equality.
 */

val diffCallback = object : DiffUtil.ItemCallback<LiveAnchorInfo>() {
    override fun areItemsTheSame(oldItem: LiveAnchorInfo, newItem: LiveAnchorInfo): Boolean =
        oldItem.roomId == newItem.roomId

    // Contents are compared by equality, so a changed cover or user info in the same room is
    // redrawn.
    override fun areContentsTheSame(oldItem: LiveAnchorInfo, newItem: LiveAnchorInfo): Boolean =
        oldItem == newItem
}
