package com.altalix.whom.data.model.lucky

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * Keyed by id, so two entries sharing an id map to one row.
 */
@Entity(tableName = "tb_lucky")
data class LuckyEntity(
    @u2dd1("ID")
    @PrimaryKey
    val id: String,
    @u2dd1("icon")
    val icon: String,
    @u2dd1("title")
    val title: String,
    @u2dd1("thumb")
    val thumb: String,
    @u2dd1("label")
    val label: String,
    @u2dd1("reward_type")
    val rewardType: Int,
    @u2dd1("reward_value")
    val rewardValue: Int,
    @u2dd1("sort")
    val sort: Int,
    @u2dd1("status")
    val status: Int
) : Serializable {
    companion object {
        const val REWARD_TYPE_COIN = 1 //金币
        const val REWARD_TYPE_WELCOME = 0
        const val REWARD_TYPE_VOUCHER = 6 //优惠券

        /**
         * A getter, so each read builds a new instance; rewardType -1 matches no REWARD_TYPE
         * constant.
         */
        val EMPTY: LuckyEntity
            get() = LuckyEntity("", "", "", "", "", -1, -1, 0, 0)
    }

}
