/*
 * Shows one video from a DetailMediaInfo, either as a visible player or as a cover image with an
 * unlock container. newInstance stores the info in the arguments, onCreate reads it back, and
 * onViewCreated picks one of the two layouts. Playback uses the player from
 * PlayerHolder.getPlayer: onResume stops it, attaches it to playerView and loads the video URL,
 * and onPause stops it and detaches it again. Tapping tv_find_partner_checkout_more starts the
 * unlock flow and navigates to the user screen.
 */
package com.altalix.whom.ui.media.item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.nav.user.UserNavDirections
import app.live.gift.UserSession
import app.ui.loadUrl
import app.player.PlayerHolder
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.databinding.FragmentVideoDetailBinding
import com.altalix.whom.ui.anchor.DetailMediaInfo
import com.altalix.whom.util.extensions.showPrivateVideoUnlock
import com.google.android.exoplayer2.MediaItem
import logging.core.Logger

class VideoDetailFragment : BaseFragment<FragmentVideoDetailBinding>(R.layout.fragment_video_detail) {

    private var mediaInfo: DetailMediaInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaInfo = arguments?.getSerializable(PARAM_MEDIA_INFO) as? DetailMediaInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        initView()
    }

    private fun initView() {
        // VIP members get the player whatever the lock flag says. A null mediaInfo makes isLock
        // compare as null rather than false, so that case shows the lock view.
        if (UserSession.isVipMember() || mediaInfo?.isLock == false) {
            showVideo()
        } else {
            showLockView()
        }
    }

    private fun showLockView() {
        with(dataBinding) {
            playerView.isVisible = false
            clUnlockContainer.isVisible = true
            ivCoverMedia.loadUrl(mediaInfo?.coverUrl, roundedCorners = true, placeHolder = R.drawable.bg_cover_place_holder)
        }
    }

    private fun showVideo() {
        with(dataBinding) {
            playerView.isVisible = true
            clUnlockContainer.isVisible = false
            playerView.requestFocus()
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.tv_find_partner_checkout_more) {
            showPrivateVideoUnlock(this, 4, "UnlockPrivateVideo")
            safeNavigation(R.id.mediaFragment, UserNavDirections.userDirections(4))
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.log("onPause")
        dataBinding.playerView.apply {
            this.player?.stop()
            // Clearing the reference detaches the PlayerHolder player from this view until the
            // next onResume attaches it again.
            player = null
        }

    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
        // Without a video URL nothing is stopped or attached. The stop below comes before the
        // isLocked check, so a player left running is halted even when this video is not attached.
        val videoUrl = mediaInfo?.videoUrl ?: return
        val player = PlayerHolder.getPlayer()
        player.stop()
        if (mediaInfo?.isLocked == true) return
        with(dataBinding.playerView) {
            this.player = player
            player.playWhenReady = true
            player.setMediaItem(MediaItem.fromUri(videoUrl), true)
            player.prepare()
        }
    }

    companion object {
        private const val PARAM_MEDIA_INFO = "param_media_info"

        @JvmStatic
        fun newInstance(info: DetailMediaInfo): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = bundleOf(PARAM_MEDIA_INFO to info)
            fragment.arguments = bundle
            return fragment
        }
    }
}
