/*
 * Reports a send outcome to every IMKit listener by receiver and message uuid: status 3 with code
 * and description on error, status 2 on success.
 */
package com.live.message

import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendLocaleMessageCallback(private val receiver: String, private val messageInfo: MessageInfo) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onProgress(progress: Int) {
    }

    override fun onError(code: Int, desc: String) {
        IMKit.sIMEventListeners.forEach {
            it.onMsgStatusRefresh(receiver, messageInfo.uuid, 3, code, desc)
        }
    }

    override fun onSuccess(p0: V2TIMMessage?) {
        // A null message on success reports nothing.
        p0 ?: return
        IMKit.sIMEventListeners.forEach {
            it.onMsgStatusRefresh(receiver, messageInfo.uuid, 2)
        }
    }
}
