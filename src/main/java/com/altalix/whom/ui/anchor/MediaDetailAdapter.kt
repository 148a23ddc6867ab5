/*
 * Binds each DetailMediaInfo to an item_media_detail data-binding row and sends taps on that row
 * to a callback set by the owner.
 */
package com.altalix.whom.ui.anchor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemMediaDetailBinding

/**
 * 媒体信息详情页 - 相册 - 视频页面适配器
 */
class MediaDetailAdapter : BaseQuickAdapter<DetailMediaInfo, BaseDataBindingHolder<ItemMediaDetailBinding>>(R.layout.item_media_detail) {

    /**
     * Defaults to a no-op, so taps made before the owner assigns a handler are ignored.
     */
    var onItemClick: (DetailMediaInfo) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemMediaDetailBinding>, item: DetailMediaInfo) {
        holder.dataBinding?.also {
            it.mediaInfo = item
            it.root.setOnClickListener { onItemClick(item) }
        }
    }

 }
