/*
 * Shows a recharge prompt that splices the message's count, with a lamp icon, into a localized
 * string. When the send button is tapped, it passes the message's product id to onSendClick.
 * Setting askRechargeMsg rebuilds the text at once.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.ui.span.BitmapSpan
import com.altalix.whom.R
import com.altalix.whom.databinding.ViewAskRechargeLiveBinding
import com.live.message.model.AskRechargeMsg
import com.blankj.utilcode.util.SizeUtils as DisplayUtil

/**
 * 询问充值礼物视图
 */
class AskRechargeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = ViewAskRechargeLiveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment rebuilds the text. A null message or a null count leaves the previous text
     * in place.
     */
    var askRechargeMsg: AskRechargeMsg? = null
        set(value) {
            field = value
            setupContent()
        }

    /**
     * Replaceable click handler that does nothing by default.
     */
    var onSendClick = { productId: String ->

    }

    init {
        // Nothing is sent when there is no message or its productId is null.
        binding.btnSend.setOnClickListener {
            askRechargeMsg?.productId?.let { productId -> onSendClick(productId) }
        }
    }

    /**
     * 設置內容
     */
    private fun setupContent() {
        askRechargeMsg?.count?.let {
            //设置文字
            val ssb = SpannableStringBuilder()
            val tips = context.getText(R.string.ask_recharge_live_tips)
            // The string must contain '%', because indexOf returns -1 otherwise and subSequence(0,
            // -1) throws. The text before '%' goes on the first line.
            val index = tips.indexOf('%')
            ssb.append(tips.subSequence(0, index))
            ssb.append('\n')
            val lampLightBm = BitmapFactory.decodeResource(resources, R.drawable.lamp_light)
            val iconSize = DisplayUtil.dp2px(20f)
            // The lamp bitmap is scaled to a 20dp square before being used as an inline icon.
            val scaledBm = Bitmap.createScaledBitmap(lampLightBm, iconSize, iconSize, true)
            val bitmapSpan = BitmapSpan(context, scaledBm)
            // A single space carries the image span, so the icon takes the place of one character.
            val iconSpan = SpannableString(" ").apply {
                setSpan(bitmapSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            ssb.append(iconSpan)
            val giftStr = "+$it"
            val textAppearanceSpan = TextAppearanceSpan(context, R.style.stroke_text)
            val giftCount = SpannableString(giftStr).apply {
                setSpan(textAppearanceSpan, 0, giftStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            ssb.append(giftCount)
            // Only the '%' itself is dropped. For example, tips "A%B" with count 5 gives "A", a
            // line break, the icon, "+5", then "B".
            ssb.append(tips.subSequence(index + 1, tips.length))
            binding.tvRecharge.text = ssb
        }
    }
}
