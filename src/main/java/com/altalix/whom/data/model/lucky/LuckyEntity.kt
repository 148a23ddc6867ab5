/*
 * Lucky reward item that Gson reads from JSON and Room stores in tb_lucky, keyed by id. The
 * companion names the rewardType codes and supplies a blank placeholder.
 */
package com.altalix.whom.data.model.lucky

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_lucky")
data class LuckyEntity(
    @SerializedName("ID")
    @PrimaryKey
    val id: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("reward_value")
    val rewardValue: Int,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int
) : Serializable {
    companion object {
        const val REWARD_TYPE_COIN = 1 //金币
        const val REWARD_TYPE_WELCOME = 0
        const val REWARD_TYPE_VOUCHER = 6 //优惠券

        /**
         * This is a getter, so each access builds a new instance; its -1 reward type matches none
         * of the named codes.
         */
        val EMPTY: LuckyEntity
            get() = LuckyEntity("", "", "", "", "", -1, -1, 0, 0)
    }

}
