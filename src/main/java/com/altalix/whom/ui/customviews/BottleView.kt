/*
 * Draws one bottle card whose look depends on its BottleInfo state, with the bottle image slowly
 * rotating. Assigning bottleInfo fully rebuilds the view through initBottleState. Changing the
 * state in place requires a call to diffUpdateState, which animates only the changes. One rotation
 * animator is kept so that rebuilding the view replaces it instead of stacking a new one. The like
 * states move the small state bottle by editing ConstraintSet biases on clContainer.
 */
package com.altalix.whom.ui.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.live.gift.AvatarStore
import app.ui.loadFile
import app.ui.loadUrl
import com.altalix.whom.R
import com.altalix.whom.databinding.ViewBottleBinding
import com.altalix.whom.ui.bottles.pickbottle.BottleInfo

class BottleView : ConstraintLayout {

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
    context, attributeSet, defStyle
  )

  private val binding = ViewBottleBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Holds the only running rotation, so it can be cancelled on rebind or hide.
   */
  private var mRotationAnimator: Animator? = null

  var bottleInfo: BottleInfo = BottleInfo.getDefault()
    set(value) {
      // Every assignment redraws from scratch, even when the same object is set again.
      field = value
      initBottleState(value.state)
    }

  private fun hideAnimation() {
    // Stops the spin before fading, and turns off clicks so the fading card ignores taps.
    mRotationAnimator?.cancel()
    isClickable = false
    // Marked DISAPPEAR before the fade, so a later rebind of this same info keeps the view GONE.
    bottleInfo.state = BottleInfo.State.DISAPPEAR
    animate().alpha(0f).setDuration(300).withEndAction {
      visibility = GONE
    }.start()
  }

  fun diffUpdateState() {
    // Changing bottleInfo.state directly does not run the setter, so this applies transitions
    // without a full reset. States not listed leave the view as it is.
    when (bottleInfo.state) {
      BottleInfo.State.LIKE_USER, BottleInfo.State.DISCARD_ANCHOR -> {
        hideAnimation()
      }
      BottleInfo.State.LIKE_ANCHOR -> {
        showLikeState()
      }
      BottleInfo.State.REPORT -> {
        visibility = GONE
      }
      else -> {
      }
    }
  }

  private fun initBottleState(state: BottleInfo.State) {
    // Cancelling any pending fade stops its end action from setting GONE after the view is
    // rebound, and the next three lines undo what hideAnimation changed.
    animate().cancel()
    alpha = 1f
    visibility = VISIBLE
    isClickable = true
    with(binding) {
      when (state) {
        BottleInfo.State.DISAPPEAR -> {
          // Inside with(binding) this visibility still refers to the BottleView itself, because
          // the binding object has no such property.
          visibility = GONE
        }
        BottleInfo.State.LIKE_USER, BottleInfo.State.DISCARD_ANCHOR, BottleInfo.State.NORMAL -> {
          ivAvatar.visibility = GONE
          ivStateBottle.visibility = GONE
          ivAnchorAvatar.visibility = GONE
          ivUserAvatar.visibility = GONE
          // LIKE_USER and DISCARD_ANCHOR draw as a plain bottle here, while diffUpdateState fades
          // them out.
          ivBottle.setImageResource(bottleInfo.bottleResId)
          startRotationAnimation()
        }
        BottleInfo.State.LIKE_ANCHOR -> {
          showLikeState()
          startRotationAnimation()
        }
        BottleInfo.State.BOTH_LIKED -> {
          showBothLikeState()
          startRotationAnimation()
        }
        BottleInfo.State.REPORT -> {
          visibility = GONE
        }
        else -> {
        }
      }
    }
  }

  private fun showBothLikeState() {
    with(binding) {
      ivAvatar.visibility = GONE
      ivStateBottle.visibility = VISIBLE
      ivAnchorAvatar.visibility = VISIBLE
      ivUserAvatar.visibility = VISIBLE
      ivBottle.setImageResource(R.drawable.ic_bottle_56)
      ivStateBottle.setImageResource(R.drawable.ic_bottle_anchor)
      ivAnchorAvatar.loadUrl(bottleInfo.matchAnchorInfo?.anchorInfo?.avatar)
      ivUserAvatar.loadFile(AvatarStore.getAvatarFile())
      // The bias is set on each call because showLikeState uses a different position, and
      // switching states must move the state bottle back.
      val set = ConstraintSet()
      set.clone(clContainer)
      set.setHorizontalBias(R.id.ivStateBottle, 0.5f)
      set.setVerticalBias(R.id.ivStateBottle, 0.75f)
      set.applyTo(clContainer)
    }
  }

  private fun showLikeState() {
    with(binding) {
      ivAvatar.visibility = VISIBLE
      ivStateBottle.visibility = VISIBLE
      ivAnchorAvatar.visibility = GONE
      ivUserAvatar.visibility = GONE
      ivBottle.setImageResource(R.drawable.ic_bottle_56)
      ivAvatar.loadUrl(bottleInfo.matchAnchorInfo?.anchorInfo?.avatar)
      ivStateBottle.setImageResource(R.drawable.ic_bottle_icon_a)

      val set = ConstraintSet()
      set.clone(clContainer)
      // The 0.8 biases push the state bottle toward the lower right of the container.
      set.setHorizontalBias(R.id.ivStateBottle, 0.8f)
      set.setVerticalBias(R.id.ivStateBottle, 0.8f)
      set.applyTo(clContainer)
    }
  }

  private fun startRotationAnimation() {
    // Listeners are removed before cancelling, so a cancel callback cannot act on the replacement
    // animator.
    mRotationAnimator?.removeAllListeners()
    mRotationAnimator?.cancel()
    // The range comes from the bottle's own start and target rotation, so each card can spin its
    // own way.
    mRotationAnimator = ObjectAnimator.ofFloat(
      binding.ivBottle,
      View.ROTATION,
      bottleInfo.startRotation,
      bottleInfo.getTargetRotation()
    )
      .apply {
        interpolator = LinearInterpolator()
        duration = ROTATION_ANIMATION
        // Repeats until it is cancelled by a rebind or hideAnimation.
        repeatCount = ObjectAnimator.INFINITE
      }.also {
        it.start()
      }
  }

  companion object {
    /**
     * One full rotation cycle lasts 20 seconds.
     */
    private const val ROTATION_ANIMATION = 20000L
  }
}
