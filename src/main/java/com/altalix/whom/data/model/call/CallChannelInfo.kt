/*
 * Call channel data holding a per-user token map keyed by uid, turned into an outgoing invite or
 * the session user's token.
 */
package com.altalix.whom.data.model.call

import app.live.gift.UserSession
import com.altalix.whom.live.CallInviteData
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CallChannelInfo(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("token")
    val token: String?,
    @SerializedName("tokens")
    val tokens: JsonObject?
){
    fun toCallInvite(callType: Int, toUid: String): CallInviteData {
        // The invite carries the callee's token looked up by toUid, or an empty string if missing.
        return CallInviteData(
            channel = channel,
            token = tokens?.get(toUid)?.asString ?: "",
            fromUid = UserSession.instance.user.userId,
            toUid = toUid,
            callType = callType
        )
    }

    /**
     * Looks up the session user's id in tokens; empty when absent.
     */
    val myToken: String
        get() = tokens?.get(UserSession.instance.user.userId)?.asString ?: ""
}
