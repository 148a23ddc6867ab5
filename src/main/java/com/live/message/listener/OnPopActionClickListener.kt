/*
 * Callbacks for the actions offered on a message: copy, delete, forward, revoke, resend and
 * multi-select. Each receives the position and the message. All six are abstract, so every
 * implementer must handle each one.
 */
package com.live.message.listener

import com.live.message.model.MessageInfo

interface OnPopActionClickListener {
    fun onCopyClick(position: Int, msg: MessageInfo)
    fun onDeleteMessageClick(position: Int, msg: MessageInfo)
    fun onForwardMessageClick(position: Int, msg: MessageInfo)
    fun onRevokeMessageClick(position: Int, msg: MessageInfo)
    fun onReSendMessageClick(position: Int, msg: MessageInfo)
    fun onMultSelectMessageClick(position: Int, msg: MessageInfo)
}
