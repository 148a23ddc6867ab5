/*
 * Builds and fills one live-room row. create inflates the row layout, and bind sets the tap
 * handler, the anchor's user info for the layout's data binding, and the cover image with a
 * default placeholder.
 */
package com.altalix.whom.ui.main.home.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.R
import com.altalix.whom.data.model.live.LiveAnchorInfo
import com.altalix.whom.databinding.ItemLiveAnchorBinding
import app.ui.loadUrl

class LiveViewHolder private constructor(private val binding: ItemLiveAnchorBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): LiveViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row to itself.
            val binding = ItemLiveAnchorBinding.inflate(
                layoutInflater, parent, false
            )
            return LiveViewHolder(binding)
        }
    }

    fun bind(
        liveAnchorInfo: LiveAnchorInfo,
        onItemClickListener: LivePagingAdapter.OnItemClickListener2?
    ) {
        // The handler is replaced on every bind, so a recycled row reports its current item; with
        // a null listener a tap does nothing.
        binding.root.setOnClickListener {
            onItemClickListener?.onItemClick(liveAnchorInfo)
        }
        binding.anchorInfo = liveAnchorInfo.userInfo
        binding.ivCover.loadUrl(liveAnchorInfo.coverUrl, placeHolder = R.drawable.ic_default_cover)
    }
}
