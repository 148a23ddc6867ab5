/*
 * Incoming call invitation parsed from JSON with public mutable fields; the "callId" key fills
 * callerId, and numeric fields default to 0.
 */
package com.altalix.whom.data.model.call

import com.google.gson.annotations.SerializedName

class CallInvitationBean {
    @SerializedName("calleeToken")
    var calleeToken: String? = null

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("callId")
    var callerId: String? = null

    @SerializedName("callType")
    var callType: Int = 0

    @SerializedName("role")
    var role: Int = 0

    @SerializedName("matchId")
    var matchId: String? = null
}
