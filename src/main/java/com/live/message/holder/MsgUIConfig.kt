/*
 * Holds chat list display settings: the user type plus drawable ids, bubble margin and avatar
 * radius, with defaults for everything except useType.
 */
package com.live.message.holder

import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE

data class MsgUIConfig(
   val  useType: USERTYPE,
   val  leftChatBubble:Int = R.drawable.chat_other_bg,
   val  rightChatBubble:Int = R.drawable.chat_bubble_myself,
   val  bubblMargin:Int = 0,
   val  videoCallIcon:Int = R.drawable.ic_video_time,
   val  avatarRoundedRadius: Int = 0,
)
