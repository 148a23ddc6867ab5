/*
 * One gift ranking row: the sender's coins as a string, the sender id, and the sender's
 * DiscoverUserinfo profile.
 */
package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveGiftRankingInfo(
    @SerializedName("from_coins")
    val coins: String,//金币
    @SerializedName("from_uid")
    val senderId: String,//用户id
    @SerializedName("user_info")
    val userInfo: DiscoverUserinfo//用户信息
) : Serializable
