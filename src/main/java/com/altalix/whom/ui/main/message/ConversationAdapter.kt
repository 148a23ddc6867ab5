/*
 * Pages ConversationModel rows into a RecyclerView, using a native-ad holder for the item whose id
 * marks it as an ad and a conversation holder for every other item. Rows are diffed by
 * itemCallback, and each row gets the current listener when it binds. One XPopup builder is
 * created lazily from the first parent's context and shared by all conversation holders.
 */
package com.altalix.whom.ui.main.message

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.XPopup
import app.ui.main.message.viewholder.ConversationViewHolder
import app.ui.main.message.viewholder.NativeAdConversationViewHolder

class ConversationAdapter : PagingDataAdapter<ConversationModel, BaseConversationViewHolder>(itemCallback) {

    @set:JvmName("assignOnItemActionListener") var onItemActionListener: ItemActionListener? = null

    /**
     * The property setter is renamed for the JVM so this function can own the
     * setOnItemActionListener signature without a clash.
     */
    fun setOnItemActionListener(listener: ItemActionListener?) { onItemActionListener = listener }
    private var _xPopupBuilder: XPopup.Builder? = null
    val xPopupBuilder: XPopup.Builder?
        get() = _xPopupBuilder

    override fun onBindViewHolder(holder: BaseConversationViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders; those rows are left unbound.
        item?.let { holder.bindData(it, onItemActionListener) }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null placeholder item falls through to the conversation type.
        return when (item?.id) {
            "ad_conversation_native" -> VIEW_NATIVE_AD
            else -> VIEW_TYPE_CONV
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConversationViewHolder {
        if (_xPopupBuilder == null)
            _xPopupBuilder = XPopup.Builder(parent.context)
        return when {
            viewType == VIEW_NATIVE_AD -> NativeAdConversationViewHolder.FACTORY.create(parent)
            else -> ConversationViewHolder.FACTORY.create(parent, xPopupBuilder)
        }
    }

    interface ItemActionListener {
        fun onItemClick(model: ConversationModel)
        fun onItemLongClick(model: ConversationModel)
    }

    companion object {
        private const val VIEW_NATIVE_AD = 1
        private const val VIEW_TYPE_CONV = 2
        private const val VIEW_REWARD_AD = 3
    }
}
