/*
 * Adapts Animator.AnimatorListener to four optional lambdas, one per animation event, so callers
 * pass only the events they need; each callback runs its lambda when one was given and otherwise
 * does nothing.
 */
package app.ui

import android.animation.Animator

class AnimationCallbacks (
    private val startAction: (() -> Unit)? = null,
    private val endAction: (() -> Unit)? = null,
    private val cancelAction: (() -> Unit)? = null,
    private val repeatAction: (() -> Unit)? = null)
    : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        cancelAction?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        endAction?.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
        repeatAction?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        startAction?.invoke()
    }

}
