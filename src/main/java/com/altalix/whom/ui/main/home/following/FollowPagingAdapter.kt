/*
 * Pages followed anchors into rows that alternate between left and right layouts. The adapter
 * creates one XPopup.Builder lazily from the first parent's context. Each bind then receives that
 * builder together with the current listener.
 */
package com.altalix.whom.ui.main.home.following

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.lxj.xpopup.XPopup

class FollowPagingAdapter : PagingDataAdapter<AnchorInfo, BaseFollowingViewHolder>(diffUtilCallback) {

    /**
     * Stays null until the first onCreateViewHolder; it can be read from outside but set only
     * here.
     */
    var xPopupBuilder: XPopup.Builder? = null
        private set
    /**
     * The setter is renamed for the JVM so it does not clash with the setOnItemClickListener
     * function.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnFollowItemClickListener? = null
    fun setOnItemClickListener(listener: OnFollowItemClickListener?) { onItemClickListener = listener }

    /**
     * The layout depends on position: position 3 gives RIGHT_MODE_TYPE. Inserting an item flips
     * the side of every later row.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) LEFT_MODE_TYPE
    else RIGHT_MODE_TYPE

    override fun onBindViewHolder(holder: BaseFollowingViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, xPopupBuilder, onItemClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFollowingViewHolder {
        // Built once and shared by all holders, so all of them use the first parent's context.
        if (xPopupBuilder == null) {
            xPopupBuilder = XPopup.Builder(parent.context)
        }
        return BaseFollowingViewHolder.create(parent, viewType)
    }

    interface OnFollowItemClickListener {
        fun onItemClick(anchor: AnchorInfo)

        fun onVideoClick(anchor: AnchorInfo)

        fun onCallClick(anchor: AnchorInfo)

        fun onFollowClick(anchor: AnchorInfo)
    }

    companion object {
        const val LEFT_MODE_TYPE = 0
        const val RIGHT_MODE_TYPE = 1
    }
}
