/*
 * Shows a centered popup that reports a lucky draw result from a LuckyEntity, choosing the image,
 * title, tip and button label by rewardType. Both the confirm button and the close icon only
 * dismiss, whatever label the button shows.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import app.live.gift.ResourceUtils
import com.altalix.whom.R
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.databinding.DialogRewardLuckyResultBinding
import com.lxj.xpopup.core.CenterPopupView

class LuckyResultRewardDialog(
    context: Context,
    private val luckyEntity: LuckyEntity,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_lucky_result
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogRewardLuckyResultBinding>(popupImplView) ?: return
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        // The result title is fixed at 28sp in code for every reward type.
        binding.tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP,28f)
        // Types 0, 1 and 6 have their own layouts, and every other value falls to the not-won
        // branch.
        when (luckyEntity.rewardType) {
            // 谢谢参与
            0 -> {
                binding.ivResult.setImageResource(R.drawable.try_again)
                binding.tvResult.setText2(ResourceUtils.getString2(R.string.lucky_again))
                binding.btnConfirm.text = ResourceUtils.getString2(R.string.try_again)
                binding.tvContent.text = ResourceUtils.getString2(R.string.lucky_not_win_tip)
            }
            //金币
            1 -> {
                binding.ivResult.setImageResource(R.drawable.x_gold)
                // The reward value is shown with a plus sign and also fills the gold tip, so 50
                // gives +50.
                binding.tvResult.setText2("+"+luckyEntity.rewardValue)
                binding.tvContent.text = ResourceUtils.getStringWithInt(R.string.lucky_gold_tip, luckyEntity.rewardValue)
                binding.btnConfirm.text = ResourceUtils.getString2(R.string.ok_i_got_it)
            }
            //概率
            6 -> {
                // The percentage is 100 minus rewardValue: a value of 30 gives "70% " followed by
                // the probability label, and that whole string also fills the tip.
                val p = 100-luckyEntity.rewardValue
                val s = "$p% " + ResourceUtils.getString2(R.string.lucky_probability)
                binding.ivResult.setImageResource(R.drawable.x_probability)
                binding.tvResult.setText2(s)
                binding.tvContent.text = ResourceUtils.getStringWithValue(R.string.lucky_p_tip,s)
                binding.btnConfirm.text = ResourceUtils.getString2(R.string.ok_i_got_it)
            }
            else->{
                // This branch differs from type 0 only in its image and title; the tip and the
                // try-again label are the same.
                binding.ivResult.setImageResource(R.drawable.ic_lucky_not_won)
                binding.tvResult.setText2(ResourceUtils.getString2(R.string.lucky_not_won))
                binding.btnConfirm.text = ResourceUtils.getString2(R.string.try_again)
                binding.tvContent.text = ResourceUtils.getString2(R.string.lucky_not_win_tip)
            }
        }
    }
}
