/*
 * Runs the view animations of the anchor calling screen on a FragmentAnchorCallingBinding: a 300
 * ms fade for any view, a vertical slide of the Lottie emoji, and a panel toggle that moves the
 * emoji view, the bottom function container and the message list together. The last started emoji
 * animator and panel AnimatorSet are kept so that a later toggle or reset can cancel them.
 * isLiveMode records the last panel state applied, and toggleFuncPanel ignores requests that match
 * it. reset cancels both animators, clears the stored callback and the mode flag, and returns the
 * helper to its starting state.
 */
package com.altalix.whom.ui.calling.anchor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.ui.isRtlLocale
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.databinding.FragmentAnchorCallingBinding

class LiveAnimatorHelper {
    var emojiAnimator: Animator? = null
    var slideAnimator: Animator? = null
    private var isLiveMode: Boolean = false
    private var onEnd: (() -> Unit)? = null

    fun reset() {
        // Reset to false so the next toggleFuncPanel(true) is not skipped.
        isLiveMode = false
        onEnd = null
        // Listeners are removed before cancelling because cancel also triggers onAnimationEnd,
        // which would otherwise run the stored onEnd.
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        emojiAnimator = null
        slideAnimator?.removeAllListeners()
        slideAnimator?.cancel()
        slideAnimator = null
    }

    fun animateView(view: View, fadeIn: Boolean) {
        // The view is made visible first so that a fade-in can be seen. The end action hides it
        // with GONE only after a fade-out.
        view.visibility = View.VISIBLE
        val startAlpha: Float
        val endAlpha: Float
        if (fadeIn) {
            startAlpha = 0f
            endAlpha = 1f
        } else {
            startAlpha = 1f
            endAlpha = 0f
        }
        // The start alpha is forced no matter what the current alpha is, so fading out an already
        // transparent view first jumps it to fully opaque.
        view.alpha = startAlpha
        view
            .animate()
            .alpha(endAlpha)
            .withEndAction { view.visibility = if (fadeIn) View.VISIBLE else View.GONE }
            .setDuration(300)
            .start()
    }

    /**
     * 展示动画
     */
    fun animateEmoji(
        enter: Boolean,
        binding: FragmentAnchorCallingBinding?,
        fileName: String = "",
        onEnd: () -> Unit = {}
    ) {
        // A null binding returns before the callback is stored, so onEnd never runs.
        binding ?: return
        // The callback is kept on the helper and read when the animation ends, so a newer call
        // replaces the callback that an earlier running animation would invoke.
        this.onEnd = onEnd
        var start = 0f
        var end = 0f
        if (enter) {
            binding.lottieEmoji.visibility = View.VISIBLE
            binding.lottieEmoji.setAnimation("dynamic_emoji/$fileName")
            binding.lottieEmoji.playAnimation()
            // On entry the emoji starts above its place and slides down to 0. For example, with a
            // screen height of 2000 and an emoji height of 400, it moves from -1400 to 0; on exit
            // it moves from 0 to +1400. fileName is used only on entry, as a Lottie asset path
            // under dynamic_emoji/.
            start = -(ScreenUtils.getScreenHeight() / 2f + binding.lottieEmoji.height)
        } else {
            end = ScreenUtils.getScreenHeight() / 2f + binding.lottieEmoji.height
        }
        val animator = ObjectAnimator.ofFloat(
            binding.lottieEmoji,
            View.TRANSLATION_Y,
            start,
            end
        )
        // Only the entry animation gets a listener, so onEnd is never called for an exit.
        if (enter) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    this@LiveAnimatorHelper.onEnd?.invoke()
                    // The listener removes itself after the first end, so the callback fires at
                    // most once per animator.
                    animator.removeAllListeners()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }
        animator.duration = 300
        animator.start()
        emojiAnimator = animator
    }

    fun toggleFuncPanel(isVisible: Boolean, binding: FragmentAnchorCallingBinding) {
        if (isVisible == isLiveMode) return
        // The running set is cancelled so that two sets do not drive the same translation
        // properties at once.
        slideAnimator?.cancel()
        isLiveMode = isVisible
        var emojiStartY = 0f
        var emojiEndY = 0f
        var containerStartY = 0f
        var containerEndY = 0f
        var messageStartX = 0f
        var messageEndX = 0f

        var emojiStartAlpha = 0f
        var emojiEndAlpha = 0f
        val container = binding.clFuncContainerLive
        val messageList = binding.rvMessageLive
        if (isVisible) {
            // 收起 emoji
            emojiEndY = -binding.dynamicEmojiView.height.toFloat()
            // 收起底部功能容器
            containerEndY = container.height * 2f

            // 消息列表，挪到视图外侧
            val offsetRatio = if (isRtlLocale()) 1f else -1f
            // For example, with a message list 600 px wide, it slides from 0 to -600 in a
            // left-to-right locale and to +600 in a right-to-left one. With a container 150 px
            // high, the container moves from 0 to 300.
            messageEndX =
                (messageList.width).toFloat() * offsetRatio
            emojiEndAlpha = 1f
        } else {
            // 展开 emoji
            emojiStartY = -binding.dynamicEmojiView.height.toFloat()
            // 展开底部功能容器
            containerStartY = container.height * 2f
            // 消息列表，滑动到视图内部
            val offsetRatio = if (isRtlLocale()) 1f else -1f
            // This is the reverse of the branch above, starting from the off-screen offsets and
            // ending at 0.
            messageStartX = (messageList.width).toFloat() * offsetRatio
            emojiStartAlpha = 1f
        }
        val emojiAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.dynamicEmojiView,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, emojiStartY, emojiEndY),
            PropertyValuesHolder.ofFloat(View.ALPHA, emojiStartAlpha, emojiEndAlpha)
        )
        val containerAnima = ObjectAnimator.ofFloat(
            container,
            View.TRANSLATION_Y,
            containerStartY,
            containerEndY
        )
        val messageListAnima = ObjectAnimator.ofFloat(
            messageList,
            View.TRANSLATION_X,
            messageStartX,
            messageEndX
        )
        // All three animators share the 300 ms duration of the set and start together.
        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(
            emojiAnimator,
            containerAnima,
            messageListAnima
        )
        // The set is stored so that the next toggle or reset can cancel it.
        slideAnimator = set
        slideAnimator?.start()
    }

}
