/*
 * Shows one anchor at a time on a matching screen where the user and a randomised anchor decision
 * each choose, and reports each outcome to listeners. A caller passes a MatchAnchorInfo to
 * setMatchAnchor, which resets every flag and view, fills in the profile, and either plays a muted
 * intro video or shows the cover. Matching starts when the video is ready, when it fails, or at
 * once if there is none. Starting runs the countdown and posts a delayed anchor decision on a
 * main-thread handler. The user's and the anchor's choices set shared flags, and onMatched fires
 * once both sides have chosen and the user liked.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import com.altalix.whom.databinding.ViewBottlesMatchBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.AnimationCallbacks
import app.ui.addStatusBarPadding
import app.ui.displayNameWithAge
import app.ui.loadUrl
import kotlin.random.Random
import logging.core.Logger

class BottleMatchView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context, attribute,
    defStyle
) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding = ViewBottlesMatchBinding.inflate(LayoutInflater.from(context), this, true)
    var onEventListener: OnBottleEventListener? = null
    /**
     * Holds only the pending anchor decision, so clearing all its callbacks cancels that decision.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    //  用户是否选择喜欢主播
    private var isLikeAnchor: Boolean = false

    //  用户可以看到的信息
    private var matchAnchorInfo: MatchAnchorInfo? = null

    //  标识是否喜欢用户
    private var isLikeUser = false
    /**
     * Set only in updateLikeUserState, meaning the anchor side has decided, whichever way.
     */
    private var isAnchorSelected = false
    /**
     * Set only after a like or discard animation ends, not when the countdown times out, so a
     * timeout can never lead to onMatched.
     */
    private var isUserSelected = false
    /**
     * Guards startMatching so the countdown and anchor decision are scheduled at most once per
     * anchor; cleared by restoreViews.
     */
    private var isMatchingStarted = false

    var onClickListener: OnBottleClickListener? = null

    /**
     * When there is an intro video, the countdown and the anchor's decision start only once it is
     * ready, which keeps them in step with playback. Without one they start at once.
     */
    private val playerListener = object : Player.Listener {
        // STATE_READY can be reported again, for example after rebuffering, but the guard in
        // startMatching keeps later reports from restarting the countdown.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    startMatching()
                    binding.btnDiscard.setImageResource(R.drawable.ic_bottle_discard)
                    binding.lottieLoading.visibility = View.GONE
                }

                else -> {

                }
            }
        }

        // A playback failure still starts matching, so the countdown and anchor decision do not
        // stall on a broken video.
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            startMatching()
        }
    }

    init {
        binding.spaceHeader.addStatusBarPadding()
        binding.btnLike.setOnClickListener {
            // The countdown is cancelled first so its onFinish timeout cannot also fire after the
            // user has chosen.
            binding.countdownMatch.cancelCountdown()
            binding.countdownMatch.visibility = View.GONE
            matchAnchorInfo?.anchorInfo?.let {

                onClickListener?.onLikeClick(it)
                onEventListener?.onLikeClicked(it)
            }
            // Report is disabled here as well, unlike the discard path. Listeners hear of the like
            // at once, but the selection flags are set only after the animation ends.
            binding.btnDiscard.isClickable = false
            binding.btnLike.isClickable = false
            binding.ivReport.isClickable = false
            likedAnimation {
                matchAnchorInfo?.anchorInfo?.let {
                    isUserSelected = true
                    isLikeAnchor = true
                    checkIfNeedGoMatchFragment()
                }
            }
        }

        binding.btnDiscard.setOnClickListener {
            binding.countdownMatch.cancelCountdown()
            binding.countdownMatch.visibility = View.GONE
            binding.btnDiscard.isClickable = false
            binding.btnLike.isClickable = false
            // Listeners are told about the discard only after the animation ends, and only if an
            // anchor is still set by then.
            discardAnimation {
                matchAnchorInfo?.anchorInfo?.let {
                    isUserSelected = true
                    isLikeAnchor = false
                    onClickListener?.onDiscardClick(it)
                    onEventListener?.onDiscarded(it)
                }
            }
        }

        binding.ivReport.setOnClickListener {
            matchAnchorInfo?.anchorInfo?.let {
                onClickListener?.onReportClick(it)
            }
        }

        binding.countdownMatch.setListener(object : CountDownView.CountDownListener {
            // A timeout plays the discard animation and reports onTimeout, but it leaves
            // isUserSelected false, so no match check follows.
            override fun onFinish() {
                binding.btnDiscard.isClickable = false
                binding.btnLike.isClickable = false
                discardAnimation {
                    matchAnchorInfo?.anchorInfo?.let {
                        onEventListener?.onTimeout(it)
                    }
                }
            }
        })

        binding.btnFollow.setOnClickListener {
            matchAnchorInfo?.anchorInfo?.let {
                onClickListener?.onFollowClick(it)
            }
        }

        binding.tvNameAndAge.isSelected = true
    }

    /**
     * Drops the pending anchor decision so it does not run while the view is off screen;
     * onAttachedToWindow schedules a new one.
     */
    override fun onDetachedFromWindow() {
        delayHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reschedules the anchor decision only if matching had begun and the anchor had not yet
        // chosen, which is the case a detach interrupts. The new random delay starts from zero.
        if (isMatchingStarted && !isAnchorSelected) matchAnchorInfo?.let { startAnchorStrategy(it) }
    }

    private fun buildAnchorIntroduction() {
        val videoUrl = matchAnchorInfo?.anchorInfo?.videoUrl
        Logger.debug("videoUrl = $videoUrl \n context == null : ${context == this.context}")
        // With no usable URL the view starts matching at once and keeps the cover visible.
        if (videoUrl.isNullOrBlank()) {
            binding.playerView.visibility = View.GONE
            //  没有设置简介 默认显示封面
            startMatching()
            binding.ivAnchorCover.visibility = View.VISIBLE
        } else {
            binding.playerView.visibility = View.VISIBLE
            prepareIntroductionVideo(videoUrl, context)
        }
    }

    /**
     * Cancels the pending decision and frees the ExoPlayer.
     */
    fun release() {
        delayHandler.removeCallbacksAndMessages(null)
        binding.ivAnchorCover.setImageResource(R.drawable.ic_default_portrait)
        binding.playerView.player?.release()
    }

    /**
     * Puts the view back in its pre-anchor state so it can be reused. Clearing the handler keeps a
     * decision scheduled for the previous anchor from applying to the next one.
     */
    fun restoreViews() {
        matchAnchorInfo = null
        isUserSelected = false
        isLikeAnchor = false
        isAnchorSelected = false
        isLikeUser = false
        isMatchingStarted = false
        binding.ivAnchorCover.visibility = View.VISIBLE
        binding.countdownMatch.resetProgress()
        binding.ivDiscard.visibility = View.GONE
        binding.tvNameAndAge.text = ""
        binding.lottieLike.progress = 0f

        // Undoes the alpha, scale and translation left by discardAnimation and likedAnimation.
        with(binding.btnDiscard) {
            alpha = 1f
            scaleY = 1f
            scaleX = 1f
            translationX = 0f
        }

        with(binding.lottieLike) {
            alpha = 1f
            scaleY = 1f
            scaleX = 1f
            translationX = 0f
        }
        binding.playerView.player?.stop()
        binding.playerView.visibility = View.INVISIBLE
        delayHandler.removeCallbacksAndMessages(null)

        // The unset discard icon stays until the video reports STATE_READY.
        binding.btnDiscard.setImageResource(R.drawable.ic_bottle_discard_unset)
        binding.btnDiscard.isClickable = true

        binding.btnLike.visibility = View.VISIBLE
        binding.btnLike.isClickable = true

        binding.ivReport.isClickable = true
        binding.tvDescription.visibility = View.GONE
        binding.countdownMatch.cancelCountdown()
        binding.countdownMatch.resetProgress()
        setFollowState(false)
        binding.lottieLoading.visibility = View.VISIBLE
    }

    fun setMatchAnchor(matchAnchorInfo: MatchAnchorInfo) {
        // The reset must come before the new info is stored, because restoreViews nulls
        // matchAnchorInfo.
        restoreViews()
        this.matchAnchorInfo = matchAnchorInfo
        setupViews(matchAnchorInfo.anchorInfo)
    }

    fun updateFollowState(anchorInfo: AnchorInfo?) {
        // Ignores updates for other anchors by comparing userId. If both sides are null the ids
        // match, and the state is set to not followed.
        if (matchAnchorInfo?.anchorInfo?.userId != anchorInfo?.userId) return

        //  1 表示已关注
        val isFollowed = anchorInfo != null && anchorInfo.followed == 1
        setFollowState(isFollowed)
    }

    private fun setFollowState(isFollowed: Boolean) {
        if (isFollowed) {
            binding.btnFollow.text = ResourceUtils.getString(R.string.following)
            binding.btnFollow.setBackgroundColor(ResourceUtils.getColor(R.color.bg_following))
            binding.btnFollow.icon = ResourceUtils.getDrawable(R.drawable.ic_following)
        } else {
            binding.btnFollow.text = ResourceUtils.getString(R.string.follow)
            binding.btnFollow.setBackgroundColor(ResourceUtils.getColor(R.color.bg_follow))
            binding.btnFollow.icon = ResourceUtils.getDrawable(R.drawable.ic_follow)
        }
    }

    /**
     * Does nothing when the info has no AnchorInfo, so neither the video nor matching starts for
     * it.
     */
    private fun setupViews(anchorInfo: AnchorInfo?) {
        anchorInfo ?: return
        binding.lottieLike.progress = 0f
        binding.lottieLoading.visibility = View.VISIBLE
        binding.tvNameAndAge.text = anchorInfo.displayNameWithAge()
        binding.tvCountry.text = anchorInfo.country

        binding.ivAvatar.loadUrl(anchorInfo.avatar, placeHolder = R.drawable.ic_default_avatar)

        binding.ivAnchorCover.loadUrl(
            anchorInfo.coverUrl,
            placeHolder = R.drawable.ic_default_portrait
        )

        buildAnchorIntroduction()
    }

    /**
     * Uses userName, or an empty string if it is missing, despite the local name. Each drawable
     * gets bounds from its minimum size because setCompoundDrawables draws a drawable only within
     * the bounds it already has.
     */
    private fun setStateString(state: BottleState) {
        val nameAndAge = matchAnchorInfo?.anchorInfo?.userName ?: ""
        binding.tvDescription.visibility = View.VISIBLE
        when (state) {
            BottleState.VIEWING -> {
                val d = ResourceUtils.getDrawable(R.drawable.search_center)
                d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                binding.tvDescription.setCompoundDrawables(d, null, null, null)
                binding.tvDescription.text =
                    context.getString(R.string.find_anchor_info, nameAndAge)
            }
            BottleState.LIKED -> {
                val d = ResourceUtils.getDrawable(R.drawable.ic_lock)
                d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                binding.tvDescription.setCompoundDrawables(d, null, null, null)
                binding.tvDescription.text =
                    context.getString(R.string.like_anchor_info, nameAndAge)
            }
            BottleState.DISCORD -> {
                val d = ResourceUtils.getDrawable(R.drawable.ic_bottle_discarded)
                d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                binding.tvDescription.setCompoundDrawables(d, null, null, null)
                binding.tvDescription.text =
                    context.getString(R.string.dislike_anchor_info, nameAndAge)
            }
        }
    }

    /**
     * One player is created lazily and reused across anchors, so its listener is added only once.
     * Zero volume mutes the intro, and playWhenReady makes prepare start playback on its own.
     */
    private fun prepareIntroductionVideo(url: String, context: Context) {
        // Stops any clip from the previous anchor before a new media item replaces it.
        binding.playerView.player?.stop()

        if (binding.playerView.player == null) {
            val player = SimpleExoPlayer.Builder(context).build()
            player.addListener(playerListener)
            player.volume = 0f
            player.playWhenReady = true
            binding.playerView.player = player
        }

        binding.playerView.player?.setMediaItem(MediaItem.fromUri(url))
        binding.playerView.player?.prepare()
    }

    /**
     * Starts the anchor decision, shows the viewing text, hides the cover and loading, and passes
     * 12 to the countdown.
     */
    private fun startMatching() {
        if (isMatchingStarted) return
        isMatchingStarted = true
        matchAnchorInfo?.let { startAnchorStrategy(it) }
        setStateString(BottleState.VIEWING)
        binding.ivAnchorCover.visibility = View.GONE
        binding.countdownMatch.startCountdown(12)
        binding.countdownMatch.visibility = View.VISIBLE
        binding.lottieLoading.visibility = View.GONE
    }

    /**
     * The decision runs after a random delay from 3000 inclusive to 6000 exclusive milliseconds.
     */
    private fun startAnchorStrategy(matchAnchorInfo: MatchAnchorInfo) {
        val delay = Random.nextLong(3_000L, 6_000L)
        delayHandler.postDelayed(object : Runnable {
            override fun run() {

                //  余额不足时 主播直接喜欢用户
                val amount = matchAnchorInfo.anchorInfo?.videoChatPrice ?: 60
                // If the anchor has no videoChatPrice the threshold falls back to 60. Unless the
                // gems balance is strictly greater than it, the anchor likes the user.
                if (UserSession.getGemsBalance2() > amount) {
                    //  主播状态为 1 时 直接喜欢用户
                    val likeUser = Random.nextInt(0, 10) <= 8
                    if (matchAnchorInfo.anchorInfo?.state == 1) updateLikeUserState(
                        true
                    ) else updateLikeUserState(likeUser)
                } else {
                    updateLikeUserState(true)
                }
            }

        }, delay)
    }

    /**
     * Records the anchor's choice, shows the matching text, notifies onLiked or onDisliked, then
     * checks for a match.
     */
    internal fun updateLikeUserState(isLikeUser: Boolean) {
        if (isLikeUser) {
            this.isLikeUser = true
            setStateString(BottleState.LIKED)
            binding.countdownMatch.applyDefaultColor()
            matchAnchorInfo?.anchorInfo?.let {
                onEventListener?.onLiked(it)
            }
        } else {
            this.isLikeUser = false
            setStateString(BottleState.DISCORD)
            matchAnchorInfo?.anchorInfo?.let {
                onEventListener?.onDisliked(it)
            }
        }
        isAnchorSelected = true
        checkIfNeedGoMatchFragment()
    }

    /**
     * Fires onMatched only after both sides have chosen and the user liked the anchor; the
     * anchor's own choice is not checked here. It is reached from either side, whichever finishes
     * last.
     */
    private fun checkIfNeedGoMatchFragment() {
        if (!isUserSelected || !isAnchorSelected) return

        if (isLikeAnchor && matchAnchorInfo != null && matchAnchorInfo?.anchorInfo != null) {
            matchAnchorInfo?.anchorInfo?.let {
                onEventListener?.onMatched(it)
            }
        }
    }

    private fun discardAnimation(
        onAnimationEnd: Runnable? = null,
    ) {
        // A discard stamp starts transparent, doubled in size and tilted 30 degrees, then settles
        // to normal over 300 ms after a 100 ms delay, and the callback runs at its end.
        binding.ivDiscard.visibility = View.VISIBLE
        binding.ivDiscard.alpha = 0f
        binding.ivDiscard.rotation = 30f
        binding.ivDiscard.scaleX = 2f
        binding.ivDiscard.scaleY = 2f
        binding.ivDiscard.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .rotation(0f)
            .withEndAction(onAnimationEnd)
            .setStartDelay(100)
            .setDuration(300)
        // The discard button and like animation shrink to half size and fade out over 200 ms,
        // alongside the stamp.
        listOf(binding.btnDiscard, binding.lottieLike).forEach { v ->
            v.animate().alpha(0f)
                .scaleY(0.5f)
                .scaleX(0.5f)
                .setDuration(200)
        }
    }

    private fun likedAnimation(onAnimationEnd: Runnable? = null) {
        binding.btnDiscard.isClickable = false
        binding.btnLike.isClickable = false
        // The like button is hidden so the like animation plays in its place.
        binding.btnLike.visibility = View.INVISIBLE
        binding.lottieLike.isClickable = false
        binding.lottieLike.setAnimation(R.raw.bottle_like)
        // When the Lottie clip ends, the listener removes itself so listeners do not pile up on
        // reuse. The clip is then slid to the root's centre: for example, left 600 and width 200
        // give a centre of 700, a root of 1080 gives 540, so translationX becomes -160.
        binding.lottieLike.addAnimatorListener(AnimationCallbacks(endAction = {
            binding.lottieLike.removeAllAnimatorListeners()

            val disappearWidth = binding.lottieLike.left + binding.lottieLike.width / 2f
            val rootWidth = binding.root.width.toFloat() / 2f
            val distanceWithCenter = disappearWidth - rootWidth
            binding.lottieLike.animate()
                .translationX(-distanceWithCenter)
                .withEndAction(onAnimationEnd).setDuration(500)

            binding.btnDiscard.animate().alpha(0f)
                .scaleY(0.1f)
                .scaleX(0.1f)
                .setDuration(500)

        }))

        binding.lottieLike.playAnimation()
    }

    /**
     * Reports the matching flow. Every callback gets a non-null AnchorInfo and fires only while
     * the current MatchAnchorInfo holds one.
     */
    interface OnBottleEventListener {
        fun onDiscarded(anchorInfo: AnchorInfo)
        fun onLiked(anchorInfo: AnchorInfo)
        fun onMatched(anchorInfo: AnchorInfo)
        fun onLikeClicked(anchorInfo: AnchorInfo)
        fun onDisliked(anchorInfo: AnchorInfo)
        fun onTimeout(anchorInfo: AnchorInfo)
    }

    /**
     * Reports raw button taps. Discard is reported only after its animation ends; the others are
     * reported at once.
     */
    interface OnBottleClickListener {
        fun onReportClick(anchorInfo: AnchorInfo)
        fun onFollowClick(anchorInfo: AnchorInfo)
        fun onDiscardClick(anchorInfo: AnchorInfo)
        fun onLikeClick(anchorInfo: AnchorInfo)
    }

    /**
     * VIEWING is shown while waiting; LIKED and DISCORD show the anchor's decision.
     */
    enum class BottleState {
        VIEWING, LIKED, DISCORD
    }
}
