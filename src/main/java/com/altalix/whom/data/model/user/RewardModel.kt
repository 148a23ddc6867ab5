/*
 * Reward response read by Gson, holding server current and start times, a countdown and the nested
 * ad detail; only countDown can be reassigned in code.
 */
package com.altalix.whom.data.model.user

import com.google.gson.annotations.SerializedName

class RewardModel {
    @SerializedName("currenttime")
    val currentTime: Long = 0L

    @SerializedName("starttime")
    val startTime: Long = 0L

    @SerializedName("advertising")
    val detail: RewardDetail? = null

    @SerializedName("countdown")
    var countDown: Long = 0L
}
