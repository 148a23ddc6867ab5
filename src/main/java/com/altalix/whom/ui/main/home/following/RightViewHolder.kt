/*
 * Binds one followed anchor into a row inflated from ItemFollowingRightBinding, in the same way as
 * LeftViewHolder. The tint is cleared first. The cover is then loaded as a center-cropped bitmap,
 * and the background goes through CustomCenterCrop keyed by the URL. When that background bitmap
 * is ready, its callback tints the action icon from CustomCenterCrop.colorCache. The isAudio test
 * sets both the action icon and which listener method the action tap calls. Every click listener
 * is replaced on each bind, so it acts on the anchor currently shown.
 */
package com.altalix.whom.ui.main.home.following

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemFollowingRightBinding
import com.altalix.whom.util.transformations.CustomCenterCrop
import com.lxj.xpopup.XPopup
import app.ui.main.language.listener.BitmapReadyListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class RightViewHolder(val binding: ItemFollowingRightBinding) :
    BaseFollowingViewHolder(binding.root) {
    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): RightViewHolder {
            val binding: ItemFollowingRightBinding = ItemFollowingRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RightViewHolder(binding)
        }

    }

    override fun bind(
        anchorInfo: AnchorInfo,
        popupBuilder: XPopup.Builder?,
        listener: FollowPagingAdapter.OnFollowItemClickListener?
    ) {
        binding.anchorInfo = anchorInfo
        binding.viewCircle.setBackgroundResource(R.drawable.shape_circle_follow)
        // Done before either Glide request starts, because a reused holder may still carry the
        // previous anchor's tint.
        binding.ivActionFlowing.imageTintList = null
        // The raw coverUrl is used unchanged for both loads, as the CustomCenterCrop key and as
        // the colorCache lookup key.
        val url = anchorInfo.coverUrl
        val isAudio = anchorInfo.state == 1 && anchorInfo.role == 1
        binding.liveLabelView.visibility = if (anchorInfo.isOnLive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        Glide.with(binding.ivCoverFlowing)
            .asBitmap()
            .load(url)
            .override(binding.ivCoverFlowing.width, binding.ivCoverFlowing.height)
            .transform(CenterCrop())
            .into(binding.ivCoverFlowing)
        Glide.with(binding.ivBackgroundFlowing)
            .asBitmap()
            .load(url)
            .transform(CustomCenterCrop(url))
            .listener(BitmapReadyListener({
                // Tint the action button with the color cached for this cover
                CustomCenterCrop.colorCache[url]?.let {
                    // Without a cache entry for url, the tint stays cleared from the start of bind.
                    binding.ivActionFlowing.imageTintList = ColorStateList.valueOf(it)
                }
            }))
            .into(binding.ivBackgroundFlowing)
        // Example: state 1 with role 1 shows ic_follow_video and its tap calls onVideoClick; state
        // 0 with role 1 shows ic_follow_call and calls onCallClick.
        val action = if (isAudio) R.drawable.ic_follow_video else R.drawable.ic_follow_call
        binding.ivActionFlowing.setImageResource(action)
        binding.clRootFollowing.setOnClickListener {
            listener?.onItemClick(anchorInfo)
        }
        // With a null builder the more button is not watched, but its tap still forwards to
        // onFollowClick.
        popupBuilder?.watchView(binding.ivMoreFlowing)
        binding.ivMoreFlowing.setOnClickListener {
            listener?.onFollowClick(anchorInfo)
        }
        binding.ivActionFlowing.setOnClickListener {
            if (isAudio) {
                listener?.onVideoClick(anchorInfo)
            } else {
                listener?.onCallClick(anchorInfo)
            }

        }

    }

}
