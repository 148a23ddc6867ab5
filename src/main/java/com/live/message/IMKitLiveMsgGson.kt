/*
 * Builds, on first use, one shared Gson that parses CustomLiveMessage through
 * AbstractElementAdapter.
 */
package com.live.message

import com.google.gson.GsonBuilder
import com.live.message.model.CustomLiveMessage
import com.live.message.util.AbstractElementAdapter

val liveMsgGson by lazy {
    GsonBuilder().apply {
        registerTypeAdapter(CustomLiveMessage::class.java, AbstractElementAdapter())
    }.create()
}
