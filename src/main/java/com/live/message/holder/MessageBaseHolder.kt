/*
 * Base RecyclerView holder for message rows that stores the click, long-click and report listeners
 * and leaves binding to subclasses through layoutViews. Subclasses can read the listeners, but
 * they are only assigned through the setters. The setItem* and setOn* pairs write the same fields,
 * so whichever runs last wins.
 */
package com.live.message.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.listener.OnItemLongClickListener
import com.live.message.model.MessageInfo

abstract class MessageBaseHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    var onItemClickListener: OnItemClickListener? = null
        private set
    var onItemLongClickListener: OnItemLongClickListener? = null
        private set
    var onReportClickListener: OnClickReportListener? = null
        private set

    /**
     * Subclasses bind one message; callers may omit the time and multi-select flags, which default
     * to false.
     */
    abstract fun layoutViews(
        msg: MessageInfo,
        position: Int,
        isShowMsgTime: Boolean = false,
        isMultiSelect: Boolean = false
    )

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Unlike setOnItemLongClickListener, this variant takes a non-null listener, so it cannot
     * clear the field.
     */
    fun setItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun setItemReportClickListener(onReportClickListener: OnClickReportListener?) {
        this.onReportClickListener = onReportClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun setOnReportClickListener(onReportClickListener: OnClickReportListener?) {
        this.onReportClickListener = onReportClickListener
    }

}
