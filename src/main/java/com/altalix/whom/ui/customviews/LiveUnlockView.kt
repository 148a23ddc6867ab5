package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.databinding.ViewLiveUnlockBinding

class LiveUnlockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = ViewLiveUnlockBinding.inflate(LayoutInflater.from(context), this, true)

    var onUnlockClick: () -> Unit = {}

    /**
     * The whole view and the button fire the same callback.
     */
    init {
        binding.root.setOnClickListener {
            onUnlockClick()
        }

        binding.btnUnlock.setOnClickListener {
            onUnlockClick()
        }
    }

    fun setIsMute(isMute: Boolean) {
        if (isMute) {
            binding.ivUnlockIcon.setImageResource(R.drawable.icon_live_unlock)
            binding.tvUnlockTitle.setText(R.string.live_text_5)
            binding.btnUnlock.setText(R.string.live_text_3)
        } else {
            binding.ivUnlockIcon.setImageResource(R.drawable.icon_live_mute)
            binding.tvUnlockTitle.setText(R.string.live_text_11)
            binding.btnUnlock.setText(R.string.live_text_12)
        }
    }

    fun update(millisUntilFinished: Long, maxMills: Long) {
        // The bar grows as time runs out. With a container 300 px wide and 3000 of 10000 ms left,
        // the width is 300 * 0.7 = 210 px. maxMills must be positive, and the width is 0 before
        // layout.
        val progress =
            binding.clContainer.width * (1 - millisUntilFinished.toFloat() / maxMills)
        binding.viewProgress.layoutParams.width = progress.toInt()
        binding.viewProgress.requestLayout()
        // Integer division truncates, so 2999 ms shows as 2 seconds.
        val seconds = (millisUntilFinished / 1000).toInt()
        binding.tvUnlockTips.text =
            ResourceUtils.getStringWithInt(R.string.value_unlock_tips, seconds)
    }

}
