/*
 * Callback interface for messaging events: connection, login, incoming messages, revocations, read
 * receipts and send-status changes. Each method has a default body, so implementers override only
 * the events they care about. Most defaults just log through timLogI; a disconnect logs through
 * timLogE instead.
 */
package com.live.message.listener

import com.live.message.db.entity.ConversationModel
import com.live.message.model.MessageInfo
import com.live.message.util.timLogE
import com.live.message.util.timLogI
import com.tencent.imsdk.v2.V2TIMMessageReceipt

interface IMEventListener {
    /**
     * The default does nothing and, unlike the other events, logs nothing.
     */
    fun onSyncConversationFinish(conversations: List<ConversationModel>) {

    }
    fun onConnected() {
        timLogI("onConnected()")
    }

    fun onDisconnected(code: Int, desc: String?) {
        timLogE("onDisconnected, code: $code | desc: $desc")
    }

    fun onLoginSuccess() {
        timLogI("onLoginSuccess()")
    }

    fun onLoginFail(code: Int, desc: String?) {
        timLogI("loginFail()")
    }

    fun onUserSigExpired() {
        timLogI("onUserSigExpired()")
    }

    fun onRecvNewMessage(messageInfo: MessageInfo) {
        timLogI("onRecvNewMessage(msgID: ${messageInfo.msgID}, userID: ${messageInfo.userID})")
    }

    fun onRecvMessageRevoked(msgID: String) {
        timLogI("onRecvMessageRevoked($msgID)")
    }

    fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
        timLogI("onRecvC2CReadReceipt()")
    }

    /**
     * errorCode and errorDesc default to null, so callers may omit them. An override inherits
     * these defaults and cannot declare its own.
     */
    fun onMsgStatusRefresh(
        userID: String,
        msgUUID: String,
        msgStatus: Int,
        errorCode: Int? = null,
        errorDesc: String? = null
    ) {
        timLogI("onMsgStatusRefresh(userID: $userID, msgUUID: $msgUUID, status: $msgStatus, code: $errorCode, desc: $errorDesc)")
    }
}
