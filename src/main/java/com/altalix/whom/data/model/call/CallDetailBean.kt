/*
 * Call cost snapshot from JSON: remaining coins, video chat price and remaining duration, each
 * null when its key is absent.
 */
package com.altalix.whom.data.model.call

import com.google.gson.annotations.SerializedName

class CallDetailBean {
    @SerializedName("remain_coins")
    var remainCoins: Long? = null
        private set

    @SerializedName("video_chat_price")
    var chatPrice: Long? = null
        private set

    @SerializedName("remain_durations")
    var remainDuration: Long? = null
        private set
}
