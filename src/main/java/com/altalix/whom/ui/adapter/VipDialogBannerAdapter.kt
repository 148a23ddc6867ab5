/*
 * Binds each VipDialogBannerData item into the item_vip_banner_dialog row, taking the banner
 * image, description text and container background colour straight from the item's fields.
 */
package com.altalix.whom.ui.adapter

import app.vip.dialog.VipDialogBannerData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemVipBannerDialogBinding

class VipDialogBannerAdapter : BaseQuickAdapter<VipDialogBannerData, BaseDataBindingHolder<ItemVipBannerDialogBinding>>(R.layout.item_vip_banner_dialog) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipBannerDialogBinding>, item: VipDialogBannerData) {
        // With no data binding on the holder, binding is skipped, so a recycled row keeps its
        // previous content.
        val binding = holder.dataBinding ?: return
        binding.ivBanner.setImageResource(item.drawableRes)
        binding.tvDescription.setText(item.descriptionRes)
        binding.clContainer.setBackgroundColor(item.color)
    }

}
