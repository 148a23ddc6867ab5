/*
 * Shows a gift notice for one LiveGiftMsgEntity. onCreate binds the sender, gift icon and anchor
 * name, and picks one of three backgrounds at random. onShow then counts up to giftCount with an
 * AnimatorSet that pulses tvCount. Each time the set ends, its end callback raises count,
 * lengthens the next pulse and restarts the same set, until the shown count reaches giftCount;
 * dismiss follows two seconds later. beforeDismiss breaks the loop by clearing scaleAnimatorSet.
 */
package com.altalix.whom.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogLiveGiftHintPopupBinding
import com.altalix.whom.util.extensions.dpToPxInt
import com.live.message.model.LiveGiftMsgEntity
import com.lxj.xpopup.core.PositionPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Title:  礼物提示弹窗
 */
class LiveGiftHintPopup(context: Context, val giftMsgEntity: LiveGiftMsgEntity) : PositionPopupView(context) {
    var binding: DialogLiveGiftHintPopupBinding? = null
    var scaleAnimatorSet: AnimatorSet? = null
    private var animator: ValueAnimator? = null
    var count = 1
    /**
     * Length in ms of the next pulse; it starts at 50 and grows with each step in onShow.
     */
    var duration = 50L
    /**
     * Integer thresholds that split the count-up into thirds; with giftCount 10, level1 is 3 and
     * level2 is 6.
     */
    var level1 = giftMsgEntity.giftCount / 3
    var level2 = giftMsgEntity.giftCount * 2 / 3
    override fun getImplLayoutId(): Int = R.layout.dialog_live_gift_hint_popup

    override fun beforeDismiss() {
        // Nulling the set before cancel matters: cancel() also delivers onAnimationEnd, and the
        // restart there goes through scaleAnimatorSet?, so it does nothing once null.
        animator?.cancel()
        animator = null
        val set = scaleAnimatorSet
        scaleAnimatorSet = null
        set?.cancel()
    }

    override fun getMaxHeight(): Int {
        // Height follows width: if the screen is 1080 px and 12.dpToPxInt() is 36, width is 671 +
        // 36 = 707, and 707 / 4.76595744680851 gives 148, minus 36 = 112.
        return (popupWidth / 4.76595744680851).toInt() - 12.dpToPxInt()
    }

    override fun getMaxWidth(): Int {
        return (0.622 * ScreenUtils.getScreenWidth()).toInt() + 12.dpToPxInt()
    }

    override fun getPopupHeight(): Int {
        // Same formula as getMaxHeight, so the height and its limit match.
        return (popupWidth / 4.76595744680851).toInt() - 12.dpToPxInt()
    }

    override fun getPopupWidth(): Int {
        return (0.622 * ScreenUtils.getScreenWidth()).toInt() + 12.dpToPxInt()
    }

    override fun onCreate() {
        var binding: DialogLiveGiftHintPopupBinding? = null
        binding = DataBindingUtil.bind<DialogLiveGiftHintPopupBinding>(popupImplView)?.apply {
            avatar = giftMsgEntity.senderAvatar
            giftIconUrl = giftMsgEntity.giftIcon
            this.count = this@LiveGiftHintPopup.count
            tvUserName.text = giftMsgEntity.senderName
            tvContent.text = String.format(ResourceUtils.getString(R.string.send_to), giftMsgEntity.anchorName)
            val styles = intArrayOf(R.drawable.bg_live_gift_style1, R.drawable.bg_live_gift_style2, R.drawable.bg_live_gift_style3)
            tvUserName.isSelected = true
            tvContent.isSelected = true
            // random() chooses again for each popup, so back-to-back gifts can differ in style.
            clContainer.setBackgroundResource(styles.random())
        }
        this.binding = binding
    }

    override fun onShow() {
        lifecycleScope.launch {
            scaleAnimatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding?.tvCount, View.SCALE_X, 1f, 1.3f, 1f),
                    ObjectAnimator.ofFloat(binding?.tvCount, View.SCALE_Y, 1f, 1.3f, 1f)
                )
                interpolator = OvershootInterpolator()
            }
            // The first pulse starts 200 ms after showing and lasts 50 ms.
            delay(200)
            scaleAnimatorSet?.duration = duration
            scaleAnimatorSet?.start()
            // The listener is added in the same step right after start(), so it is in place before
            // the first pulse ends.
            scaleAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // 显示数量达到礼物数，2秒后消失
                    val count = binding?.count ?: 1
                    // If giftCount is 1 or less, the first pulse already meets this, so the popup
                    // closes two seconds after it.
                    if (count >= giftMsgEntity.giftCount) {
                        lifecycleScope.launch {
                            delay(2000)
                            dismiss()
                        }
                    } else {
                        // 按1/3阶段逐步增加每次动画时长
                        this@LiveGiftHintPopup.count++
                        duration = if (duration > 200) 200 else duration + when {
                            this@LiveGiftHintPopup.count < level1 -> 2
                            this@LiveGiftHintPopup.count in level1..level2 -> 4
                            else -> 6
                        }
                        // The shadow grows with duration: at 100 ms the radius is 5, dx is 2 and
                        // dy is 5.
                        binding?.tvCount?.setShadowLayer(
                            duration / 10f / 2, duration / 10f / 5, duration / 10f / 2,
                            ContextCompat.getColor(context, R.color.BianD11d)
                        )
                        // The bound count shows the new number and is what the end callback reads
                        // on its next pass.
                        binding?.count = this@LiveGiftHintPopup.count
                        scaleAnimatorSet?.duration = duration
                        // Restarting the same set triggers this callback again when it ends, which
                        // forms the loop.
                        scaleAnimatorSet?.start()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
    }
}
