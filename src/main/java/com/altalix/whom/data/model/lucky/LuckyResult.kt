package com.altalix.whom.data.model.lucky

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

data class LuckyResult(
        @u2dd1("luckyid")
        val luckyId: String,
        @u2dd1("reward_type")
        val rewardType: Int,
        @u2dd1("reward_vaule")
        val rewardValue: Int) : Serializable {
    /**
     * 错误标记
     */
    companion object {
        /**
         * Created once and shared; rewardType -1 matches no LuckyEntity REWARD_TYPE constant.
         */
        val ERROR: LuckyResult = LuckyResult("error", -1, -1)
    }

}
