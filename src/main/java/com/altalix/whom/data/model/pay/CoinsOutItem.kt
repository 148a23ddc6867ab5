package com.altalix.whom.data.model.pay

import com.google.gson.annotations.SerializedName as u2dd1

class CoinsOutItem {
    @u2dd1("date")
    var date: String? = null
        private set

    @u2dd1("items")
    var items: List<ItemsBean>? = null
        private set

    class ItemsBean {
        @u2dd1("msg")
        var msg: String? = null
            private set

        @u2dd1("coins")
        var coins: Int = 0
            private set

        @u2dd1("t")
        var type: Int = 0
            private set

        @u2dd1("time")
        var time: Long = 0
            private set

        /**
         * toUid is a non-null val with an empty default, but fromUid is a nullable var, so readers
         * must handle null there.
         */
        @u2dd1("to_uid")
        val toUid: String = ""

        @u2dd1("from_uid")
        var fromUid: String? = null
            private set
    }
}
