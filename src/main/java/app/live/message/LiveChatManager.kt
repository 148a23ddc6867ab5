/*
 * Singleton that sends custom live-room messages through the Tencent IM group API. joinGroup2
 * records the joined group ID on success. Each send helper wraps an entity in a CustomLiveMessage
 * with a numeric type and passes it to sendMessage. sendMessage drops messages while no group ID
 * is held, so sends only go out after a successful join and before leaveGroup.
 */
package app.live.message

import com.live.message.model.CustomLiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveTextMsgEntity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.base.util.CustomMessageSerializer
import logging.core.Logger

/**
 * 负责 IM 群组的加入、退出以及自定义消息的发送
 */
object LiveChatManager {

    // 消息发送后的回调
    var onMessageSent: ((CustomLiveMessage) -> Unit)? = null
    /**
     * Serializes the message to JSON bytes and sends them to the current group with no result
     * callback, so onMessageSent fires right after the send call and not after delivery.
     */
    fun sendMessage(message: CustomLiveMessage) {
        // 未加入群组时不发送
        if (currentGroupId.isNullOrEmpty()) return
        // 调用 IM SDK 发送群自定义消息
        val payload = CustomMessageSerializer.toJson(message)

// 转成 ByteArray
        val data = payload.toByteArray()
        V2TIMManager.getInstance().sendGroupCustomMessage(data, currentGroupId,
            1, null)
        onMessageSent?.invoke(message)
    }

    /**
     * Set only in joinGroup2's success callback and cleared by leaveGroup; while it is null or
     * empty, sendMessage sends nothing.
     */
    private var currentGroupId: String? = null

    /**
     * 退出当前群组并清空群组 ID
     */
    fun leaveGroup() {
        V2TIMManager.getInstance().quitGroup(currentGroupId,null)
        currentGroupId = null
    }

    /**
     * 组装数据：发送礼物消息
     */
    fun sendGift(
        sendName: String,
        iconUrl: String,
        giftName: String,
        giftCount: Int,
        thirdAnimationUrl: String?,
        animationUrl: String?,
        svgaUrl: String?
    ) {
        val data = LiveGiftMsgEntity(sendName, iconUrl, giftName, giftCount, thirdAnimationUrl, animationUrl, svgaUrl)
        val payload = CustomLiveMessage(3, data)
        sendMessage(payload)
    }

    /**
     * 组装数据：发送通用文本消息
     */
    fun sendText(content: String, user: String? = null, head: String? = null) {
        // A null user or head is stored as an empty string.
        val data = LiveTextMsgEntity(content = content).apply {
            senderName = user ?: ""
            senderAvatar = head ?: ""
        }
        val payload = CustomLiveMessage(2, data)
        sendMessage(payload)
    }

    /**
     * 加入 IM 群组，成功后发送进场消息，失败时回调错误码
     */
    fun joinGroup2(roomID: String,onFail: (Int) -> Unit) {
        V2TIMManager.getInstance().joinGroup(roomID, null,object :V2TIMCallback{
            override fun onError(code: Int, desc:  String?){
                Logger.error("joinLiveGroup failed: $code, $desc")
                onFail(code)
            }
            override fun onSuccess(){
                // Set before the join message is sent, because sendMessage skips sending while the
                // group ID is empty.
                currentGroupId = roomID
                sendMessage(CustomLiveMessage(0, LiveJoinMsgEntity()))
            }
        })

    }

    fun sendFollow(followName: String){
        val data = LiveFollowMsgEntity(followName)
        val payload = CustomLiveMessage(1, data)
        sendMessage(payload)
    }

}
