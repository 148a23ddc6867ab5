/*
 * Shows recommended live rooms as cover tiles and forwards a tapped room to the listener set
 * through setOnItemClickListener.
 */
package com.altalix.whom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.live.RecommendLiveInfo
import com.altalix.whom.databinding.ItemLiveEndRecommendBinding

class RecommendLiveAdapter : BaseQuickAdapter<RecommendLiveInfo, BaseDataBindingHolder<ItemLiveEndRecommendBinding>>(R.layout.item_live_end_recommend, null) {

    private var onItemClickListener: OnItemClickListener2? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLiveEndRecommendBinding>, item: RecommendLiveInfo) {
        val binding = holder.dataBinding ?: return
        binding.cover = item.cover
        binding.root.setOnClickListener {
            // The listener is read when the tap happens, so one set after binding still applies;
            // with no listener set, taps are ignored.
            onItemClickListener?.onItemClick(item)
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnItemClickListener2 {
        fun onItemClick(item: RecommendLiveInfo)
    }
}
