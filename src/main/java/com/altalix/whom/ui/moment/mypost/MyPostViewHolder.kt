/*
 * Binds one of the user's own posts into a list row. The create factory inflates the row's
 * data-binding layout without attaching it to the parent. bind hands the model to the binding,
 * builds a fresh media pager adapter and reattaches the page indicator, sets the like icon, and
 * routes taps on the row's views to the optional listener. Because a row can be recycled for
 * another post, the pager and indicator are rebuilt on every bind call.
 */
package com.altalix.whom.ui.moment.mypost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.databinding.ItemMyPostBinding
import com.altalix.whom.ui.adapter.MomentMediaAdapter

import app.live.gift.ResourceUtils
import app.ui.getSmallImageUrls

class MyPostViewHolder(val binding: ItemMyPostBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): MyPostViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemMyPostBinding.inflate(inflater, parent, false)
            return MyPostViewHolder(binding)
        }
    }

    fun bind(discoverModel: DiscoverModel, itemListener: MyPostAdapter.OnItemClickListener2?) {
        binding.discover = discoverModel

        val likeIcon = if (discoverModel.islike) R.drawable.ic_red_fill_heart else R.drawable.ic_like_hollow_button
        with(binding.vp2Covers) {
            adapter = MomentMediaAdapter().apply {
                // Tapping a media item reports the post and the tapped item through
                // onCommentClick, not onItemClick.
                onItemClick = { itemListener?.onCommentClick(discoverModel, it) }
                setList(discoverModel.getSmallImageUrls())
            }
        }
        // The indicator is cleared before it is linked to the pager, because the row may still
        // show a previous post's pages.
        binding.indicatorView.clear()
        binding.indicatorView.setupWithViewPager2(binding.vp2Covers)

        binding.btnLike.icon = ResourceUtils.getDrawable(likeIcon)

        binding.listener = View.OnClickListener {
            when (it.id) {
                R.id.btnShare -> itemListener?.onItemClick(discoverModel)
                // The listener gets the toggled state, so islike true sends false. The icon only
                // changes on a later bind.
                R.id.btnLike -> itemListener?.onLikeClick(!discoverModel.islike, discoverModel.discoverId)
                R.id.btnMore -> itemListener?.onClickMore(discoverModel)

                // Topic taps are ignored when the post has no topicInfo.
                R.id.vTopic -> discoverModel.topicInfo?.let {
                    itemListener?.onTopicClick(it)
                }

                // The avatar and the user name share one branch, which passes both the post id and
                // the author uid.
                R.id.ivUserAvatar,
                R.id.tvUserNamed -> itemListener?.onItemClickById(discoverModel.discoverId, discoverModel.discoverUserinfo.uid)
            }
        }
    }
}
