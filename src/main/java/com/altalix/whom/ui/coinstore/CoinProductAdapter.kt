/*
 * Binds each coin pack to a list row. The row shows the pack through data binding and gets a bag
 * image chosen by its position, and taps on either the row or its price button go to onItemClick.
 */
package com.altalix.whom.ui.coinstore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ItemProductCoinStoreBinding

class CoinProductAdapter :
    BaseQuickAdapter<IabSkuEntity, BaseDataBindingHolder<ItemProductCoinStoreBinding>>(
        layoutResId = R.layout.item_product_coin_store
    ) {

    /**
     * Defaults to a no-op, so taps do nothing until the owner replaces it.
     */
    var onItemClick: (IabSkuEntity) -> Unit = {}

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductCoinStoreBinding>,
        item: IabSkuEntity
    ) {
        val binding = holder.dataBinding
        if (binding == null) {
            return
        }
        binding.iabSku = item
        // Images cycle by position: the item at position 7 gets 7 % 6 = 1, the second bag image.
        binding.ivCoin.setImageResource(coinResList[getItemPosition(item) % coinResList.size])
        binding.clContainer.setOnClickListener {
            onItemClick(item)
        }
        binding.btnPrice.setOnClickListener {
            onItemClick(item)
        }
    }

    private val coinResList = listOf(
        R.drawable.bg_coin_bag_1,
        R.drawable.bg_coin_bag_2,
        R.drawable.bg_coin_bag_4,
        R.drawable.bg_coin_bag_6,
        R.drawable.bg_coin_bag_9,
        R.drawable.bg_coin_bag_3
    )
}
