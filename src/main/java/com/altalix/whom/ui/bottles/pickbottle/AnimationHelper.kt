/*
 * Drives the pick-bottle screen's animations on a FragmentPickBottleBinding and hands control back
 * through completion lambdas. slideInViews drops the bottle group and wave in from above and then
 * chains into showTipsAndCountdown, which fades in the tips and countdown. revealCircular clips a
 * view to a circle centred on a bottle. showMatchViews uses it to grow the match view, and
 * showBottleViews uses it to shrink an expanded view away.
 */
package com.altalix.whom.ui.bottles.pickbottle

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import com.altalix.whom.databinding.FragmentPickBottleBinding

class AnimationHelper {
	/**
	 * Set back to null when a reveal ends or is cancelled.
	 */
	private var currentAnimator: Animator? = null

	/**
	 * 显示提示和倒计时
	 */
	fun showTipsAndCountdown(binding: FragmentPickBottleBinding, onEndAction: () -> Unit) {
		// 提示
		binding.tvTips.alpha = 0f
		// Alpha is zeroed before the view becomes visible, so it fades in from transparent instead
		// of flashing at full opacity.
		binding.tvTips.visibility = View.VISIBLE
		binding.tvTips.animate()
			.setDuration(1000)
			.alpha(1f)
			.withEndAction {
				// Each of the two fades gets the same onEndAction as its end action, and both run
				// in parallel for 1000 ms.
				onEndAction()
			}
			.start()
		// 倒计时
		binding.countdownView.alpha = 0f
		binding.countdownView.visibility = View.VISIBLE
		binding.countdownView.animate()
			.setDuration(1000)
			.alpha(1f)
			.withEndAction {
				onEndAction()
			}
			.start()
	}

	/**
	 * 圆形渐显/渐隐动画
	 */
	fun revealCircular(
		root: View,
		bottleView: View,
		revealView: View,
		reveal: Boolean,
		onEndAction: () -> Unit
	) {
		// getLocationOnScreen gives the bottle's top-left corner, and adding half its size gives
		// the centre. For example, left 100 and width 80 give cx 140.
		val location = IntArray(2)
		bottleView.getLocationOnScreen(location)
		val cx = location[0] + bottleView.width / 2
		val cy = location[1] + bottleView.height / 2

		// The radius is the root's diagonal, so the circle reaches every corner. A 1080x1920 root
		// gives about 2203.
		val radius = Math.hypot(root.width.toDouble(), root.height.toDouble()).toFloat()

		// When reveal is true the circle grows from 0 to the radius; when false it shrinks from
		// the radius to 0.
		val animator = ViewAnimationUtils.createCircularReveal(
			revealView,
			cx,
			cy,
			if (reveal) 0f else radius,
			if (reveal) radius else 0f
		).apply {
			duration = 500
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {}

				override fun onAnimationEnd(animation: Animator) {
					currentAnimator = null
					// After a shrink the view is set to GONE, because once the animation's clip
					// ends the view would draw at full size again.
					if (!reveal) revealView.visibility = View.GONE
					onEndAction()
				}

				// A cancelled reveal neither hides the view nor calls onEndAction.
				override fun onAnimationCancel(animation: Animator) {
					currentAnimator = null
				}

				override fun onAnimationRepeat(animation: Animator) {}

			})
		}

		revealView.visibility = View.VISIBLE
		animator.start()
	}

	/**
	 * 从屏幕最上方滑入瓶子视图
	 */
	fun slideInViews(dataBinding: FragmentPickBottleBinding, onEndAction: () -> Unit) {
		dataBinding.bottleReceiveView.hideAnimation()
		// Offsetting both views by minus the root height places them just above the top edge.
		// Animating back to 0 slides them down over 2000 ms.
		val screenHeight = dataBinding.clRoot.height.toFloat()
		dataBinding.bottleGroupView.translationY = -screenHeight
		dataBinding.lottieWave.translationY = -screenHeight

		dataBinding.bottleGroupView.visibility = View.VISIBLE
		dataBinding.lottieWave.visibility = View.VISIBLE

		// 添加标志来确保动画完成回调只执行一次
		var hasSetAction = false
		val views = arrayOf(dataBinding.bottleGroupView, dataBinding.lottieWave)
		for (view in views) {
			view.animate()
				.setDuration(2000)
				.translationY(0f)
				.withEndAction {
					// 使用标志来确保回调只执行一次
					if (!hasSetAction) {
						hasSetAction = true

						showTipsAndCountdown(dataBinding, onEndAction)
					}
				}
				.start()
		}
	}

	/**
	 * 显示瓶子界面
	 */
	fun showBottleViews(
		dataBinding: FragmentPickBottleBinding,
		bottleView: View,
		expandedView: View,
		onEndAction: () -> Unit
	) {
		revealCircular(dataBinding.root, bottleView, expandedView, false) {
			onEndAction()
		}
	}

	/**
	 * 显示匹配界面
	 */
	fun showMatchViews(
		dataBinding: FragmentPickBottleBinding,
		bottleView: View,
		onEndAction: () -> Unit = {}
	) {
		revealCircular(dataBinding.root, bottleView, dataBinding.bottleMatchView, true) {
			onEndAction()
		}
	}
}
