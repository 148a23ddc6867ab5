/*
 * Single long-press callback that passes the pressed message and its position.
 */
package com.live.message.listener

import com.live.message.model.MessageInfo

interface OnItemLongClickListener {
    fun onLongClick(msg: MessageInfo, position: Int)
}
