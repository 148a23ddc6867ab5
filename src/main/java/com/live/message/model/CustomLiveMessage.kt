/*
 * Wrapper pairing an integer type with ILiveMessage content. The SerializedName annotations pin
 * the Gson keys to "type" and "content".
 */
package com.live.message.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomLiveMessage(
    @SerializedName("type")
    val type: Int,
    @SerializedName("content")
    val content: ILiveMessage
) : Serializable
