/*
 * Binds each AnchorInfo search result into an item_anchor_search row and forwards row taps and
 * follow-button taps to one AnchorClickListener that is set from outside. The follow button's
 * text, stroke and background tint are recomputed from item.followed on every bind, so a row
 * redrawn by notifyItemChanged shows the current follow state.
 */
package com.altalix.whom.ui.search

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemAnchorSearchBinding
import app.live.gift.ResourceUtils

class SearchAnchorAdapter: BaseQuickAdapter<AnchorInfo, BaseDataBindingHolder<ItemAnchorSearchBinding>>(R.layout.item_anchor_search) {

    var onItemClickListener: AnchorClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAnchorSearchBinding>, item: AnchorInfo){
        holder.dataBinding?.let {
            it.anchorInfo = item
            val followingTxt: String
            val strokeColor: Int
            val bgColor: Int
            // Only followed == 1 counts as following; 0 or any other value gets the blue Follow
            // style.
            if (item.followed == 1) {
                followingTxt = ResourceUtils.getString(R.string.following)
                strokeColor = Color.WHITE
                bgColor = ResourceUtils.getColor(R.color.bg_greyish)
            } else {
                followingTxt = ResourceUtils.getString(R.string.follow)
                strokeColor = Color.TRANSPARENT
                bgColor = ResourceUtils.getColor(R.color.font_blue)
            }
            // All three button properties are set in both branches because RecyclerView reuses
            // holders, and a reused row would otherwise keep the previous item's look.
            it.btnFollow.text = followingTxt
            it.btnFollow.strokeColor = ColorStateList.valueOf(strokeColor)
            it.btnFollow.backgroundTintList = ColorStateList.valueOf(bgColor)

            // Listeners are reattached on every bind and read onItemClickListener only at click
            // time, so a listener assigned after binding still gets taps; while it is null, taps
            // do nothing.
            it.root.setOnClickListener { _ ->
                onItemClickListener?.onItemClick(item)
            }
            it.btnFollow.setOnClickListener { _ ->
                onItemClickListener?.onFollowClick(item)
            }
        }
    }

    interface AnchorClickListener {
        fun onItemClick(anchorInfo: AnchorInfo)
        fun onFollowClick(anchorInfo: AnchorInfo)
    }
}
