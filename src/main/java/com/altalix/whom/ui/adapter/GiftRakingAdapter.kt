/*
 * Binds gift-ranking entries into a list in order. The first three rows get medal images, and
 * every row gets a 1-based rank number in its text view.
 */
package com.altalix.whom.ui.adapter

import androidx.core.view.isInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import com.altalix.whom.databinding.ItemGiftRankingBinding

class GiftRakingAdapter :
    BaseQuickAdapter<LiveGiftRankingInfo, BaseDataBindingHolder<ItemGiftRankingBinding>>(R.layout.item_gift_ranking) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftRankingBinding>,
        item: LiveGiftRankingInfo
    ) {

        holder.dataBinding?.run {
            // From position 3 on, the medal view is hidden but keeps its space, so position 3
            // shows only the text "4".
            this.ivNo.isInvisible = holder.absoluteAdapterPosition > 2
            when (holder.absoluteAdapterPosition) {
                0 -> this.ivNo.setImageResource(R.drawable.ic_number1)
                1 -> this.ivNo.setImageResource(R.drawable.ic_number2)
                2 -> this.ivNo.setImageResource(R.drawable.ic_number3)
                else -> this.tvNo.text = (holder.absoluteAdapterPosition + 1).toString()
            }
            // This runs for every row, so the top three also get rank text, for example "1" at
            // position 0.
            this.tvNo.text = (holder.absoluteAdapterPosition + 1).toString()
            this.item = item
        }
    }

}
