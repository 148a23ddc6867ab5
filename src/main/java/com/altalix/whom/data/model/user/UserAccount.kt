/*
 * Account state read by Gson: coin totals, paid and VIP flags, lucky spins and free balances.
 * Integer flags become Booleans through getters that count only the value 1 as true.
 */
package com.altalix.whom.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class UserAccount : Serializable{

    /**
     * The Kotlin name says gems, but Gson fills it from the remain_coins key.
     */
    @SerializedName("remain_coins")
    var gemsBalance: Long = 0

    @SerializedName("is_paid")
    var paid = 0

    @SerializedName("is_vip")
    var vipStatus: Int = 0

    /**
     * Any value other than 1, such as 0 or 2, reads as false.
     */
    val isPaid: Boolean
        get() = paid == 1

    val isVip: Boolean
        get() {
           return  vipStatus == 1
        }

    @SerializedName("is_lifetime_vip")
    var lifetimeVipStatus: Int = 0

    @SerializedName("total_coins")
    var totalCoins = 0

    @SerializedName("vip_expired")
    var vipExpired: Long = 0

    /**
     * Nullable, so a JSON null leaves isNotDisturbed false because null never equals 1.
     */
    @SerializedName("isdnd")
    var notDisturbed: Int? = 0
    /**
     * Whether user turn on Not Disturb mode or not
     *
     * @return Boolean value (true/false), true if Not Disturb mode is on
     */
    val isNotDisturbed get() = notDisturbed == 1
    /**
     * Reads only lifetimeVipStatus, separately from isVip.
     */
    val isLifeTimeVip get() = lifetimeVipStatus == 1
    @SerializedName("grade")
    var grade = 0

    @SerializedName("remain_lucky_spins")
    var remainLuckySpins: Int? = 0

    @SerializedName("free_show_balance")
    var freeShowBalance = 0

    @SerializedName("free_oncam_balance")
    var freeOnCamBalance = 0

    /**
     * Uses the same JSON key as Balance.bottleBalance.
     */
    @SerializedName("free_introduction_balance")
    var freeBottleBalance = 0

    @SerializedName("free_msgs_balance")
    var freeMsgBalance = 0

    @SerializedName("free_astro_balance")
    var freeAstroBalance = 0
}
