/*
 * Shows a centred popup that offers one purchasable item, plays a looping reward video and can
 * close itself when a countdown runs out. onCreate binds the layout, builds the player, starts the
 * timer, loads the cover image and wires the purchase and close clicks. The player and timer live
 * in fields and are freed by release, which runs both before dismissal and on destroy. Because
 * release nulls both fields, a second call does nothing. The cover image stays on screen until the
 * player reports it is ready.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import app.live.gift.CacheKeys
import app.live.gift.FileCache
import app.live.gift.TimeUtils
import app.ui.loadUrl
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.user.RewardDetail
import com.altalix.whom.databinding.DialogFirstRechargeBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lxj.xpopup.core.CenterPopupView
import logging.core.Logger
import java.io.File

class FirstRechargeDialog(
    context: Context,
    private val countdown: Long,
    private val iabSkuEntity: IabSkuEntity,
    private val rewardDetail: RewardDetail,
    private val onClose: () -> Unit = {},
    private val onPurchase: (IabSkuEntity) -> Unit,
) : CenterPopupView(context) {
    private var countDownTimer: CountDownTimer? = null
    private var player: Player? = null

    private fun createVideoPlayer(b: DialogFirstRechargeBinding) {
        // With no context the player stays null, so the player view set in onCreate gets null and
        // only the cover shows.
        val context = this.context ?: return
        player = SimpleExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
            // Only a mute value of exactly 1 silences the video; any other value plays at full
            // volume.
            volume = if (rewardDetail.mute == 1) 0f else 1f
            // A null or empty URL falls back to the video bundled as a raw resource.
            val url = if (rewardDetail.videoUrl.isNullOrEmpty()) {
                Uri.parse("rawresource:///${R.raw.video_reward}")
            } else {
                // Prefer a locally cached copy of the video when one exists
                val path = FileCache.getDownloadFile(CacheKeys.toKey(rewardDetail.videoUrl!!))
                val file = File(path)
                if (file.exists()) {
                    Uri.fromFile(file)
                } else Uri.parse(rewardDetail.videoUrl)
            }
            val mediaItem = MediaItem.fromUri(url)
            setMediaItem(mediaItem)
            prepare()
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Hiding the cover only at READY keeps the thumbnail over the view while the
                    // video buffers.
                    if (state == Player.STATE_READY) {
                        b.ivCover.visibility = View.GONE
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    Logger.log("onPlayerError", error)
                }
            })
        }
    }

    private fun release() {
        player?.release()
        player = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startCountDown(b: DialogFirstRechargeBinding) {
        // A zero or negative countdown starts no timer, so tvCountdown is never updated and the
        // dialog stays open until the user acts.
        if (countdown <= 0) return
        // The countdown is in milliseconds and ticks each second; for example, 5000 updates the
        // label about five times and then dismisses.
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                b.tvCountdown.text = TimeUtils.formatDuration(millisUntilFinished)
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Releasing here stops the video and cancels the timer as soon as dismissal begins,
        // whatever started it.
        release()
    }

    override fun destroy() {
        release()
        super.destroy()
    }

    // Allows the popup to span the full screen width.
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getImplLayoutId(): Int = R.layout.dialog_first_recharge

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogFirstRechargeBinding>(popupImplView)?.also { b ->
            b.firstIabSku = iabSkuEntity
            createVideoPlayer(b)
            startCountDown(b)
            b.ivCover.loadUrl(rewardDetail.thumbnail)
            // This must follow createVideoPlayer, which is what fills the player field.
            b.playerView.player = player
            b.btnPrice.setOnClickListener {
                // Purchase calls the callback before dismissing and never calls onClose.
                onPurchase(iabSkuEntity)
                dismiss()
            }

            b.clProductContainer.setOnClickListener {
                onPurchase(iabSkuEntity)
                dismiss()
            }

            b.ivClose.setOnClickListener {
                dismiss()
                // onClose runs only for the close button, after dismiss has begun.
                onClose()
            }
        }
    }
}
