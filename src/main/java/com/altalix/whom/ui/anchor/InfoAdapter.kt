/*
 * Binds each DetailInfo to an item_info_detail row by assigning it to the binding's info variable,
 * and a null dataBinding leaves the row unbound.
 */
package com.altalix.whom.ui.anchor

import app.ui.chat.nav.DetailInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemInfoDetailBinding

class InfoAdapter :
  BaseQuickAdapter<DetailInfo, BaseDataBindingHolder<ItemInfoDetailBinding>>(R.layout.item_info_detail) {
  override fun convert(holder: BaseDataBindingHolder<ItemInfoDetailBinding>, item: DetailInfo) {
    holder.dataBinding?.info = item
  }
}
