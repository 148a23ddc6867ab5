/*
 * Immutable, serializable chat message; msgType takes one of the companion codes, while isSender
 * and system are separate flags that default to false.
 */
package com.altalix.whom.data.model.message

import java.io.Serializable

data class ChatMsg(val content: String, val title: String?,
                   val isSender: Boolean = false,
                   val userId: String = "",
                   val system: Boolean = false,
                   val msgType:Int) : Serializable {
    companion object{
        const val MSG_TYPE_SYSTEM = 0
        const val MSG_TYPE_TEXT = 1
        const val MSG_TYPE_EMOJI = 2
    }
}
