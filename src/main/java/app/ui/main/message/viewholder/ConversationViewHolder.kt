/*
 * Binds one conversation row: the data-binding variable, relative time, unread badge, avatar and
 * name, plus click and long-click forwarded to the adapter's listener. The official account's row
 * is hidden, yet it still gets the customer-service name and a local placeholder avatar instead of
 * the remote one. Rows come from create, which inflates the item layout.
 */
package app.ui.main.message.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.live.prefs.PrefsStore
import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import app.live.gift.TimeUtils
import app.ui.loadResource
import app.ui.loadUrl
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemConversationBinding
import com.altalix.whom.preferences.getOfficialId2
import com.altalix.whom.ui.main.message.BaseConversationViewHolder
import com.altalix.whom.ui.main.message.ConversationAdapter
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.XPopup

class ConversationViewHolder(
    private val viewBinding: ItemConversationBinding,
    private val listener: XPopup.Builder?
) : BaseConversationViewHolder(viewBinding.root) {

    override fun bindData(
        entity: ConversationModel,
        actionListener: ConversationAdapter.ItemActionListener?
    ) {
        viewBinding.conversation = entity
        // Pinned state is shown through the container's selected state, and it is reset for
        // unpinned rows because views are recycled.
        viewBinding.clContainer.isSelected = entity.isPinned

        // 设置时间
        viewBinding.tvMessageTime.text = TimeUtils.formatRelative(entity.timestamp, TimeUtils.DEFAULT_FORMAT)

        // 官方账号的会话隐藏
        itemView.isVisible = entity.userID != PrefsStore.getOfficialId2()

        // 未读消息角标
        if (entity.unreadCount > 0) {
            viewBinding.tvUnreadCount.isVisible = true
            viewBinding.tvUnreadCount.text = DisplayHelper.formatCappedNumber(entity.unreadCount, 2)
        } else {
            // Hidden explicitly because a recycled view may still show a previous row's badge.
            viewBinding.tvUnreadCount.isVisible = false
        }

        if (entity.userID == PrefsStore.getOfficialId2()) {
            viewBinding.ivAnchorAvatar.loadResource(R.drawable.bg_img_placeholder)
            viewBinding.tvUserName.text = ResourceUtils.getString(R.string.customer_service)
        } else {
            viewBinding.ivAnchorAvatar.loadUrl(
                url = entity.avatar,
                placeHolder = R.drawable.bg_img_placeholder_icon
            )
            viewBinding.tvUserName.text = entity.nickname
        }

        // Hands the row to the XPopup builder, when one was given, so that it tracks touches on
        // this view for placing popups.
        listener?.watchView(itemView)
        itemView.setOnClickListener { onItemClick(actionListener, entity, it) }
        // The lambda returns true, so the long-click is consumed and no regular click fires after
        // it.
        itemView.setOnLongClickListener { onItemLongClick(actionListener, entity, it) ; true }
    }

    companion object {
        val FACTORY get() = this
        /**
         * Forwards the tapped entity to the adapter's listener; nothing happens when the listener
         * is null.
         */
        fun onItemClick(
            actionListener: ConversationAdapter.ItemActionListener?,
            entity: ConversationModel,
            view: View?
        ) {
            actionListener?.onItemClick(entity)
        }

        fun onItemLongClick(
            actionListener: ConversationAdapter.ItemActionListener?,
            entity: ConversationModel,
            view: View?
        ) {
            actionListener?.onItemLongClick(entity)
        }

        /**
         * Inflates without attaching to the parent, since the list attaches the row itself.
         */
        fun create(parent: ViewGroup, listener: XPopup.Builder?): ConversationViewHolder {
            val binding = ItemConversationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ConversationViewHolder(binding, listener)
        }
    }
}
