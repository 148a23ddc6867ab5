/*
 * Holds a serializable user profile whose getAge works out whole years from a yyyy-MM-dd birthday
 * against the current date. It returns -1 for an empty or future birthday and 0 for the all-zero
 * placeholder. Text that fails to parse makes it throw ParseException.
 */
package com.altalix.whom.data.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class DiscoverUserinfo (
    val uid :String,
    val username: String,
    val avatar :String,
    val birthday: String,
    val gender: String,
    val type: String,
): Serializable {
    /**
     * Gson fills this from the country_code key through reflection; the private setter keeps other
     * Kotlin code from changing it.
     */
    @SerializedName("country_code")
    var countryCode: String? = null
        private set


    //获取年龄
    @Throws(ParseException::class)
    fun getAge(): Int {
        if (birthday.isEmpty()) {
            return -1
        }
        if ("0000-00-00" == birthday) {
            return 0
        }
        // Locale.ENGLISH keeps date parsing the same whatever the device locale is.
        val c = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        val birth = Calendar.getInstance()
        cal.setTime(Date())
        // SimpleDateFormat.parse throws on unreadable text; the elvis only handles a null result.
        val birthDate = c.parse(birthday) ?: return -1
        birth.setTime(birthDate)
        if (birth.after(cal)) {
            //出生日期晚于当前时间，无法计算
            return -1
        }
        //当前年份
        val yearNow = cal[Calendar.YEAR]
        //生日年份
        val yearBirth = birth[Calendar.YEAR]
        // 计算整岁数
        var age = yearNow - yearBirth
        // 当前的月日（月*100+日）
        val monthNowDay = cal[Calendar.MONTH] * 100 + cal[Calendar.DAY_OF_MONTH]
        // 获取出生日期的月日（月*100+日）。
        val monthBirthDay = birth[Calendar.MONTH] * 100 + birth[Calendar.DAY_OF_MONTH]
        // Subtract one year if this year's birthday hasn't come yet: year gap 30, today 310
        // (April 10), birthday 420 (May 20), gives 29.
        if (monthNowDay < monthBirthDay) {
            age--
        }
        return age
    }
}
