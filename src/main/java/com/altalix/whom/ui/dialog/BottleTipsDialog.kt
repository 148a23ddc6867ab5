/*
 * Shows a full-width centered popup with three bullet-point tips, closed by either the got-it or
 * the close button. After binding in onCreate, setupTipsView builds each tip from a string
 * resource by cutting out its '%' marker characters and splicing colored text into their places.
 * Each tip then gets a bullet span at its first character, and the finished SpannableStringBuilder
 * becomes the TextView's text. No state is kept besides the bound views.
 */
package com.altalix.whom.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.altalix.whom.R
import com.altalix.whom.databinding.DialogBottleTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import app.live.gift.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils

class BottleTipsDialog(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // 支持最大宽度
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottle_tips
    }

    override fun onCreate() {
        super.onCreate()
        // 获取绑定的视图
        val binding: DialogBottleTipsBinding = DataBindingUtil.bind(popupImplView) ?: return

        // 设置提示内容
        setupTipsView(binding)

        // 设置按钮点击事件
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }

        // 设置关闭按钮点击事件
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each tip's resource must contain the '%' markers it is split on; the marker itself is
     * dropped because the tail starts one character after it.
     */
    private fun setupTipsView(binding: DialogBottleTipsBinding) {
        // 第一个tip
        binding.tvTip1.apply {
            val spannableString = SpannableStringBuilder()
            val text = ResourceUtils.getString2(R.string.the_meowchat_camera_runs_on_a_ording_system_which_consumes_120_diamonds_per_minute)
            val percentIndex = text.indexOf('%')
            val beforeText = text.substring(0, percentIndex)
            spannableString.append(beforeText)

            // The marker is replaced by the literal "120" rather than by text from a resource.
            val coloredText = SpannableString("120")
            coloredText.setSpan(
                ForegroundColorSpan(Color.rgb(255, 247, 57)), // FFF739
                0, coloredText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.append(coloredText)

            val afterText = text.substring(percentIndex + 1, text.length)
            spannableString.append(afterText)

            // BulletSpan is a paragraph span, so marking just index 0 to 1 makes the whole tip a
            // bullet item with a 7 dp gap; it runs after all appends, so index 0 is the tip's
            // first character.
            spannableString.setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(255, 200, 57)),
                0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            this.text = spannableString
        }

        // 第二个tip
        binding.tvTip2.apply {
            val spannableString = SpannableStringBuilder()
            val text = ResourceUtils.getString2(R.string.a_rounds_bottle_cam_time_limit_depends_on_vip_level_vip0_is_30_seconds_vip1_is_1_minute_vip2_is_2_minutes)
            val firstPercentIndex = text.indexOf('%')
            // Splits on the first and last '%': with text "A%B%C", first is 1 and last is 3,
            // giving before "A", middle "B" and after "C". The resource needs at least two
            // markers, and any '%' between them stays as plain text.
            val lastPercentIndex = text.lastIndexOf('%')
            val beforeText = text.substring(0, firstPercentIndex)
            spannableString.append(beforeText)

            // The first marker becomes the vip0 string and the second the vip1 string, both in the
            // same yellow.
            val coloredText1 = SpannableString(ResourceUtils.getString2(R.string.vip0))
            coloredText1.setSpan(
                ForegroundColorSpan(Color.rgb(255, 247, 57)), // FFF739
                0, coloredText1.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.append(coloredText1)

            val middleText = text.substring(firstPercentIndex + 1, lastPercentIndex)
            spannableString.append(middleText)

            val coloredText2 = SpannableString(ResourceUtils.getString2(R.string.vip1))
            coloredText2.setSpan(
                ForegroundColorSpan(Color.rgb(255, 247, 57)), // FFF739
                0, coloredText2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.append(coloredText2)

            val afterText = text.substring(lastPercentIndex + 1, text.length)
            spannableString.append(afterText)

            spannableString.setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(255, 200, 57)),
                0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            this.text = spannableString
        }

        // 第三个tip
        binding.tvTip3.apply {
            val spannableString = SpannableStringBuilder()
            // Same single-marker split as the first tip, with the vip_privileges string as the
            // colored insert.
            val text = ResourceUtils.getString2(R.string.launch_the_vip_shop_to_unlock_more_time)
            val percentIndex = text.indexOf('%')

            val beforeText = text.substring(0, percentIndex)
            spannableString.append(beforeText)

            val coloredText = SpannableString(ResourceUtils.getString2(R.string.vip_privileges))
            coloredText.setSpan(
                ForegroundColorSpan(Color.rgb(255, 247, 57)), // FFF739
                0, coloredText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.append(coloredText)

            val afterText = text.substring(percentIndex + 1, text.length)
            spannableString.append(afterText)

            spannableString.setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(255, 200, 57)),
                0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            this.text = spannableString
        }
    }

}
