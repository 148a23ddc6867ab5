/*
 * Shows paged Comment items in CommentViewHolder rows, diffed by the top-level differCallback, and
 * passes the current onClickListener to every bind.
 */
package com.altalix.whom.ui.moment.comment

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.discover.Comment

class CommentPagingAdapter :
    PagingDataAdapter<Comment, CommentViewHolder>(differCallback) {

    var onClickListener: OnCommentClickListener? = null

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // getItem yields null for placeholders, and in that case the holder is left as it was.
        getItem(position)?.apply { holder.bind(this, onClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder.create(parent)
    }

    interface OnCommentClickListener {
        fun onItemClick(comment: Comment)
        fun onReportClick(comment: Comment)
    }
}
