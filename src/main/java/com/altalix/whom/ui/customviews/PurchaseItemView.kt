/*
 * Shows one purchase option from an IabSkuEntity: a title made of duration and price, an optional
 * reward-coins line and a discount badge. Selection drives the highlight. setSelected toggles a
 * gradient view and the text states, and the badge shows only while the item is selected and its
 * discount text is not blank. Placement 4 keeps a price-only title painted with a color gradient.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ViewPurchaseItemBinding
import java.util.Locale
import app.live.gift.DisplayHelper

class PurchaseItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding: ViewPurchaseItemBinding =
        ViewPurchaseItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.gradientView.isVisible = selected
        binding.tvTitle.isSelected = selected
        binding.tvCoins.isSelected = selected
        val discountText = binding.tvDiscount.text ?: ""
        binding.tvDiscount.isVisible = selected && discountText.isNotBlank()
    }

    var iabSkuEntity: IabSkuEntity? = null
        set(value) {
            // A null assignment is ignored and keeps the previous entity and texts.
            if (value == null) return
            field = value
            binding.tvTitle.text =
                context.getString(R.string.purchase_product_price_title, value.price)
            // The gradient is posted because tvTitle has no height until it is laid out, and
            // applyGradient needs that height.
            if (value.placement == 4) {
                val colors = intArrayOf(
                    Color.rgb(118, 213, 255),
                    Color.rgb(255, 215, 113),
                    Color.rgb(255, 90, 64)
                )
                binding.tvTitle.post {
                    applyGradient(binding, colors)
                }
            } else {
                val time = DisplayHelper.formatDuration(value.days, value.months)
                binding.tvTitle.text = "$time ${value.price}"
            }
            if (value.rewardCounts > 0) {
                binding.tvCoins.text = String
                    .format(Locale.US, context.getString(R.string.vip_reward_coins), value.rewardCounts)
            } else {
                binding.tvCoins.visibility = GONE
            }

            val discount = DisplayHelper.formatPercentLabel(value.discount)
            binding.tvDiscount.text = discount
            binding.tvDiscount.isVisible = discount.isNotBlank() && isSelected
        }

    companion object {

        @JvmStatic
        private fun applyGradient(binding: ViewPurchaseItemBinding, colors: IntArray) {
            val pen = binding.tvTitle
            val textPaint = pen.paint

            val offset = (pen.height - textPaint.textSize) / 2.0f
            val linearGradient = LinearGradient(
                0f,
                offset,
                0f,
                pen.height - offset,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            textPaint.shader = linearGradient
            pen.invalidate()
        }
    }

}
