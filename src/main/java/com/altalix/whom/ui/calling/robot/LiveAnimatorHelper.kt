/*
 * Runs two separate sets of animations on the robot calling screen. One drops a Lottie emoji in
 * from above the screen or drops it below the screen. The other slides and fades the live panels
 * in and out together. Each set keeps its latest animator in a field so that clearAnimations can
 * stop both, and the showing flag lets slideLivePanels ignore requests that match the current
 * panel state.
 */
package com.altalix.whom.ui.calling.robot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.altalix.whom.databinding.FragmentRobotCallingBinding
import com.blankj.utilcode.util.ScreenUtils

class LiveAnimatorHelper {

    private var emojiAnimator: Animator? = null
    private var panelAnimator: Animator? = null

    /**
     * Read only when a show animation finishes, so the callback stored by the latest call runs.
     */
    private var onEnd: (() -> Unit)? = null

    /**
     * Holds the panel state last requested, set before the slide finishes.
     */
    private var showing = false

    /**
     * Listeners are removed before cancel because a cancelled animator still reports an end, which
     * would run the stored callback.
     */
    fun clearAnimations() {
        showing = false
        onEnd = null
        emojiAnimator?.removeAllListeners()
        emojiAnimator?.cancel()
        emojiAnimator = null

        panelAnimator?.removeAllListeners()
        panelAnimator?.cancel()
        panelAnimator = null
    }

    fun showEmojiAnimation(
        show: Boolean, binding: FragmentRobotCallingBinding,
        fileName: String = "",
        onEnd: () -> Unit = {}
    ) {
        this.onEnd = onEnd

        val b = binding.lottieEmoji
        val from: Float
        val to: Float
        if (show) {
            b.visibility = View.VISIBLE
            b.setAnimation("dynamic_emoji/$fileName")
            b.playAnimation()
            // Starts above the screen by half the screen height plus the view height. For example,
            // a 2000 px screen and a 200 px view give -1200, and the view slides down to rest at
            // 0.
            from = -(ScreenUtils.getScreenHeight() / 2f + b.height.toFloat())
            to = 0f
        } else {
            from = 0f
            to = ScreenUtils.getScreenHeight() / 2f + b.height.toFloat()
        }
        val objectAnimator = ObjectAnimator.ofFloat(b, View.TRANSLATION_Y, from, to)
        // Only a show attaches a listener, and it reads the shared onEnd field when it finishes.
        if (show) {
            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    this@LiveAnimatorHelper.onEnd?.invoke()
                    objectAnimator.removeAllListeners()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        objectAnimator.duration = 300
        objectAnimator.start()
        emojiAnimator = objectAnimator
    }

    fun slideLivePanels(show: Boolean, binding: FragmentRobotCallingBinding) {
        // A running slide is left alone when the requested state matches and the call returns
        // early.

        if (show == showing) {
            return
        }
        // The new set starts from fixed offsets, not from where a cancelled slide left the views.
        panelAnimator?.cancel()
        showing = show

        var emojiStartY = 0f
        var emojiEndY = 0f

        var funcStartY = 0f
        var funcEndY = 0f

        var fromAlpha = 1f
        var toAlpha = 0f
        if (show) {
            // Hiding moves the emoji view up by its own height and the function container down by
            // twice its height. For example, a 150 px container moves 300 px.
            emojiStartY = -binding.dynamicEmojiView.height.toFloat()
            funcEndY = binding.clFuncContainerLive.height * 2f
            fromAlpha = 0f
            toAlpha = 1f
        } else {
            emojiEndY = -binding.dynamicEmojiView.height.toFloat()
            funcStartY = binding.clFuncContainerLive.height * 2f
        }
        val animatorSet = AnimatorSet().apply {
            duration = 300
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    binding.dynamicEmojiView,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, emojiStartY, emojiEndY),
                    PropertyValuesHolder.ofFloat(View.ALPHA, fromAlpha, toAlpha),
                ),
                ObjectAnimator.ofFloat(binding.clFuncContainerLive, View.TRANSLATION_Y, funcStartY, funcEndY),
            )
        }
        panelAnimator = animatorSet
        animatorSet.start()

    }

    fun isShowing() = showing
}
