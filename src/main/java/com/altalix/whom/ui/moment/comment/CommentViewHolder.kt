/*
 * Binds one Comment to an ItemCommentBinding row: it sets the binding's comment variable, hides
 * the report icon on the signed-in user's own comments, formats the time, and builds the text with
 * a coloured @username prefix when the comment has replyInfo. Clicks on the row and on the report
 * icon go to the optional listener, and a null listener makes them do nothing.
 */
package com.altalix.whom.ui.moment.comment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.data.model.discover.Comment
import com.altalix.whom.databinding.ItemCommentBinding
import app.live.gift.UserSession
import app.live.gift.TimeUtils.defaultFormatter
import app.ui.formatWith

class CommentViewHolder private constructor(val binding: ItemCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: Comment, listener: CommentPagingAdapter.OnCommentClickListener?) {
        binding.comment = comment
        binding.ivReportComment.visibility =
            if (comment.uid == UserSession.instance.user.userId) View.GONE else View.VISIBLE
        // createdTime is treated as seconds and scaled to milliseconds before formatting, so 60
        // becomes 60000.
        binding.tvDateComment.text = comment.createdTime * 1000L formatWith defaultFormatter

        val content = SpannableStringBuilder()
        if (comment.replyInfo != null) {
            val username = "@${comment.replyInfo.discoverUserinfo.username}".let {
                SpannableString(it)
                    .apply { setSpan(ForegroundColorSpan(Color.parseColor("#fe2673")), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
            }
            content.append(username)
                .append(": ")
        }
        content.append(comment.content)
        binding.tvContentComment.text = content

        binding.root.setOnClickListener {
            listener?.onItemClick(comment)
        }
        binding.ivReportComment.setOnClickListener {
            listener?.onReportClick(comment)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CommentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return CommentViewHolder(
                ItemCommentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
