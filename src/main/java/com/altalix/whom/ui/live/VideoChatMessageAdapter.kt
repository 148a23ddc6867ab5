/*
 * Holds chat messages in an in-memory list and renders each as one of three row kinds in a
 * RecyclerView. getItemViewType picks a kind from the message's system flag and msgType, and
 * onCreateViewHolder inflates the matching layout for that kind. onBindViewHolder then fills the
 * row, choosing what to do by the holder's class. Messages are only ever appended, through
 * addData, which also notifies the RecyclerView of the new last row. isContainMsg scans the same
 * list for a message with equal content.
 */
package com.altalix.whom.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.live.gift.ResourceUtils
import com.airbnb.lottie.LottieAnimationView
import com.altalix.whom.R
import com.altalix.whom.data.model.message.ChatMsg
import com.altalix.whom.databinding.ItemChatMsgBinding
import com.altalix.whom.databinding.ItemSystemChatMsgBinding
import com.live.message.holder.MessageDynamicEmojiHolder

class VideoChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position the RecyclerView asks about; addData is the only code here
     * that changes it, so adapter positions always equal indices in this list.
     */
    private val mutableList = ArrayList<ChatMsg>()

    fun addData(msg: ChatMsg) {
        mutableList.add(msg)
        // After the add, itemCount is already the new size, so itemCount - 1 is the appended
        // message's index; with 3 messages present the new one lands at 3 and only row 3 is
        // announced as inserted.
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The system check comes first, so a system message is type 0 even when its msgType is
        // 136; the numbers returned here must match the cases in onCreateViewHolder.
        return when {
            mutableList[position].system -> 0
            // 136 is the dynamic emoji message type
            mutableList[position].msgType == 136 -> 2
            else -> {
                1
            }
        }
    }

    /**
     * Linear scan comparing content with equality; returns on the first match and returns false
     * for an empty list, so cost grows with the number of messages.
     */
    fun isContainMsg(content: String): Boolean {
        for (message in mutableList) {
            if (message.content == content) {
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoChatViewHolder) {
            holder.bindViewData(mutableList[position])
        } else if (holder is SystemVideoChatViewHolder) {
            holder.bindViewData(mutableList[position])
        } else if (holder is MessageDynamicEmojiHolder) {
            val animationView = holder.itemView.findViewById<LottieAnimationView>(R.id.ll_dynamic_emoji_root)
            // The message content is used as a file name under the dynamic_emoji asset folder, and
            // the animation is started again on every bind, including when a recycled row is
            // rebound.
            animationView.setAnimation("dynamic_emoji/" + mutableList[position].content)
            animationView.playAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                SystemVideoChatViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_system_chat_msg, parent, false)
                )
            }
            2 -> {
                MessageDynamicEmojiHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_emoji, parent, false)
                )
            }
            else -> {
                VideoChatViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_msg, parent, false)
                )
            }
        }
    }

    inner class VideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemChatMsgBinding = ItemChatMsgBinding.bind(itemView)

        fun bindViewData(model: ChatMsg) {
            itemChatMsgBinding.tvMsgContent.text = model.content
            // The sender flag is carried by the view's selected state rather than by separate text
            // or styling set here.
            itemChatMsgBinding.tvMsgContent.isSelected = model.isSender
        }
    }

    inner class SystemVideoChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemChatMsgBinding = ItemSystemChatMsgBinding.bind(itemView)

        fun bindViewData(model: ChatMsg) {
            // Text comes from a fixed string resource; the bound message's own content is not
            // shown in this row.
            itemChatMsgBinding.tvContent.text = ResourceUtils.getString(R.string.contact_need_enable_video_permission)
        }
    }
}
