/*
 * Shows a bottle arriving from above the view, then shrinking, and can later fade it out downward.
 * The entry runs in two chained stages: an AnimatorSet drops, spins and shrinks the bottle, and
 * its end listener starts a ViewPropertyAnimator scale stage. That second stage's end action
 * reveals the tips text and calls onShowAnimationEnd. The hide path uses ViewPropertyAnimator
 * calls without start(), which begin on their own on the next frame.
 */
package com.altalix.whom.ui.customviews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.nav.calling.anim.elastic.ElasticOutInterpolator
import com.altalix.whom.databinding.ViewReceiveBottleBinding

class BottleReceiveView : ConstraintLayout {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * Inflated straight into this layout, so the bottle, tips and ring views are children of this
   * ConstraintLayout.
   */
  private val binding = ViewReceiveBottleBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Runs only after both entry stages finish, not when the first AnimatorSet ends.
   */
  var onShowAnimationEnd: () -> Unit = {}

  /**
   * Starting hidden keeps the bottle off screen until showAnimation places it above the top edge.
   */
  init {
    binding.ivBottle.visibility = INVISIBLE
    binding.tvTips.visibility = GONE
    binding.lottieRing.visibility = GONE
  }

  /**
   * 接收瓶子
   */
  fun showAnimation() {
    // Posting defers the work until after layout, so the bottle's top and height used for the
    // start offset are measured values rather than zero.
    post {
      receiveBottleAnimation()
    }
  }

  /**
   * 瓶子隐藏动画
   */
  fun hideAnimation() {
    bottleHideAnimation()
  }

  // 瓶子下移淡出的隐藏动画
  private fun bottleHideAnimation() {
    // The ring is dropped at once, while the tips fade over 200 ms in parallel with the bottle.
    binding.lottieRing.visibility = GONE
    binding.tvTips.animate().alpha(0f)
      .setDuration(200)
    // 瓶子隐藏时的目标位移（以底部为基准线）
    val targetTranslateY =
      binding.ivBottle.bottom.toFloat() - binding.ivBottle.height / 2f
    // The bottle's alpha and translation animate together for one second, so it sinks while
    // fading.
    binding.ivBottle.animate().alpha(0f)
      .setInterpolator(LinearInterpolator())
      .translationY(targetTranslateY)
      .setDuration(1000)
  }

  // 瓶子由大变小
  private fun bottleScaleAnimation(endAction: Runnable) {
    // Scales relative to the current scale, which the first stage leaves at 0.4, so the elastic
    // curve grows it slightly to 0.5.
    binding.ivBottle
      .animate()
      .scaleX(0.5f)
      .scaleY(0.5f)
      .setInterpolator(ElasticOutInterpolator(factor = 0.2f))
      .withStartAction {
        binding.ivBottle.visibility = VISIBLE
      }
      .withEndAction(endAction)
      .setDuration(1500)
  }

  /**
   *   瓶子接收动画效果
   */
  private fun receiveBottleAnimation() {
    // Alpha is reset because hideAnimation leaves the bottle and tips at 0.
    binding.ivBottle.visibility = VISIBLE
    binding.ivBottle.alpha = 1f
    binding.tvTips.alpha = 1f
    // 瓶子顶部向下平移到父UI顶部外基准线的距离
    val translationY =
      -(binding.ivBottle.top + binding.ivBottle.height).toFloat()
    // With top 200 and height 100, the offset is -300, putting the bottle's bottom edge on the
    // parent's top edge.
    binding.ivBottle.translationY = translationY

    // 顶部外基准线的y坐标 = 负的（瓶子顶部的y坐标 +瓶子的高度）
    val translationAnim =
      ObjectAnimator.ofFloat(
        binding.ivBottle,
        View.TRANSLATION_Y,
        translationY,
        0f
      )
        .apply {
          interpolator = AccelerateInterpolator()
          duration = 1000
        }

    // Starts tilted 45 degrees and adds two full turns, ending at 765 degrees.
    val rotationAnimation =
      ObjectAnimator.ofFloat(
        binding.ivBottle,
        View.ROTATION,
        45f,
        45f + 360f * 2
      ).apply {
        interpolator = LinearInterpolator()
        duration = 1000
      }

    // Both axes shrink from 1 to 0.4 in one animator, so the bottle keeps its proportions.
    val bottleSizeChangeXAnim =
      PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.4f)
    val bottleSizeChangeYAnim =
      PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.4f)
    val bottleTransactionYAnim =
      ObjectAnimator.ofPropertyValuesHolder(
        binding.ivBottle,
        bottleSizeChangeXAnim,
        bottleSizeChangeYAnim
      ).apply {
        interpolator = OvershootInterpolator()
        duration = 1000
      }
    // Playing all three together makes the drop, spin and shrink land on the same frame.
    AnimatorSet().apply {
      playTogether(translationAnim, bottleTransactionYAnim, rotationAnimation)
      // The set's duration and interpolator are passed to every child animation, replacing the
      // values set on each one.
      duration = 1000
      interpolator = LinearInterpolator()
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Chaining here keeps the scale stage from starting while the bottle is still moving.
        override fun onAnimationEnd(animation: Animator) {
          bottleScaleAnimation {
            binding.tvTips.visibility = VISIBLE
            onShowAnimationEnd()
          }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
      })
      start()
    }
  }
}
