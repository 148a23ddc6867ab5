/*
 * Holds one process-wide set of mutable message settings: lists of message type codes, a map from
 * custom type names to codes, and styling values such as user role, bubble drawables, margin and
 * avatar radius. The styling values can be changed only through setConfig, which copies them from
 * a MsgUIConfig. Until it is called, they keep the defaults declared here.
 */
package com.live.message.util

import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig

object Config {
    /**
     * Starts empty, so no type code is ignored by default.
     */
    var ignoreMsgTypeList: List<Int> = listOf()
    //自定义消息类型
    var customMsgTypeMap: MutableMap<String, Int> = hashMapOf<String, Int>()
    // Message type codes supported by default
    var supportMsgTypes: List<Int> =
        listOf(
            -99,
            0,
            32,
            48,
            64,
            80,
            96,
            112,
            129,
            256,
            129,
            131,
            132,
            16,
            133,
            136,
            137,
            144,
            149,
            150
        )
    /**
     * The private setter leaves setConfig as the only way to change this value.
     */
    var userType = USERTYPE.ANCHOR
        private set
    var avatarRoundedRadius = 0
        private set

    var leftChatBubble = R.drawable.chat_other_bg
        private set

    var rightChatBubble = R.drawable.chat_bubble_myself
        private set

    var videoCallIcon = R.drawable.ic_video_time
        private set
    var bubblMargin = 0
        private set
    /**
     * Every call overwrites all six styling fields together, so there is no partial update.
     */
    fun setConfig(uiConfig: MsgUIConfig) {
        userType = uiConfig.useType
        this.leftChatBubble = uiConfig.leftChatBubble
        this.rightChatBubble = uiConfig.rightChatBubble
        bubblMargin = uiConfig.bubblMargin
        this.videoCallIcon = uiConfig.videoCallIcon
        this.avatarRoundedRadius = uiConfig.avatarRoundedRadius
    }


}
