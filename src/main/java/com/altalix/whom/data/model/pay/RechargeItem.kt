/*
 * Gson reads recharge history grouped by day: each RechargeItem holds one date string and the
 * ItemsBean records that fall under it.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName

class RechargeItem {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("items")
    val items: List<ItemsBean>? = null

    class ItemsBean {
        @SerializedName("type")
        val type: String? = null

        /**
         * pay_time is read as a number and stays 0 when the field is absent, because the
         * no-argument constructor runs first.
         */
        @SerializedName("pay_time")
        val payTime: Long = 0

        @SerializedName("price")
        val price: String? = null

        @SerializedName("title")
        val title: String? = null
    }
}
