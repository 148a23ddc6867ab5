/*
 * Runs the bottle-throw effect on views of a FragmentBottleBinding as a chain. showAvatar starts
 * the avatar and bottle animations, and the bottle's end triggers fadeOutDiscoverViews. That
 * step's first finished view triggers flyBottleAway, whose first finished view calls
 * animationEndAction once. resetViews restores the starting view properties and clears that shared
 * callback.
 */
package com.altalix.whom.ui.main.bottle

import android.graphics.Bitmap
import android.view.View
import com.altalix.whom.R
import com.altalix.whom.databinding.FragmentBottleBinding

/**
 * 漂流瓶动画逻辑（仅封装动效，无业务状态）
 */
class BottleAnimationHelper {

    /**
     * 动画结束回调，通知外部动画结束
     */
    var animationEndAction: () -> Unit = {}

    /**
     * 显示瓶子 + 头像
     */
    fun showBottleWithAvatar(binding: FragmentBottleBinding, avatarBitmap: Bitmap) {
        // Hides the preview container while the thrown bottle is shown.
        binding.flPreviewContainer.visibility = View.INVISIBLE
        binding.ivAvatar.setImageBitmap(avatarBitmap)
        binding.ivAvatar.visibility = View.VISIBLE
        binding.ivAvatar.apply {
            scaleX = 1.2f; scaleY = 1.2f
            animate().scaleX(0.8f).scaleY(0.8f).setDuration(500).start()
        }
        binding.ivBottle.visibility = View.VISIBLE
        binding.ivBottle.apply {
            alpha = 0f; translationY = 0f; rotation = 0f
            scaleX = 1.8f; scaleY = 1.8f
            // After 500 ms the chain continues into the fade-out of the sea views.
            animate().scaleX(1.2f).scaleY(1.2f).alpha(1f)
                .setDuration(500)
                .withEndAction { onThrowAnimationEnd(this@BottleAnimationHelper, binding) }
                .start()
        }
    }

    private fun onThrowAnimationEnd(helper: BottleAnimationHelper, binding: FragmentBottleBinding) {
        helper.fadeOutDiscoverViews(binding)
    }

    /**
     * 瓶子头像飞出屏幕，结束后只回调一次
     */
    fun flyBottleAway(binding: FragmentBottleBinding) {
        // Both views get an end action, so this flag lets only the first one fire the callback.
        var hasEnded = false
        // Moving up by bottom plus height carries the view past the top edge. For example, with
        // bottom 800 and height 200 it moves up 1000 px, so its top goes from 600 to -400.
        val bottleSize = binding.ivBottle.bottom.toFloat() + binding.ivBottle.height
        listOf(binding.ivBottle, binding.ivAvatar).forEach {
            it.animate().rotation(270f).scaleX(2f).scaleY(2f)
                .translationYBy(-bottleSize).setDuration(750)
                .withEndAction {
                    if (!hasEnded) {
                        hasEnded = true
                        animationEndAction.invoke()
                    }
                }
                .start()
        }
    }

    /**
     * 隐藏"请出示您的脸"预览提示
     */
    fun fadeOutPreviewHint(binding: FragmentBottleBinding) {
        binding.viewPreviewMask.alpha = 1f
        binding.tvShowYourFace.alpha = 1f
        // No start() call is needed, since a ViewPropertyAnimator starts on the next frame. The
        // mask fades over 1500 ms, then the text fades from 1500 ms to 1800 ms.
        binding.viewPreviewMask.animate().alpha(0f).setDuration(1500)
        binding.tvShowYourFace.animate().alpha(0f).setDuration(300).setStartDelay(1500)
    }

    /**
     * 重置所有视图到初始状态
     */
    fun resetViews(binding: FragmentBottleBinding) {
        // Clearing the callback stops an unfinished chain from notifying the caller after a reset.
        animationEndAction = {}
        binding.ivAvatar.scaleX = 1f
        binding.ivAvatar.scaleY = 1f
        binding.ivAvatar.translationY = 0f
        binding.ivAvatar.rotation = 0f
        binding.ivAvatar.setImageResource(R.drawable.ic_webp_empty)
        binding.ivAvatar.visibility = View.GONE
        // The bottle starts hidden and transparent at 2x scale until showBottleWithAvatar animates
        // it in.
        binding.ivBottle.alpha = 0f
        binding.ivBottle.scaleX = 2f
        binding.ivBottle.scaleY = 2f
        binding.ivBottle.translationY = 0f
        binding.ivBottle.rotation = 0f
        binding.ivBottle.visibility = View.GONE
        binding.tvBottleCount.alpha = 1f
        binding.tvBottlesThrown.alpha = 1f
        binding.flPreviewContainer.visibility = View.VISIBLE
        binding.lottieParticle.alpha = 1f
        binding.lottieParticle.translationY = 0f
        binding.lottieWave.alpha = 1f
        binding.lottieWave.translationY = 0f
        binding.lottieDiscover.alpha = 1f
        binding.lottieDiscover.translationY = 0f
        binding.tvDiscover.alpha = 1f
        binding.tvDiscover.translationY = 0f
    }

    /**
     * 显示头像动画并设置结束回调
     */
    fun showAvatar(binding: FragmentBottleBinding, avatarBitmap: Bitmap, onAnimationEnd: () -> Unit) {
        showBottleWithAvatar(binding, avatarBitmap)
        // This is set after the animations start. That is in time, because the callback is read
        // only at least 1750 ms later, after three 500 or 750 ms steps.
        animationEndAction = onAnimationEnd
    }

    /**
     * 海面消失，结束后瓶子飞出
     */
    fun fadeOutDiscoverViews(binding: FragmentBottleBinding) {
        listOf(binding.tvBottleCount, binding.tvBottlesThrown).forEach { it.animate().alpha(0f).setDuration(500).start() }
        // Half the gap below lottieDiscover. For example, a root height of 2000 and a bottom of
        // 1600 slide the views 200 px down.
        val offset = (binding.clRoot.height - binding.lottieDiscover.bottom) / 2f
        // Four views share this flag, so flyBottleAway starts only once.
        var hasSetEndAction = false
        listOf<View>(binding.tvDiscover, binding.lottieDiscover,
            binding.lottieParticle, binding.lottieWave).forEach {
            it.animate().alpha(0f).translationY(offset)
                .setDuration(500)
                .withEndAction {
                    if (!hasSetEndAction) {
                        hasSetEndAction = true
                        flyBottleAway(binding)
                    }
                }
                .start()
        }
    }
}
