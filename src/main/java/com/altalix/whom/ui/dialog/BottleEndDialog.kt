/*
 * Shows a full-width centered popup whose message is a string resource with remainCount formatted
 * into it, and offers to end the round. onCreate binds the layout, wires the end-round, cancel and
 * close buttons, then builds the message. All three buttons dismiss the popup, and only end-round
 * then runs onClickEndRound.
 */
package com.altalix.whom.ui.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogBottleEndBinding
import com.lxj.xpopup.core.CenterPopupView
import android.content.Context
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.Locale

class BottleEndDialog(
    context: Context,
    private val remainCount: Int,
    private val onClickEndRound: () -> Unit,
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottle_end
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, onCreate returns before any listener or text is set, so the buttons do
        // nothing.
        val binding: DialogBottleEndBinding =
            DataBindingUtil.bind(popupImplView) ?: return
        binding.apply {
            btnEndRound.setOnClickListener {
                dismiss()
                onClickEndRound()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            initEndRoundTips(tvContent)
        }

    }

    private fun initEndRoundTips(tv: TextView){
        val tvContent = context.getString(R.string.you_only_have_str_icebreakers_left_in_this_round_do_you_want_to_end_this_round)
        val formatContent = String.format(Locale.US, tvContent, remainCount)
        val spanBuilder = SpannableStringBuilder(formatContent)

        // Colors the first occurrence of the count's digits in the formatted text; for remainCount
        // 12 found at index 9, the span covers indices 9 to 11.
        val startIndex = formatContent.indexOf(remainCount.toString())
        val endIndex = startIndex + remainCount.toString().length

        spanBuilder.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_customDialog_textEnd)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv.text = spanBuilder
    }
}
