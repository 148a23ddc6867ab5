/*
 * Plays one media URL at a time through a single shared ExoPlayer, built from DownloadUtil's
 * renderers factory and a cache-backed media source factory. Each play call replaces any earlier
 * player, then attaches a listener that forwards ready, ended and error events to the registered
 * PlayerStateListener. Reaching the end or failing calls release(), which also clears that
 * listener, so it must be set again before the next play if events are wanted.
 */
package app.live.gift

import android.content.Context
import android.net.Uri
import app.download.manager.DownloadUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import logging.core.Logger

object PlayerManager {
    var player: SimpleExoPlayer? = null
        private set

    private var mIsPlaying = false

    var playerStateListener: PlayerStateListener? = null
        private set

    fun setOnPlayerStateListener(listener: PlayerStateListener?) {
        this.playerStateListener = listener
    }

    fun play(context: Context, url: String) {
        val uri = Uri.parse(url)
        val renderersFactory = DownloadUtil.buildRenderersFactory(context, false)
        val mediaSourceFactory = DefaultMediaSourceFactory(DownloadUtil.getDownloadCacheFactory(context))
        // Frees the old player directly instead of calling release(), so the registered listener
        // and its registration survive into the new playback.
        player?.release()
        player = SimpleExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build()
        player?.apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        mIsPlaying = true
                        playerStateListener?.onPlayerReady()
                    } else if (state == Player.STATE_ENDED) {
                        playerStateListener?.onPlayerEnded()
                        // The listener is notified first, because release() clears it along with
                        // the player and mIsPlaying.
                        this@PlayerManager.release()
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    Logger.log("onPlayerError: $error -> ${error.message}")
                    playerStateListener?.onPlayerError(error)
                    this@PlayerManager.release()
                }

            })
        }

        player?.setMediaItem(MediaItem.fromUri(uri))
        player?.prepare()
    }

    fun release() {
        mIsPlaying = false
        player?.release()
        player = null
        playerStateListener = null
    }

    /**
     * Becomes true on STATE_READY and false only through release() or a direct write here; pausing
     * does not change it.
     */
    var isPlaying: Boolean
        get() = mIsPlaying
        set(value) {
            mIsPlaying = value
        }


    interface PlayerStateListener {
        fun onPlayerReady()
        fun onPlayerError(error: ExoPlaybackException)
        fun onPlayerEnded()
    }
}
