/*
 * Message with one followName string, bound by Gson to key followName.
 */
package com.live.message.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveFollowMsgEntity(
    @SerializedName("followName")
    val followName: String
) : ILiveMessage(), Serializable
