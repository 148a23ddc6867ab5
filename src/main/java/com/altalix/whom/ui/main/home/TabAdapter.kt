/*
 * Renders tab items that show a title, a flag image looked up by the tab's key and a privilege
 * badge, plus either a search icon or a selectable container depending on the tab's search flag.
 * One remembered item marks the selection. updateSelectItem moves the selected state from the old
 * item to the new one. convert reapplies that state whenever a row is bound. Clicks go to an
 * optional listener and are dropped while it is unset.
 */
package com.altalix.whom.ui.main.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.databinding.ItemTabBinding
import app.ui.main.language.flagResIds

class TabAdapter : BaseQuickAdapter<TabInfo, BaseDataBindingHolder<ItemTabBinding>>(R.layout.item_tab) {
    /**
     * Null means no selection. convert matches it with == and updateSelectItem finds it with
     * indexOf.
     */
    private var lastSelectItem: TabInfo? = null
    
    interface OnItemClickListener {
        fun onTabClick(tab: TabInfo)
        fun onSearchClick()
    }
    
    private var onItemClickListener: OnItemClickListener? = null
    
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
    
    fun updateSelectItem(item: TabInfo) {
        // If the previous item has left data, indexOf gives -1 and nothing is cleared.
        val lastIndex = lastSelectItem?.let { data.indexOf(it) } ?: -1
        if (lastIndex != -1) {
            updateViewHolderByPosition(lastIndex) { binding ->
                binding.clItemContainer.isSelected = false
            }
        }

        val index = data.indexOf(item)
        if (index != -1) {
            updateViewHolderByPosition(index) { binding ->
                binding.clItemContainer.isSelected = true
            }
        }
        // Stored even when the item is not in data, so an equal item bound later still shows as
        // selected.
        lastSelectItem = item
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTabBinding>, item: TabInfo) {
        val dataBinding = holder.dataBinding ?: return
        val isSelected = item == lastSelectItem
        dataBinding.ivSearch.visibility = if (item.search) View.VISIBLE else View.GONE
        // Set on every bind so a recycled holder never keeps another row's selected state.
        dataBinding.clItemContainer.isSelected = isSelected
        dataBinding.clItemContainer.visibility = if (item.search) View.GONE else View.VISIBLE
        dataBinding.tvCountry.text = item.title
        dataBinding.ivVip.visibility = if (item.privilege == 1) View.VISIBLE else View.GONE
        // A key with no flag entry clears the image so a recycled view drops the old flag.
        val iconResId = flagResIds[item.key]
        if (iconResId != null) {
            dataBinding.ivFlag.setImageResource(iconResId)
        } else {
            dataBinding.ivFlag.setImageDrawable(null)
        }

        dataBinding.ivSearch.setOnClickListener {
            onItemClickListener?.onSearchClick()
        }

        dataBinding.clItemContainer.setOnClickListener {
            onItemClickListener?.onTabClick(item)
        }
    }


    // Updates a visible holder in place; off-screen positions are rebound instead.
    private fun updateViewHolderByPosition(position: Int, block: (ItemTabBinding) -> Unit) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        // A position with no attached holder is rebound instead, and convert then reads
        // lastSelectItem.
        if (viewHolder == null) {
            notifyItemChanged(position)
            return
        }
        if (viewHolder is BaseDataBindingHolder<*>) {
            val binding = viewHolder.dataBinding as? ItemTabBinding ?: return
            block(binding)
        }
    }
}
