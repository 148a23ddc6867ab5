/*
 * Plays short raw-resource sounds through a one-stream SoundPool kept in the pool field. Each play
 * call builds a new pool, loads the resource and plays it once loading completes, looping when
 * asked; the named helpers release the current pool first, so only the latest sound keeps
 * sounding. release and stop both free the pool and clear the field.
 */
package app.live.gift

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import androidx.annotation.RawRes
import com.altalix.whom.App
import com.altalix.whom.R
import logging.core.Logger

object SoundEffects {

    val instance get() = this

    private var pool: SoundPool? = null


    fun playSound(@RawRes rawResId: Int, loop: Boolean = false) {
        // A fresh single-stream pool per call; it is stored as pool at once so release() can reach it while loading.
        val soundPool = createPool()
        pool = soundPool
        val resId = soundPool.load(App.appContext, rawResId, 1)

        // SoundPool loop count: -1 repeats until the pool is released, 0 plays once.
        val isLoop = if (loop) -1 else 0
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            Logger.log("setOnLoadCompleteListener: status = $status")
            // Status 0 means the sample loaded; any other status releases the pool unplayed.
            if (status == 0) {
                // The identity check skips playback when release() or a newer call has replaced
                // this pool while it was still loading.
                if (pool === soundPool) soundPool.play(resId, 1f, 1f, 1, isLoop, 1f)
                soundPool.setOnLoadCompleteListener(null)
            } else {
                soundPool.release()
                if (pool === soundPool) pool = null
            }
        }
    }


    fun playDefault() {
        release()

        playSound(R.raw.hi, loop = true)
    }

    fun release() {
        pool?.release()
        pool = null
    }

    fun createPool(): SoundPool {
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            ).build()
    }

    fun playTone() {
        release()

        playSound(R.raw.tone)
    }

    fun playChime() {
        release()

        playSound(R.raw.chime, loop = true)
    }

    fun stop() {
        pool?.release()
        pool = null
    }
}
