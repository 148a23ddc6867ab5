/*
 * Feeds paged User items into BlockViewHolder rows, each sharing the one listener held here for
 * item and remove taps.
 */
package com.altalix.whom.ui.settings.blacklist

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.user.User

class BlockAdapter : PagingDataAdapter<User, BlockViewHolder>(diffUtilCallback) {

    /**
     * Renamed on the JVM since the default setter name would clash with setOnItemClickListener;
     * rows already bound keep their old listener until rebound.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnBlockActionListener? = null

    fun setOnItemClickListener(listener: OnBlockActionListener?) { onItemClickListener = listener }

    interface OnBlockActionListener {

        fun onItemClick(user: User)

        fun onRemoveClick(user: User)
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val item = getItem(position)

        // getItem returns null for placeholders, and such rows are left unbound.
        item?.let {
            holder.bind(item, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        return BlockViewHolder.create(parent)
    }
}

private val diffUtilCallback = object : DiffUtil.ItemCallback<User>() {

    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        // Rows whose userId, avatar and state match are not rebound, even if other User fields
        // changed.
        return oldItem.avatar == newItem.avatar && oldItem.state == newItem.state
    }
}
