/*
 * Formats a millisecond duration as two-digit minutes and seconds, and caps anything of an hour or
 * more at "59:59".
 */
package app.live.gift

object DisplayUtils {
    /**
     * 毫秒格式化为 mm:ss，满一小时显示 59:59
     */
    fun formatDuration(ms: Int): String {
        // Zero and negative input both give "00:00".
        if (ms <= 0) return "00:00"
        // Integer division truncates: 75_500 ms gives 1.
        val totalMin = ms / 60_000

        if (totalMin < 60) {
            // 75_500 / 1_000 = 75, and 75 % 60 = 15, so the result is "01:15".
            val seconds = (ms / 1_000) % 60
            return padTwoDigits(totalMin) + ":" + padTwoDigits(seconds)
        } else {
            val hours = totalMin / 60
            if (hours >= 1) {
                // Every duration of 3_600_000 ms or more returns here.
                return "59:59"
            }
            val minutes = totalMin % 60
            val seconds = ms - hours * 3600 - minutes * 60
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds)
        }
    }

    fun padTwoDigits(v: Int): String {
        // 7 gives "07" and 12 gives "12"; negative numbers are not padded.
        return if (v in 0..9) "0$v" else v.toString()
    }
}
