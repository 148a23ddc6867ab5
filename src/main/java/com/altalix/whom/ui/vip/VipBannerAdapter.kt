/*
 * Binds each VipPrivilege to one banner item, showing its background drawable and its title string
 * from the resource ids it carries.
 */
package com.altalix.whom.ui.vip

import app.vip.privilege.VipPrivilege
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemBannerVipBinding

class VipBannerAdapter :
    BaseQuickAdapter<VipPrivilege, BaseDataBindingHolder<ItemBannerVipBinding>>(R.layout.item_banner_vip) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBannerVipBinding>,
        item: VipPrivilege
    ) {
        // When the holder has no data binding, binding is skipped and the recycled view keeps
        // whatever it showed before.
        val binding = holder.dataBinding ?: return
        binding.ivBanner.setImageResource(item.backgroundImg)
        binding.ivTitle.setText(item.title)
    }
}
