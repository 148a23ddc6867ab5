/*
 * Marker interface for custom message payloads. toJson serialises the implementing object with one
 * shared Gson instance, which is created lazily on first use.
 */
package com.live.message.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder

interface CustomMsgContent {
    fun toJson(): String = gson.toJson(this)

    companion object {
        private val gson: Gson by lazy {
            val builder = GsonBuilder()
            builder.disableHtmlEscaping()
            builder.create()
        }
    }
}
