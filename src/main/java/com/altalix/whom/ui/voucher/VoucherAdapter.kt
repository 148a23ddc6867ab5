/*
 * Binds each voucher into an item_voucher row. convert picks the colours and button label from
 * useStatus, fills in the validity date range and a title with the lowest store price the voucher
 * applies to, and builds the two-line discount text. Taps on the row or its button reach
 * onItemClick, which the owner sets, and only for usable vouchers.
 */
package com.altalix.whom.ui.voucher

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import app.base.util.AppContext
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.isAvailableForSku
import com.altalix.whom.databinding.ItemVoucherBinding
import java.text.SimpleDateFormat
import java.util.Locale

class VoucherAdapter :
    BaseQuickAdapter<VoucherEntity, BaseDataBindingHolder<ItemVoucherBinding>>(R.layout.item_voucher) {
    companion object {
        /**
         * Keeps the in-app SKUs from UserSession that isAvailableForSku accepts for this voucher,
         * then returns the formatted price of the one with the smallest priceMicros, or null when
         * none match.
         */
        fun VoucherEntity.getLowestPrice() =
            UserSession.getIabSkus()
                .filter { isAvailableForSku(it) }
                .minByOrNull { it.priceMicros }
                ?.price
    }

    /**
     * Defaults to a no-op, so taps do nothing until the owner assigns a handler.
     */
    var onItemClick: (VoucherEntity) -> Unit = {}

    /**
     * Puts the discount on the first line and the uppercased off label on the second. Each span
     * covers its whole piece, so each line gets its own text appearance.
     */
    private fun buildDiscountText(discount: String): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        val discountSpannableString = SpannableString(discount)
        discountSpannableString.setSpan(
            TextAppearanceSpan(
                AppContext.get(),
                R.style.TextAppearance_Gradient_Yellow
            ),
            0, discount.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        result.append(discountSpannableString)
        result.append('\n')

        val offStr = ResourceUtils.getString2(R.string.title_off).uppercase()
        val offSpannableString = SpannableString(offStr)
        offSpannableString.setSpan(
            TextAppearanceSpan(
                AppContext.get(),
                R.style.TextAppearance_White_Off
            ),
            0, offStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        result.append(offSpannableString)
        return result
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVoucherBinding>, item: VoucherEntity) {
        val binding = holder.dataBinding
        if (binding == null) {
            return
        }
        // A use status of 0 means the voucher can still be used
        when (item.useStatus) {
            0 -> {
                binding.ivBg.imageTintList = ColorStateList.valueOf(Color.rgb(254, 143, 0))
                binding.btnAction.text = ResourceUtils.getString2(R.string.title_use_now)
                binding.btnAction.setTextColor(Color.BLACK)
                binding.btnAction.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }

            1, -1 -> {
                binding.ivBg.imageTintList = ColorStateList.valueOf(Color.rgb(174, 174, 174))
                // Used (1) and expired (-1) share the grey look and differ only in the label.
                val textRes = if (item.useStatus == 1) {
                    R.string.title_used
                } else {
                    R.string.title_expired
                }
                binding.btnAction.text = ResourceUtils.getString2(textRes)
                binding.btnAction.setTextColor(Color.WHITE)
                binding.btnAction.backgroundTintList =
                    ColorStateList.valueOf(Color.rgb(197, 197, 197))
            }
        }
        val df = SimpleDateFormat("yyyy.MM.dd", Locale.US)
        // startTime and endTime are in seconds. They are multiplied by 1000 to give the
        // milliseconds SimpleDateFormat expects, producing two yyyy.MM.dd dates joined by a
        // hyphen.
        binding.tvValidDate.text = "${df.format(item.startTime * 1000)}-${df.format(item.endTime * 1000)}"
        // When no SKU matches, the format gets an empty string in place of a price.
        binding.tvTitle.text =
            ResourceUtils.getStringWithValue(R.string.format_lowest_price, item.getLowestPrice() ?: "")
        binding.btnAction.setOnClickListener {
            if (item.useStatus == 0) {
                onItemClick(item)
            }
        }
        binding.root.setOnClickListener {
            if (item.useStatus == 0) {
                onItemClick(item)
            }
        }
        // Shows 100 minus item.discount, so a discount of 80 is displayed as 20% above the off
        // label.
        binding.tvDiscount.text = buildDiscountText("${100 - item.discount}%")
    }
}
