/*
 * Inflates one payment-channel row and fills it from a channel, its selection state and an
 * optional voucher. The price text and its color both come from the voucher paired with the
 * channel. These are the same calls the adapter makes when it repaints a visible row in place.
 */
package com.altalix.whom.ui.paychannel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.webpay.nav.VoucherColors
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.calculatePrice
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.databinding.ItemPayMethodBinding

class ChannelViewHolder(val binding: ItemPayMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): ChannelViewHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the row view
            // itself.
            val binding = ItemPayMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChannelViewHolder(binding)
        }
    }

    fun bind(isSelected: Boolean, item: PaymentChannel, voucher: VoucherEntity? = null) {
        binding.payChannel = item
        binding.tvPrice.text = voucher.calculatePrice(item)
        binding.ivCheck.isSelected = isSelected
        binding.tvPrice.setTextColor(VoucherColors.colorFor(voucher, item.subChannel))
    }
}
