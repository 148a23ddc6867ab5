/*
 * Keeps one conversation's rows in a list sorted by ascending timestamp, because every row,
 * whether from history, a new arrival or a local tip or ad, enters through insert.
 * getHistoryMessages pages backwards from the oldest SDK-backed row, using the loading and
 * noMoreHistory flags to skip calls that would overlap or find nothing. The view type is the row's
 * msgType, and getCustomMsgHolder turns that type into a holder. Binding passes the listeners to
 * every holder and decides whether the row shows its time. Type filtering in accepts reads lists
 * from Config, which is filled from the constructor's config.
 */
package com.live.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MessageHolderFactory
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.model.CustomMsg
import com.live.message.model.MessageInfo
import com.live.message.model.toMsgInfo
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The messages of one C2C conversation, ordered by time: history pages from the SDK, new messages, and local rows
 * (tips, ads). Subclasses give holders for their own view types through getCustomMsgHolder.
 */
open class MessageListAdapter(msgUIConfig: MsgUIConfig) : RecyclerView.Adapter<MessageBaseHolder>() {

    /**
     * Always sorted by timestamp, because every add goes through insert.
     */
    private val messages = mutableListOf<MessageInfo>()
    private var itemClickListener: OnItemClickListener? = null
    private var itemReportListener: OnClickReportListener? = null
    private var onScrollChange: (() -> Unit)? = null
    /**
     * True while a history request is in flight. It blocks a second request until the callback
     * clears it.
     */
    private var loading = false
    /**
     * Set when a page comes back shorter than PAGE_SIZE, which ends paging until an isFirst
     * reload.
     */
    private var noMoreHistory = false

    init {
        // The config is stored on Config rather than on this adapter, and accepts reads its type
        // lists from there.
        Config.setConfig(msgUIConfig)
    }

    /**
     * The default ignores defaultItemView and builds the holder from the factory by view type.
     * Overrides may use that inflated view instead.
     */
    open fun getCustomMsgHolder(parent: ViewGroup, viewType: Int, defaultItemView: View): MessageBaseHolder =
        MessageHolderFactory.getInstance(parent, viewType)

    override fun getItemCount() = messages.size

    /**
     * The type is the row's msgType, so holders are created and recycled per message type.
     */
    override fun getItemViewType(position: Int) = messages[position].msgType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val defaultItemView = LayoutInflater.from(parent.context).inflate(R.layout.item_message_content, parent, false)
        return getCustomMsgHolder(parent, viewType, defaultItemView)
    }

    override fun onBindViewHolder(holder: MessageBaseHolder, position: Int) {
        val msg = messages[position]
        // The time is shown above the first message and wherever 5 minutes passed since the one before.
        val isShowMsgTime = position == 0 || msg.timestamp - messages[position - 1].timestamp > 300
        // Set on every bind, so a recycled holder gets the current listeners.
        holder.setItemClickListener(itemClickListener)
        holder.setItemReportClickListener(itemReportListener)
        holder.layoutViews(msg, position, isShowMsgTime)
    }

    /**
     * Loads a page of older messages (the latest page when isFirst, which replaces the ones loaded before).
     */
    fun getHistoryMessages(context: Context, userId: String, isFirst: Boolean = false) {
        // A call while loading is dropped. isFirst ignores noMoreHistory, so a fresh load can
        // still run after paging ended.
        if (loading || (!isFirst && noMoreHistory)) return
        loading = true
        // Because the list is sorted, the first SDK-backed row is the oldest one. Local tips and
        // ads carry no SDK message and are skipped. A null anchor asks for the latest page.
        val oldest = if (isFirst) null else messages.firstOrNull { it.v2TIMMessage != null }?.v2TIMMessage
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, PAGE_SIZE, oldest,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>?) {
                    loading = false
                    val page = list.orEmpty()
                    // For example, 20 messages leaves paging open, while 13 or an empty page ends
                    // it.
                    noMoreHistory = page.size < PAGE_SIZE
                    // Only SDK-backed rows are replaced, so local tips and ads survive a reload.
                    if (isFirst) messages.removeAll { it.v2TIMMessage != null }
                    // Each message is converted, filtered and then inserted by timestamp, so the
                    // order of the page does not matter.
                    page.map { it.toMsgInfo(context) }.filter(::accepts).forEach(::insert)
                    // Rows land at scattered positions, so the whole list is refreshed.
                    notifyDataSetChanged()
                    if (isFirst) onScrollChange?.invoke()
                }

                // Only loading is cleared, so the same page can be requested again.
                override fun onError(code: Int, desc: String?) {
                    loading = false
                }
            })
    }

    fun addNewMessage(messageInfo: MessageInfo) {
        if (!accepts(messageInfo)) return
        // Rows with an empty msgID are never treated as duplicates.
        if (messageInfo.msgID.isNotEmpty() && messages.any { it.msgID == messageInfo.msgID }) return
        // insert returns the sorted position, which is usually the end for a new message.
        notifyItemInserted(insert(messageInfo))
    }

    fun addTipsMsg(customMsg: CustomMsg) {
        // Tips and ads skip accepts and the duplicate check.
        notifyItemInserted(insert(customMsg))
    }

    fun addAdMsg(customMsg: CustomMsg) {
        notifyItemInserted(insert(customMsg))
    }

    fun updateMsgStatus(msgUUID: String, status: Int) {
        // The first row with the uuid is used; an unknown uuid changes nothing.
        val index = messages.indexOfFirst { it.uuid == msgUUID }
        if (index < 0) return
        messages[index].status = status
        notifyItemChanged(index)
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setItemReportListener(listener: OnClickReportListener) {
        itemReportListener = listener
    }

    /**
     * Passing null stops the callback after the first history page.
     */
    fun setOnScrollChange(onScrollChange: (() -> Unit)?) {
        this.onScrollChange = onScrollChange
    }

    /** Message types that this list shows: the supported ones and the custom ones, less the ignored. */
    private fun accepts(msg: MessageInfo) =
        (msg.msgType in Config.supportMsgTypes || msg.msgType in Config.customMsgTypeMap.values) &&
            msg.msgType !in Config.ignoreMsgTypeList

    /** Inserts after every message that is not later; returns the position. */
    private fun insert(msg: MessageInfo): Int {
        // Finds the first row that is strictly later, or the end if none is. For example,
        // inserting 20 into [10, 20, 20, 30] gives index 3, after the existing 20s. An empty list
        // gives 0.
        val index = messages.indexOfFirst { it.timestamp > msg.timestamp }.let { if (it < 0) messages.size else it }
        messages.add(index, msg)
        return index
    }

    private companion object {
        /**
         * This is both the request size and the length threshold for noMoreHistory.
         */
        const val PAGE_SIZE = 20
    }
}
