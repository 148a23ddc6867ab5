/*
 * Serializable carrier of a call's channel id, caller id, numeric call type and optional anchor.
 */
package com.altalix.whom.data.model.call

import com.altalix.whom.data.model.anchor.AnchorInfo
import java.io.Serializable

data class ConversationBean(var channelId : String, var callerId: String, var callType: Int, var anchorInfo: AnchorInfo?): Serializable
