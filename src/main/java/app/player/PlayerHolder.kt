/*
 * Lazily builds one SimpleExoPlayer on the application context at the first getPlayer call, then
 * returns that instance.
 */
package app.player

import com.altalix.whom.App
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

object PlayerHolder {

    private var player: Player? = null

    fun getPlayer(): Player {
        return player ?: run {
            SimpleExoPlayer.Builder(App.appContext)
                .build()
            .also { player = it }
        }
    }
}
