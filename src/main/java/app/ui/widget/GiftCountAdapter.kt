/*
 * Lists gift counts and marks one as selected. The selection is stored as a count value, not a
 * position: convert selects any row whose value equals selectedPosition. A tap stores the tapped
 * count, restyles the visible rows in place and then reports the count to the listener.
 */
package app.ui.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemGiftCountBinding

class GiftCountAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemGiftCountBinding>>(R.layout.item_gift_count) {


    /**
     * Starts at 0, so no row is selected before a tap unless the data contains the count 0.
     */
    var selectedPosition: Int = 0

    private var onItemClickListener: OnItemClickListener2? = null

    /**
     * 视图转换
     *
     * @param holder                [BaseDataBindingHolder]
     * @param item                  礼物数量
     */
    override fun convert(holder: BaseDataBindingHolder<ItemGiftCountBinding>, item: Int) {
        val binding = holder.dataBinding ?: return
        binding.tvCount.text = "$item"
        binding.tvCount.isSelected = item == selectedPosition

        // 子项点击事件
        binding.root.setOnClickListener {
            updateSelection(item)
            onItemClickListener?.onItemClick(item)
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        onItemClickListener = listener
    }

    //子项被点击时调用的方法
    fun updateSelection(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // 更新所有项的选中状态
        for ((position, item) in data.withIndex()) {
            //拿到子项视图
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            // 拿到子项的DataBinding实例
            if (holder is BaseDataBindingHolder<*>) {
                // Only rows that are currently bound have a holder here; off-screen rows pick up
                // the selection when convert binds them again.
                val binding = holder.dataBinding
                if (binding is ItemGiftCountBinding) {
                    binding.tvCount.isSelected = item == this.selectedPosition
                }
            }
        }
    }

    fun interface OnItemClickListener2 {
        fun onItemClick(giftCount: Int)
    }



}
