/*
 * Lists purchasable coin packages for a first recharge. When a package carries a discount, a
 * struck-through original price is derived from the sale price, and a tap on a row is forwarded
 * with its item to onItemClick.
 */
package com.altalix.whom.ui.adapter

import android.graphics.Paint
import androidx.core.view.isVisible
import app.live.gift.DisplayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ItemCoinFirstInsufficientBinding

class FirstRechargeCoinAdapter :
    BaseQuickAdapter<IabSkuEntity, BaseDataBindingHolder<ItemCoinFirstInsufficientBinding>>(R.layout.item_coin_first_insufficient) {
    var onItemClick: ((IabSkuEntity) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemCoinFirstInsufficientBinding>,
        item: IabSkuEntity
    ) {
        // Rows without a data binding are skipped entirely.
        val binding = holder.dataBinding ?: return
        binding.iabSku = item
        binding.tvPrice.isSelected = true
        binding.tvOriginPrice.isSelected = true
        // Assigning rather than OR-ing replaces every paint flag on that text with strike-through
        // alone.
        binding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // A zero or negative discount means no original price is shown.
        if (item.discount <= 0f) {
            binding.tvOriginPrice.isVisible = false
        } else {
            binding.tvOriginPrice.isVisible = true
            // priceMicros is in millionths, so 4,990,000 with a discount of 0.5 gives 4.99 / 0.5 =
            // 9.98.
            val originPrice = (item.priceMicros / 1000000f) / (1 - item.discount)
            binding.tvOriginPrice.text =
                DisplayHelper.formatCurrency(item.currency, originPrice.toString())
        }

        // The listener is replaced on every bind, so a recycled row reports its current item.
        binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }

    }
}
