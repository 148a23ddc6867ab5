/*
 * Gson-mapped video resource for a simulated incoming call from an anchor, which can be turned
 * into a VirtualVideoEntity.
 */
package com.altalix.whom.data.model.call

import com.altalix.whom.data.entity.VirtualVideoEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 虚拟接听-来电主播视频资源信息
 */
data class FakeVideoCall(
    @SerializedName("uid") val userId : String = "",
    @SerializedName("url")val videoUrl : String = "",//URL
    @SerializedName("receiveTime") val receiveTime : Long = 0L, //时长
    @SerializedName("mute") val mute:Int = 1//是否静音
) : Serializable {

    /**
     * Passes url, user id and mute flag in that order; receiveTime is not carried over.
     */
    fun toVideoVirtualEntity() = VirtualVideoEntity(videoUrl,userId, mute)

}
