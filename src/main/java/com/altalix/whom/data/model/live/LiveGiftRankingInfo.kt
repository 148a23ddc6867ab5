package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * coins stays a string, so parse it before any numeric comparison.
 */
data class LiveGiftRankingInfo(
    @u2dd1("from_coins")
    val coins: String,//金币
    @u2dd1("from_uid")
    val senderId: String,//用户id
    @u2dd1("user_info")
    val userInfo: DiscoverUserinfo//用户信息
) : Serializable
