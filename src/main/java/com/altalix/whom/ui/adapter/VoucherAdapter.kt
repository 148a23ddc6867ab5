/*
 * Binds VoucherEntity items into voucher rows. Each row shows a validity date range and a title
 * holding the lowest price among the session's SKUs that the voucher applies to. It also shows a
 * two-line styled discount label. Taps on the row or its action button go to the listener stored
 * in onItemClickListener.
 */
package com.altalix.whom.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.isAvailableForSku
import com.altalix.whom.databinding.ItemVoucherChannelBinding
import java.text.SimpleDateFormat
import java.util.Locale
import app.base.util.AppContext

class VoucherAdapter : BaseQuickAdapter<VoucherEntity, BaseDataBindingHolder<ItemVoucherChannelBinding>>(R.layout.item_voucher_channel) {

    /**
     * The setter's JVM name is changed so that it does not clash with setOnItemClickListener
     * below, which takes the same parameter.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemVoucherChannelBinding>, item: VoucherEntity) {
        val binding = holder.dataBinding ?: return
        val pattern = "yyyy.MM.dd"
        val dateFormat = SimpleDateFormat(pattern, Locale.US)

        // Times are multiplied by 1000 because format takes milliseconds.
        binding.tvValidDate.text = "${dateFormat.format(item.startTime * 1000L)}-${
            dateFormat.format(item.endTime * 1000L)
        }"

        // When no SKU matches, the title gets an empty string in place of a price.
        val cheapestPrice = getCheapestPrice(item) ?: ""
        binding.tvTitle.text = ResourceUtils.getStringWithValue(R.string.functional_on_any_list, cheapestPrice)

        // discount is read as the percent still paid, so a discount of 80 shows as 20%.
        val discountPercent = 100 - item.discount

        binding.tvDiscount.text = buildDiscountText("$discountPercent%")
        // The handlers read the field at click time, so a listener set after binding still
        // applies. While the field is null, taps do nothing.
        binding.btnAction.setOnClickListener { onItemClickListener?.onItemClick(item) }
        binding.root.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }

    /**
     * Joins the discount and the uppercased OFF string with a newline, each styled with its own
     * text appearance.
     */
    fun buildDiscountText(discount: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val discountText = SpannableString(discount)
        discountText.setSpan(
            TextAppearanceSpan(AppContext.context, R.style.TextAppearance_Discount),
            0,
            discount.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.append(discountText)

        ssb.append('\n')

        val off = ResourceUtils.getString2(R.string.OFF).uppercase(Locale.ROOT)
        val offText = SpannableString(off)
        offText.setSpan(
            TextAppearanceSpan(AppContext.context, R.style.TextAppearance_DiscountOff),
            0,
            off.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.append(offText)

        return ssb
    }

    companion object {
        /**
         * Keeps the SKUs the voucher is available for and returns the price string of the one with
         * the smallest priceMicros, or null when none qualify.
         */
        private fun getCheapestPrice(voucher: VoucherEntity): String? {
            val skuEntity = UserSession.iabSkus
                .filter { isAvailableForSku(voucher, it) }
                .minByOrNull { it.priceMicros }
            return skuEntity?.price
        }
    }

    fun interface OnItemClickListener{
        fun onItemClick(voucher: VoucherEntity)
    }
}
