/*
 * Lists coin packages offered when coins are insufficient. Each row gets a coin icon chosen by its
 * position, and a tap forwards the row's item to onItemClick.
 */
package com.altalix.whom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ItemCoinInsufficientBinding

class InsufficientCoinAdapter :
    BaseQuickAdapter<IabSkuEntity, BaseDataBindingHolder<ItemCoinInsufficientBinding>>(R.layout.item_coin_insufficient) {
    var onItemClick: ((IabSkuEntity) -> Unit)? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemCoinInsufficientBinding>,
        item: IabSkuEntity
    ) {
        // Rows without a data binding are skipped.
        val binding = holder.dataBinding ?: return
        binding.iabSku = item
        binding.tvPrice.isSelected = true
        // Icons cycle through the list by position modulo six, so position 7 takes index 1,
        // ic_yes.
        binding.ivCoin.setImageResource(coinResList[getItemPosition(item) % coinResList.size])
        binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }

    }

    /**
     * This list is initialised when the adapter is constructed, so it is already filled when
     * convert first runs even though it is declared below it.
     */
    private val coinResList = listOf(
        R.drawable.ic_yes3,
        R.drawable.ic_yes,
        R.drawable.ic_yes2,
        R.drawable.ic_yes5,
        R.drawable.ic_yes4,
        R.drawable.ic_yes1
    )
}
