/*
 * Relays send results to all IMKit listeners for the given receiver and message uuid, as
 * SendLocaleMessageCallback does: an error gives status 3 plus code and desc, and a success gives
 * status 2.
 */
package com.live.message

import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class SendMessageCallback(
    private val receiver: String, private val messageInfo: MessageInfo
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(p0: V2TIMMessage?) {
        // A null result sends no status.
        p0 ?: return
        IMKit.sIMEventListeners.forEach { listener ->
            listener.onMsgStatusRefresh(receiver, messageInfo.uuid, 2)
        }
    }

    override fun onError(code: Int, desc: String) {
        IMKit.sIMEventListeners.forEach { listener ->
            listener.onMsgStatusRefresh(receiver, messageInfo.uuid, 3, code, desc)
        }
    }

    override fun onProgress(progress: Int) {

    }

}
