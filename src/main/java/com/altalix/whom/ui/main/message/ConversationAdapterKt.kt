/*
 * Diff rules for conversation pages: rows match by id and rebind only when one of seven displayed
 * fields differs.
 */
@file:JvmName("ConversationAdapterKt")

package com.altalix.whom.ui.main.message

import androidx.recyclerview.widget.DiffUtil
import com.live.message.db.entity.ConversationModel

val itemCallback = object : DiffUtil.ItemCallback<ConversationModel>() {

    override fun areItemsTheSame(oldItem: ConversationModel, newItem: ConversationModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationModel, newItem: ConversationModel): Boolean {
        // Fields outside these seven are ignored, so a change only there keeps the old row on
        // screen.
        return oldItem.lastMsgContent == newItem.lastMsgContent
                && oldItem.unreadCount == newItem.unreadCount
                && oldItem.avatar == newItem.avatar
                && oldItem.userID == newItem.userID
                && oldItem.timestamp == newItem.timestamp
                && oldItem.nickname == newItem.nickname
                && oldItem.isPinned == newItem.isPinned
    }
}
