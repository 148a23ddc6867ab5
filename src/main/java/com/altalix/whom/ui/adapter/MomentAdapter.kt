/*
 * Pages discover posts into a list with two row kinds, ordinary posts and ad rows, chosen from the
 * post id. Every ordinary row is bound with the shared click listener, the current user id from
 * UserSession, the isDetail flag and one list owned by the adapter. That list therefore carries
 * state across all rows for the adapter's lifetime.
 */
package com.altalix.whom.ui.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.live.gift.UserSession
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic

class MomentAdapter(private val isDetail: Boolean = false) :
    PagingDataAdapter<DiscoverModel, BaseDiscoverViewHolder>(getDifferItemCallback()) {

    /**
     * The setter is renamed for the JVM because its default name would clash with
     * setOnItemClickListener below, which has the same signature.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) { onItemClickListener = listener }

    companion object {
        private const val VIEW_DISCOVER = 0
        private const val VIEW_DISCOVER_AD = 1
    }

    /**
     * An id starting with "ad" selects the ad row; a null item (a paging placeholder) or a null id
     * falls back to an ordinary row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.discoverId?.startsWith("ad")) {
            false -> VIEW_DISCOVER
            true -> VIEW_DISCOVER_AD
            null -> VIEW_DISCOVER
        }
    }

    private val showCallDiscoverIdList = mutableListOf<String>()

    override fun onBindViewHolder(holder: BaseDiscoverViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholders are left unbound, so a recycled holder keeps its previous content until the
        // real item is loaded.
        item ?: return
        when (holder) {
            is DiscoverViewHolder -> holder.bind(
                item, onItemClickListener, UserSession.instance.user.userId, isDetail,
                showCallDiscoverIdList
            )

            is DiscoverAdViewHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDiscoverViewHolder {
        return when (viewType) {
            VIEW_DISCOVER -> {
                DiscoverViewHolder.createHolder(parent)
            }

            VIEW_DISCOVER_AD -> {
                DiscoverAdViewHolder.createHolder(parent)
            }

            else -> {
                throw IllegalArgumentException("No such viewType = $viewType")
            }
        }
    }


    /**
     * Implementers must override only the members without a default body, such as onMediaClick,
     * onCommentClick and onTopicClick.
     */
    interface OnItemClickListener2 {
        fun onMediaClick(url: String)
        fun onVideoClick(url: String, cover: String)
        fun onDiscoverClick(discover: DiscoverModel)
        fun onShareClick(discoverId: String) {}
        fun onMoreClick(discover: DiscoverModel) {}
        fun onUserActionClick(userId: String) {}
        fun onCommentClick(discover: DiscoverModel, position: Int)
        fun onDiscoverLikeClick(discover: DiscoverModel) {}
        fun onUserClick(userId: String, userName: String)
        fun onDiscoverDetailClick(discover: DiscoverModel) {}
        fun onFollowClick(isFollow: Boolean, userId: String)
        fun onTopicClick(topic: Topic)
        fun onUserIdBound(userId: String) {}
    }
}
