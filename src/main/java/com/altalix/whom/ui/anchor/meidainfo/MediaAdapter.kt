/*
 * Grid item adapter that sets each DetailMediaInfo on its data-binding row and reports taps on the
 * row root through onItemClick.
 */
package com.altalix.whom.ui.anchor.meidainfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemMediaDetailBinding
import com.altalix.whom.ui.anchor.DetailMediaInfo

class MediaAdapter : BaseQuickAdapter<DetailMediaInfo, BaseDataBindingHolder<ItemMediaDetailBinding>>(R.layout.item_media_detail) {

    var onItemClick: (DetailMediaInfo) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemMediaDetailBinding>, item: DetailMediaInfo) {
        // When the holder has no binding, the row is left unbound and gets no click listener.
        holder.dataBinding?.also {
            it.mediaInfo = item
            it.root.setOnClickListener { onItemClick(item) }
        }
    }
}
