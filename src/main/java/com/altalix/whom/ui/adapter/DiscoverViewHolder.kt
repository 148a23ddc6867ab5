/*
 * Binds one discover post into a recycled row. It sets the data-binding variable, picks the follow
 * or more button and the gender and like icons, and builds the media pager with its indicator and
 * the call prompt. All clicks go through one listener that dispatches by view id to the optional
 * OnItemClickListener2. The caller's showCallDiscoverIdList is shared across rows: the follow
 * button adds a post id, the close button removes it, and each bind reads it to decide whether the
 * call container shows.
 */
package com.altalix.whom.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.live.gift.ResourceUtils
import app.ui.getMediaUrls
import app.ui.isZeroType as userInfoIsZeroType
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.databinding.ItemDiscoverBinding

class DiscoverViewHolder(val binding: ItemDiscoverBinding) :
    BaseDiscoverViewHolder(binding.root) {

    companion object {
        fun createHolder(parent: ViewGroup): DiscoverViewHolder {
            val binding: ItemDiscoverBinding = ItemDiscoverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DiscoverViewHolder(binding)
        }
    }

    fun bind(
        discoverModel: DiscoverModel,
        listenerClick: MomentAdapter.OnItemClickListener2?,
        myUid: String,
        isSubscription: Boolean,
        showCallDiscoverIdList: MutableList<String>
    ) {
        binding.discover = discoverModel
        // True when the post's author uid equals myUid. It picks the delete icon over share, and
        // onDiscoverClick over onMoreClick for the more button.
        val isFollow = myUid == discoverModel.discoverUserinfo.uid
        val isLikeBg = if (discoverModel.islike) R.drawable.ic_llbiao2 else R.drawable.ic_llbiao1
        // The follow button shows only to subscribed viewers when the author is not zero type.
        // Otherwise the more icon takes its place, so exactly one of the two is visible.
        val showFollowButton =
            isSubscription && !discoverModel.discoverUserinfo.userInfoIsZeroType()
        binding.btnFollow.isVisible = showFollowButton
        binding.ivMore.isVisible = showFollowButton.not()
        // Gender 2 gets the alternate icon, and every other value, unknown ones included, gets the
        // default.
        val iSex = when (discoverModel.discoverUserinfo.gender) {
            2 -> R.drawable.ic_causexv_01
            else -> R.drawable.ic_causexv
        }
        binding.tvNameAndAge.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourceUtils.getDrawable(iSex),
            null
        )
        // The label reflects the model's isFollow flag, not the uid comparison stored in the local
        // isFollow.
        binding.btnFollow.text = if (discoverModel.isFollow) {
            ResourceUtils.getString(R.string.unsubscribe)
        } else {
            ResourceUtils.getString(R.string.subscription)
        }
        val iMore = if (isFollow) R.drawable.icon_delete_1 else R.drawable.ic_share
        binding.ivMore.setImageResource(iMore)

        // A fresh pager adapter is built on each bind, so a recycled row never keeps the previous
        // post's media. Tapping a page reports that page's index through onCommentClick.
        val detailAdapter = MomentMediaAdapter().apply {
            onItemClick = { position ->
                listenerClick?.onCommentClick(discoverModel, position)
            }
            setList(discoverModel.getMediaUrls())
        }
        binding.vp2Covers.adapter = detailAdapter

        // The indicator is cleared before it is rebound, so a recycled row drops the previous
        // pager's state.
        binding.indicatorView.clear()
        binding.indicatorView.setupWithViewPager2(binding.vp2Covers)
        // Swiping is enabled only with two or more pages, and a missing adapter counts as zero
        // pages.
        binding.vp2Covers.isUserInputEnabled = (binding.vp2Covers.adapter?.itemCount ?: 0) > 1
        binding.btnLike.setIcon(ResourceUtils.getDrawable(isLikeBg))

        // The call prompt's visibility is restored from the shared list, so it survives recycling
        // and rebinding.
        binding.clCallContainer.isVisible =
            showCallDiscoverIdList.contains(discoverModel.discoverId)

        binding.listener = View.OnClickListener {
            when (it.id) {
                R.id.iv_avatar, R.id.tv_name -> listenerClick?.onUserClick(
                    discoverModel.discoverId,
                    discoverModel.discoverUserinfo.uid
                )

                R.id.btnCall -> listenerClick?.onUserActionClick(discoverModel.discoverUserinfo.uid)

                R.id.btn_share -> listenerClick?.onShareClick(discoverModel.discoverUserinfo.uid)
                R.id.iv_more -> {
                    if (isFollow) {
                        listenerClick?.onDiscoverClick(discoverModel)
                    } else {
                        listenerClick?.onMoreClick(discoverModel)
                    }
                }

                R.id.btn_call -> {
                    listenerClick?.onDiscoverLikeClick(discoverModel)
                }

                // Removing the id keeps the prompt hidden on later binds, not just in this view.
                R.id.btn_close -> {
                    showCallDiscoverIdList.remove(discoverModel.discoverId)
                    binding.clCallContainer.isVisible = false
                }

                // For a non-own author of type "1" that is not yet liked, the post id is queued in
                // the shared list. This handler does not show the prompt; it appears when bind
                // runs again and reads the list. The listener receives the inverted islike value.
                R.id.btn_follow -> with(discoverModel) {
                    val isCall =
                        discoverUserinfo.type == "1" && discoverUserinfo.uid != myUid
                    if (isCall && islike.not()) {
                        showCallDiscoverIdList.add(discoverId)
                    }
                    listenerClick?.onFollowClick(islike.not(), discoverId)
                }

                R.id.ll_connect,
                R.id.tv_connect -> {
                    // A null type is sent as an empty string.
                    val type = discoverModel.discoverUserinfo.type ?: ""
                    val theUserId = discoverModel.discoverUserinfo.uid
                    // Connect taps on zero-type authors are ignored, the same check that hides the
                    // follow button.
                    if (!discoverModel.discoverUserinfo.userInfoIsZeroType()) {
                        listenerClick?.onVideoClick(type, theUserId)
                    }
                }

                R.id.btn_moments_topic -> {
                    // The topic callback fires only when topicInfo is non-null.
                    discoverModel.topicInfo?.run {
                        listenerClick?.onTopicClick(this)
                    }
                }
            }
        }
    }
}
