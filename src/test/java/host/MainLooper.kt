package host

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

/**
 * The app's main thread while a test waits [ms] of real time, as on a device: each task that another thread posts to
 * it runs as it comes. Robolectric's paused main looper runs only when the test runs it, so a test that slept left
 * the app's main thread still for the whole sleep (a worker's answer waited, and Room's lists missed changes that came
 * in the meantime). The clock does not move.
 */
fun runMainLooperFor(ms: Long) {
    val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    val end = System.nanoTime() + ms * 1_000_000
    while (true) {
        looper.idle()
        val left = (end - System.nanoTime()) / 1_000_000
        if (left <= 0) return
        looper.poll(left)
    }
}
