/*
 * Binds the list header row; its layoutViews leaves the inflated header layout unchanged.
 */
package com.live.message.holder

import android.view.View
import com.live.message.model.MessageInfo

class MessageHeaderHolder(itemview: View) : MessageBaseHolder(itemview) {
    override fun layoutViews(msg: MessageInfo, position: Int,isShowMsgTime: Boolean, isMultiSelect: Boolean) {
    }
}
