/*
 * Lists coin products that can be bought, binding each IabSkuEntity to an item and giving it an
 * icon picked by its position. A tap on an item passes its entity to onItemClick, which does
 * nothing until it is assigned.
 */
package com.altalix.whom.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.ItemLiveCoinBinding

class LiveProductAdapter : BaseQuickAdapter<IabSkuEntity, BaseDataBindingHolder<ItemLiveCoinBinding>>(R.layout.item_live_coin) {
    var onItemClick: ((IabSkuEntity) -> Unit) = {}


    private val coinIcons = listOf(
        R.drawable.x_coin_1,
        R.drawable.x_coin_2,
        R.drawable.x_coin_4,
        R.drawable.x_coin_10,
        R.drawable.x_coin_42,
        R.drawable.x_coin_20,
    )

    override fun convert(holder: BaseDataBindingHolder<ItemLiveCoinBinding>, sku: IabSkuEntity) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.iabSku = sku
        val pos = getItemPosition(sku)
        // Positions 0 to 5 take the matching icon, and any later or unfound position falls back to
        // the first one: position 4 gives x_coin_42 and position 7 gives x_coin_1.
        val bgId = coinIcons.getOrNull(pos) ?: R.drawable.x_coin_1
        dataBinding.ivCoin.setImageResource(bgId)
        dataBinding.root.setOnClickListener {
            onItemClick.invoke(sku)
        }
    }

}
