package com.live.message.model

import com.google.gson.Gson as u2da6_2
import com.google.gson.GsonBuilder as u2dd8_2

interface CustomMsgContent {
    /**
     * Every implementation inherits this, serializing its own fields.
     */
    fun toJson(): String = gson.toJson(this)

    companion object {
        // Built on the first toJson call, then shared by all implementations.
        private val gson: u2da6_2 by lazy {
            val builder = u2dd8_2()
            builder.disableHtmlEscaping()
            builder.create()
        }
    }
}
