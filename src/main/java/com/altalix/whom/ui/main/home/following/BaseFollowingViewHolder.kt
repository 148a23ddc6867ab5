/*
 * Sealed base for following rows. Both row layouts share one bind signature. create picks the left
 * or right holder from the adapter's view type.
 */
package com.altalix.whom.ui.main.home.following

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.lxj.xpopup.XPopup

sealed class BaseFollowingViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * xPopupBuilder can be null, and so can the listener.
     */
    abstract fun bind(
        anchor: AnchorInfo,
        xPopupBuilder: XPopup.Builder?,
        listener: FollowPagingAdapter.OnFollowItemClickListener? = null
    )

    companion object {
        // Any view type other than the adapter's two constants throws IllegalArgumentException.
        // FollowPagingAdapter.getItemViewType returns only those two values.
        fun create(parent: ViewGroup, viewType: Int) = when (viewType) {
            FollowPagingAdapter.LEFT_MODE_TYPE -> LeftViewHolder.create(parent)
            FollowPagingAdapter.RIGHT_MODE_TYPE -> RightViewHolder.create(parent)
            else -> throw IllegalArgumentException("No Such type = $viewType ViewHolder")
        }
    }
}
