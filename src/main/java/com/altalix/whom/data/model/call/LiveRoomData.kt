/*
 * Gson-mapped room channel and its token, serializable as one unit.
 */
package com.altalix.whom.data.model.call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveRoomData(@SerializedName("channel") val roomId: String, @SerializedName("token") val token: String) : Serializable
