package app.live.gift

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of the profile (birthday "yyyy-MM-dd") and of the VIP and payment records. */
object DateUtils {

    /** Whole years since the birthday; 0 when it is missing or unreadable. */
    fun getAge(birthday: String?): Int {
        if (birthday.isNullOrEmpty()) return 0
        val birth = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday) }.getOrNull() ?: return 0
        val b = Calendar.getInstance().apply { time = birth }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) age--
        return age.coerceAtLeast(0)
    }

    fun formatDate(ms: Long): String = formatDateWithPattern(Date(ms), "yyyy-MM-dd")

    fun formatDateWithPattern(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
