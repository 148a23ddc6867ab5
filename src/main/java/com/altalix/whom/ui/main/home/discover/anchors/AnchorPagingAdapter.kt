/*
 * Shows paged AnchorInfo items as AnchorViewHolder rows, using the same-package diffUtilCallback
 * to decide which rows change. The adapter holds a privilege flag and an optional action listener
 * and passes both to the holder on each bind. A new listener therefore reaches only rows bound
 * after it is set, while setIsPrivilege rebinds every item itself.
 */
package com.altalix.whom.ui.main.home.discover.anchors

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.anchor.AnchorInfo

class AnchorPagingAdapter : PagingDataAdapter<AnchorInfo, AnchorViewHolder>(diffUtilCallback) {

    /**
     * The setter gets a different JVM name so it does not clash with the explicit
     * setOnItemClickListener function below.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnAnchorActionListener? = null

    fun setOnItemClickListener(listener: OnAnchorActionListener?) { onItemClickListener = listener }
    /**
     * Passed to the holder as isFree; true shows the lock and sends clicks to onPrivilegeClick.
     */
    private var isPrivilege = true

    fun setIsPrivilege(isPrivilege: Boolean) {
        // Returning early on an unchanged value avoids a needless full rebind.
        if (this.isPrivilege == isPrivilege) return
        this.isPrivilege = isPrivilege
        // The diff rebinds no row for a flag change, so the shown rows are rebound here.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int) {
        // getItem gives null for placeholders, and those rows are left unbound.
        getItem(position)?.let { holder.bind(it, isPrivilege, onItemClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnchorViewHolder.create(parent)

    interface OnAnchorActionListener {
        fun onItemClick(anchor: AnchorInfo)

        fun onVideoClick(anchor: AnchorInfo)

        fun onCallClick(anchor: AnchorInfo)

        fun onPrivilegeClick()
    }
}
