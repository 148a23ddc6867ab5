/*
 * Tells the paging list how to diff comments: identity by id, and unchanged display by content,
 * replyId, createdTime and the reply's content and time.
 */
package com.altalix.whom.ui.moment.comment

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.discover.Comment

val differCallback = object : DiffUtil.ItemCallback<Comment>() {

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.content == newItem.content &&
                oldItem.replyId == newItem.replyId &&
                oldItem.createdTime == newItem.createdTime &&
                oldItem.replyInfo?.content == newItem.replyInfo?.content &&
                oldItem.replyInfo?.createdTime == newItem.replyInfo?.createdTime
    }

    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }
}
