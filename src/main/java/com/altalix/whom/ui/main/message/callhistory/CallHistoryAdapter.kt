/*
 * Pages call history records into rows, diffing them with diffUtilCallback and passing the current
 * click listener to each row as it binds.
 */
package com.altalix.whom.ui.main.message.callhistory

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.VideoHistoryInfo

class CallHistoryAdapter :
    PagingDataAdapter<VideoHistoryInfo, CallHistoryViewHolder>(diffUtilCallback) {

    /**
     * Setter renamed for the JVM so the explicit setOnItemClickListener below doesn't clash with
     * it.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnItemClickListener2? = null
    fun setOnItemClickListener(listener: OnItemClickListener2?) { onItemClickListener = listener }

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) {
        // Null placeholder items leave the row unbound.
        getItem(position)?.let {
            holder.bind(it, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryViewHolder {
        return CallHistoryViewHolder.create(parent)
    }

    interface OnItemClickListener2 {
        fun onItemClick(anchor: AnchorInfo?)

        fun onCallClick(anchor: AnchorInfo?)
    }
}
