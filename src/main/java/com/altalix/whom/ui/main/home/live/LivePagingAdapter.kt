package com.altalix.whom.ui.main.home.live

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.live.LiveAnchorInfo
import kotlinx.coroutines.Dispatchers

/**
 * The diff runs on the main thread: a diff in flight on a worker is cancelled by the next generation's data (the list
 * changes while a room ends), which leaves the count changed without telling the list (an inconsistency crash).
 */
class LivePagingAdapter : PagingDataAdapter<LiveAnchorInfo, LiveViewHolder>(diffCallback, workerDispatcher = Dispatchers.Main) {
    /**
     * Read at bind time, so setting a new listener only reaches rows bound afterwards.
     */
    private var onItemClickListener: OnItemClickListener2? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.onItemClickListener = onItemClickListener
    }

    fun interface OnItemClickListener2 {
        fun onItemClick(liveAnchorInfo: LiveAnchorInfo)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        // getItem returns null for a placeholder, and such a row is left unbound.
        getItem(position)?.let {
            holder.bind(it, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        return LiveViewHolder.create(parent)
    }

}
