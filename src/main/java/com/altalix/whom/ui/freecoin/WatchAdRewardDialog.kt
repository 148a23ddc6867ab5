/*
 * A full-screen centered popup showing the gems earned from one ad and the chances remaining, both
 * taken from the given AdConfig. onCreate binds the layout, fills in the texts and starts the
 * rotating light animation. dismiss stops that animation and drops the binding before the popup
 * closes.
 */
package com.altalix.whom.ui.freecoin

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.databinding.DialogWatchRewardBinding
import com.lxj.xpopup.core.CenterPopupView

@Suppress("DEPRECATION")
class WatchAdRewardDialog(context: Context, private val adConfig: AdConfig) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the layout, and null again after dismiss.
     */
    private var binding: DialogWatchRewardBinding? = null

    override fun dismiss() {
        binding?.ivLight?.animation?.cancel()
        binding?.ivLight?.animation = null
        binding = null
        super.dismiss()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, no text is filled in and no animation starts.
        val dataBinding = DataBindingUtil.bind<DialogWatchRewardBinding>(popupImplView)
            ?: return
        binding = dataBinding

        // Null fields show as 0. For example, a null rewardperad gives "+0" and the earned-gems
        // text with 0.
        val gem = adConfig.rewardperad ?: 0
        val count = adConfig.chances ?: 0

        dataBinding.tvEarnedGems.text = ResourceUtils.getStringWithInt(R.string.you_earned_gems, gem)
        dataBinding.tvRewardChance.text = ResourceUtils.getStringWithInt(R.string.reward_chance, count)
        dataBinding.tvRewardGemsCount.text = "+$gem"

        val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate)
        dataBinding.ivLight.startAnimation(rotateAnim)

        dataBinding.tvContinue.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_reward
    }
}
