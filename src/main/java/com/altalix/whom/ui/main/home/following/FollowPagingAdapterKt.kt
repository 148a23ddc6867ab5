/*
 * Diff callback for followed anchors: items match by userId, but their contents never compare
 * equal.
 */
@file:JvmName("FollowPagingAdapterKt")

package com.altalix.whom.ui.main.home.following

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.anchor.AnchorInfo

val diffUtilCallback = object : DiffUtil.ItemCallback<AnchorInfo>() {

    // Matching by userId lets DiffUtil find the same anchor after a move instead of treating it as
    // a removal and an insertion.
    override fun areItemsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean =
        oldItem.userId == newItem.userId

    // Always rebind, so every refresh redraws the item
    override fun areContentsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo) = false
}
