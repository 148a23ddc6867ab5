/*
 * Gson model of coin history grouped by date. Each entry carries its date string and a list of
 * ItemsBean records holding a message, a coin amount, a type code, a time and two user ids.
 */
package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName

class CoinsOutItem {
    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("items")
    var items: List<ItemsBean>? = null
        private set

    class ItemsBean {
        @SerializedName("msg")
        var msg: String? = null
            private set

        @SerializedName("coins")
        var coins: Int = 0
            private set

        /**
         * The JSON key is the short "t"; the value stays 0 when the key is absent.
         */
        @SerializedName("t")
        var type: Int = 0
            private set

        @SerializedName("time")
        var time: Long = 0
            private set

        /**
         * This is read-only with an empty-string default, unlike the nullable fields around it,
         * which have private setters.
         */
        @SerializedName("to_uid")
        val toUid: String = ""

        @SerializedName("from_uid")
        var fromUid: String? = null
            private set
    }
}
