/*
 * Feeds paged AnchorInfo items into a list. onCreateViewHolder builds each row through
 * FollowingViewHolder.create, and onBindViewHolder hands the row its item together with the one
 * shared listener, which the fragment sets.
 */
package com.altalix.whom.ui.main.message.following

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.anchor.AnchorInfo

class FollowingAdapter : PagingDataAdapter<AnchorInfo, FollowingViewHolder>(diffUtilCallback) {
    var listener: OnAnchorActionListener? = null
    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, so such a row stays
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        return FollowingViewHolder.create(parent)
    }

    interface OnAnchorActionListener {
        fun onCallClick(anchorInfo: AnchorInfo)
        fun onAvatarClick(anchorInfo: AnchorInfo)
    }
}
