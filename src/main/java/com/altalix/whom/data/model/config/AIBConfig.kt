/*
 * Gson-mapped settings for incoming calls, whose initial values stay in place when the JSON lacks
 * those keys.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AIBConfig : Serializable {
    @SerializedName("switch")
    var callIsOpen: Int = 1//呼入开关

    @SerializedName("maximum")
    var callMaxNum: Int = 5//最大呼入次数

    @SerializedName("hangup")
    var hangup:Int = 20//单位秒,从发出视频到接通视频的间隔时间

    @SerializedName("interval")
    var callInterval: Int = 1*60//呼入间隔时间

    /**
     * For the default 60 seconds this gives 60000; multiplying by 1000L keeps the product in Long
     * range.
     */
    val callIntervalMills: Long
        get() = callInterval * 1000L


    @SerializedName("min_coins")
    var minCoins: Int = 60 //最低金币

    /**
     * Any value other than 1 counts as closed.
     */
    val isOpen: Boolean
        get() = callIsOpen == 1


}
