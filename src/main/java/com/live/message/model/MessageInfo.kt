/*
 * Models one chat message for display. It optionally wraps the IM SDK's V2TIMMessage and copies
 * its core fields, while mutable fields hold per-type content, selection and translation state set
 * after construction. deleteMsg passes the wrapped message to the SDK, and nickName reads from it
 * on each access.
 */
package com.live.message.model

import android.util.Size
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.UUID

/**
 * The default uuid is a random UUID with its dashes removed, followed by the creation time in
 * milliseconds, so each instance gets its own key even when msgID is empty.
 */
open class MessageInfo(
    var msgID: String,
    var msgType: Int,
    var status: Int,
    val timestamp: Long,
    val faceUrl: String,
    val userID: String,
    val isSelf: Boolean,
    val v2TIMMessage: V2TIMMessage? = null,
    var customMessage: CustomMsgContent? = null,
    var customMsgContent: String? = null,
    var textContent: String? = null,
    var imgSize: Size? = null,//图片或视频宽高
    var dataPath: String? = null,//图片地址，或者语音、视频地址
    var duration: Int? = null,//语音时长
    val uuid: String = UUID.randomUUID().toString().replace("-", "")+System.currentTimeMillis(),
    var isSelected: Boolean = false, //是否选中
) {
    var translateRes: String? = null//消息翻译的缓存结果
    var translateing: Boolean = false//是否正在翻译
    var isMultiSelect: Boolean = false// 多选状态
    var notificationContent: String = ""

    companion object {
        /**
         * Both placeholders have an empty id, no wrapped message and timestamp 0, and differ only
         * in msgType.
         */
        val EMPTY_MESSAGE =
            MessageInfo(
                "",
                146,
                V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC,
                0,
                "",
                "",
                false
            )
        val LOADING_MESSAGE =
            MessageInfo(
                "",
                145,
                V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC,
                0,
                "",
                "",
                false
            )
    }

    /**
     * The SDK's error code and description are dropped, so the callback only receives true or
     * false, and nothing is reported when the callback is null.
     */
    fun deleteMsg(callback: ((Boolean) -> Unit)? = null) {
        V2TIMManager.getMessageManager().deleteMessages(
            listOf(v2TIMMessage),
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    callback?.invoke(false)
                }

                override fun onSuccess() {
                    callback?.invoke(true)
                }
            })
    }

    val nickName: String
        get() = v2TIMMessage?.nickName ?: ""
}
