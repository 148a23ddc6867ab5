package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1

class RechargeItem {
    @u2dd1("date")
    val date: String? = null

    @u2dd1("items")
    val items: List<ItemsBean>? = null

    /**
     * One entry of a dated group; payTime starts at 0, and the other fields start null.
     */
    class ItemsBean {
        @u2dd1("type")
        val type: String? = null

        @u2dd1("pay_time")
        val payTime: Long = 0

        @u2dd1("price")
        val price: String? = null

        @u2dd1("title")
        val title: String? = null
    }
}
