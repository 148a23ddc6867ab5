package app.live.gift

import android.os.CountDownTimer
import logging.core.Logger

/** A count-down of [ms] that logs each second left and runs [onFinish] at the end. */
class LoggingCountDownTimer(ms: Long, private val onFinish: () -> Unit) : CountDownTimer(ms, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        Logger.d("countdown: ${millisUntilFinished / 1000}s left")
    }

    override fun onFinish() {
        onFinish.invoke()
    }
}
