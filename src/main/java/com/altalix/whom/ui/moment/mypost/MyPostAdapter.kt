/*
 * Paged list adapter for the user's own posts. It takes PagingData of DiscoverModel items, builds
 * each row through MyPostViewHolder.create, and hands every bound row the shared click listener so
 * that row actions reach the hosting screen.
 */
package com.altalix.whom.ui.moment.mypost

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.data.model.discover.Topic

class MyPostAdapter : PagingDataAdapter<DiscoverModel, MyPostViewHolder>(differItemCallback) {

    var onItemClickListener: OnItemClickListener2? = null

    override fun onBindViewHolder(holder: MyPostViewHolder, position: Int) {
        // getItem can return null for a placeholder row, and such rows are left unbound.
        getItem(position)?.let {
            holder.bind(it, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPostViewHolder {
        return MyPostViewHolder.create(parent)
    }


    interface OnItemClickListener2 {
        fun onItemClick(discoverModel: DiscoverModel)
        fun onItemClickById(discoverId: String, discoverUserId: String)
        fun onTopicClick(topic: Topic)
        fun onClickMore(discover: DiscoverModel)
        fun onLikeClick(isLike: Boolean, discoverId: String)
        fun onCommentClick(discover: DiscoverModel, position: Int)
    }
}
