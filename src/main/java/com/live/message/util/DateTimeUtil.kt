/*
 * Formats a message time for the chat list. A date from today shows the clock time alone. A date
 * from yesterday shows the platform's relative day word and the time. An earlier date in the
 * current year shows the date without a year, and anything older shows the full date. The clock
 * time follows the user's 12- or 24-hour setting.
 */
package com.live.message.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date

object DateTimeUtil {
    /**
     * Chat time text: the time for today, "Yesterday" and the time, the date within this year, else the full date.
     */
    fun getTimeFormatText(context: Context, date: Date): String {
        val time = DateFormat.getTimeFormat(context).format(date)
        if (DateUtils.isToday(date.time)) return time
        // If the date plus one day falls today, the date was yesterday; 23:50 yesterday becomes
        // 23:50 today. A future date falls through to the date branch.
        if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
            return "${DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)} $time"
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { this.time = date }
        // The years are compared in the device's default time zone.
        val flags = if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
        else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
        return "${DateUtils.formatDateTime(context, date.time, flags)} $time"
    }
}
