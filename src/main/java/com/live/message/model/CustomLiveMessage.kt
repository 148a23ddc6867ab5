package com.live.message.model

import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * Java serialization of this object also needs the runtime content type to be Serializable.
 */
data class CustomLiveMessage(
    @u2dd1("type")
    val type: Int,
    @u2dd1("content")
    val content: ILiveMessage
) : Serializable
