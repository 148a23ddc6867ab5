/*
 * Shows past search strings as rows and reports row taps and delete taps to a HistoryClickListener
 * set from outside.
 */
package com.altalix.whom.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter: BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {

    var onItemClickListener: HistoryClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: String) {
        holder.dataBinding?.let {
            it.tvSearchId.text = item

            it.root.setOnClickListener { _ ->
                onItemClickListener?.onItemClick(item)
            }
            it.ivDelete.setOnClickListener { _ ->
                onItemClickListener?.onDeleteClick(item)
                // The row is dropped from the adapter right after the listener call, so the list
                // updates without waiting for the view model to reload history.
                remove(item)
            }
        }
    }

    interface HistoryClickListener {
        fun onItemClick(searchId: String)
        fun onDeleteClick(searchId: String)
    }
}
