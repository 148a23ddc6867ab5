/*
 * Gson-mapped robot greeting settings; its timings arrive as strings and become milliseconds only
 * when read through the derived properties.
 */
package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.random.Random

class AIAConfig : Serializable {
    @SerializedName("robot_switch")
    var robotSwitch: Int = 0
    //单位秒,给用户打招呼的时间
    @SerializedName("robot_start")
    var robotStart = ""

    // 纯数字按秒解析,否则按 "min-max" 区间随机取值
    private fun convertString2Long(value: String): Long {
        // For "45" this yields 45000; for "30-40" a random whole number of seconds in [30, 40)
        // times 1000; a missing or unparsable bound falls back to 45 or 60.
        var result: Long
        result = value.toLongOrNull().let {
            if (it!=null){
                return@let it
            }else{
                val split = value.split("-")
                val from = split.getOrNull(0)?.toLongOrNull()?: 45L
                val to = split.getOrNull(1)?.toLongOrNull()?: 60L
                return@let Random.nextLong(from, to)
            }
        }
        return result * 1000
    }

    /**
     * Computed on each access, so a range string can give a different delay every time.
     */
    val robotIntervalMills :Long
        get() =convertString2Long(robotInterval)

    val robotStartMills :Long
        get() =convertString2Long(robotStart)

    //单位秒,机器人说下一句的间隔时间
    @SerializedName("robot_2_speech_interval")
    var robotInterval: String =""

    /**
     * Only the value 1 enables the robot.
     */
    val isOpen: Boolean
        get() = robotSwitch == 1

}
