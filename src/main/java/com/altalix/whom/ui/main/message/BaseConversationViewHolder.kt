/*
 * Base for conversation rows; subclasses fill their views from one ConversationModel plus an
 * optional action listener.
 */
package com.altalix.whom.ui.main.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.message.db.entity.ConversationModel

abstract class BaseConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(
        model: ConversationModel,
        listener: ConversationAdapter.ItemActionListener?
    )
}
