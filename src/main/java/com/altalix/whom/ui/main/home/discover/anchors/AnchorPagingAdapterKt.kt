/*
 * Matches anchors by userId and treats an anchor as unchanged unless its avatar, state or live
 * flag differs.
 */
@file:JvmName("AnchorPagingAdapterKt")

package com.altalix.whom.ui.main.home.discover.anchors

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.anchor.AnchorInfo

val diffUtilCallback = object : DiffUtil.ItemCallback<AnchorInfo>() {

    override fun areItemsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean =
        oldItem.userId == newItem.userId

    // Other fields, such as coverUrl or role, are not compared, so a change to them alone keeps
    // the old binding on screen.
    override fun areContentsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean =
        oldItem.avatar == newItem.avatar && oldItem.state == newItem.state
                && oldItem.isOnLive == newItem.isOnLive
}
