/*
 * Plays a single video from a URL in a full-screen popup with close and report buttons. onCreate
 * builds an ExoPlayer, loads the URL into it and attaches it to the player view. onDismiss
 * releases the player. Report calls onReportClick first and then closes the popup.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.widget.Space
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogVideoPreviewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.addStatusBarPadding

class VideoPreviewDialog(
    context: Context,
    val videoUrl: String,
    val onReportClick: () -> Unit,
) : FullScreenPopupView(context) {

    /**
     * Nullable because the player exists only after onCreate builds it; if binding fails, it stays
     * null and release is skipped.
     */
    private var player: Player? = null

    override fun getImplLayoutId() = R.layout.dialog_video_preview

    override fun onCreate() {
        super.onCreate()

        val binding: DialogVideoPreviewBinding = DataBindingUtil.bind(popupImplView) ?: return
        val spaceHeader: Space = binding.spaceHeader
        addStatusBarPadding(spaceHeader)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivReport.setOnClickListener {
            onReportClick()
            dismiss()
        }

        player = SimpleExoPlayer.Builder(context).build()

        val mediaItem = MediaItem.fromUri(videoUrl)
        player?.setMediaItem(mediaItem)
        // Setting playWhenReady before prepare makes playback start by itself once enough media
        // has buffered.
        player?.playWhenReady = true
        player?.prepare()

        binding.playerView.player = player
    }

    override fun onDismiss() {
        // Releasing here frees the player's decoders and network resources each time the popup
        // closes.
        player?.release()
        super.onDismiss()
    }
}
