/*
 * Outcome of a lucky draw as Gson reads it: the drawn item's id with its reward type and value.
 */
package com.altalix.whom.data.model.lucky

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LuckyResult(
        @SerializedName("luckyid")
        val luckyId: String,
        @SerializedName("reward_type")
        val rewardType: Int,
        @SerializedName("reward_vaule")
        val rewardValue: Int) : Serializable {
    /**
     * 错误标记
     */
    companion object {
        /**
         * One shared instance, with id "error" and -1 in both reward fields.
         */
        val ERROR: LuckyResult = LuckyResult("error", -1, -1)
    }

}
