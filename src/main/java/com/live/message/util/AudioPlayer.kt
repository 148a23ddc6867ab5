/*
 * Shared singleton that records and plays voice clips, one of each at a time. startRecord writes
 * to a new cache file whose path is exposed, and stopRecord measures the elapsed time into
 * duration. Each start takes a callback that is called exactly once with the outcome and then
 * dropped. Starting either a recording or a playback first ends any current playback, and that
 * playback's callback receives false.
 */
package com.live.message.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

/**
 * One recorder and one player for voice messages. A recording goes to a new file in the cache; path and
 * duration (ms) tell the last one.
 */
object AudioPlayer {

    /**
     * One-shot: each start's callback is cleared before it is invoked.
     */
    interface Callback {
        fun onCompletion(success: Boolean)
    }

    private var recorder: MediaRecorder? = null
    private var recordCallback: Callback? = null
    private var recordStart = 0L
    private var player: MediaPlayer? = null
    private var playCallback: Callback? = null

    /**
     * Set at the start of every recording, even one that fails to start.
     */
    var path: String? = null
        private set

    /**
     * Reset to 0 at start; only stopRecord sets a real length.
     */
    private var durationMs = 0

    val duration: Int
        /**
         * The JVM name keeps this getter from clashing with getDuration, so Java callers can use
         * duration() or getDuration().
         */
        @JvmName("duration") get() = durationMs

    fun getDuration(): Int = durationMs

    fun startRecord(context: Context, callback: Callback) {
        // Ends any playback first, and that playback's callback receives false.
        stopPlayer()
        recordCallback = callback
        durationMs = 0
        path = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a").absolutePath
        try {
            recorder = MediaRecorder().apply {
                // Assigned inside apply so that the catch block can release a recorder whose
                // prepare or start threw.
                recorder = this
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            }
            // Taken only after start succeeds, as the base for the duration.
            recordStart = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            // On failure the half-built recorder is released and the callback gets false, while
            // duration stays 0.
            finishRecord(false)
        }
    }

    fun stopRecord() {
        // With no active recording this returns without any callback.
        val current = recorder ?: return
        // Nulled first, so a repeated call returns early.
        recorder = null
        val success = try {
            // stop throws a RuntimeException when no audio was captured, for example when it is
            // called right after start.
            current.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        current.release()
        // Measured with elapsedRealtime, so wall-clock changes do not affect it. For example,
        // 10000 to 13500 gives 3500 ms, even on failure.
        durationMs = (SystemClock.elapsedRealtime() - recordStart).toInt()
        finishRecord(success)
    }

    private fun finishRecord(success: Boolean) {
        val callback = recordCallback
        // Cleared before the call, so the callback can start a new recording.
        recordCallback = null
        callback?.onCompletion(success)
    }

    fun startPlay(path: String, callback: Callback) {
        // Ends the previous clip, and its callback receives false.
        stopPlayer()
        playCallback = callback
        try {
            player = MediaPlayer().apply {
                // Assigned inside apply so that finishPlay can release a player that failed during
                // prepare.
                player = this
                setDataSource(path)
                setOnCompletionListener { finishPlay(true) }
                // Returning true marks the error as handled, so the completion listener does not
                // fire as well.
                setOnErrorListener { _, _, _ -> finishPlay(false); true }
                // prepare is synchronous, so it blocks the caller while the source opens.
                prepare()
                start()
            }
        } catch (e: Exception) {
            finishPlay(false)
        }
    }

    fun stopPlayer() {
        // Reports false even for a deliberate stop, and does nothing when nothing is playing.
        finishPlay(false)
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    private fun finishPlay(success: Boolean) {
        player?.release()
        player = null
        val callback = playCallback
        // Cleared before the call, so the callback may start another clip.
        playCallback = null
        callback?.onCompletion(success)
    }
}
