/*
 * Diff rules for the post list: two items count as the same post when their discoverId matches,
 * and a row is re-bound only when the like state, like count, comment count or edit time changes.
 */
package com.altalix.whom.ui.moment.mypost

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.discover.DiscoverModel

val differItemCallback = object : DiffUtil.ItemCallback<DiscoverModel>() {
    override fun areItemsTheSame(oldItem: DiscoverModel, newItem: DiscoverModel): Boolean {
        return oldItem.discoverId == newItem.discoverId
    }

    override fun areContentsTheSame(oldItem: DiscoverModel, newItem: DiscoverModel): Boolean {
        return (oldItem.islike == newItem.islike
                && oldItem.likes == newItem.likes
                && oldItem.comments == newItem.comments
                && oldItem.editTime == newItem.editTime)
    }
}
