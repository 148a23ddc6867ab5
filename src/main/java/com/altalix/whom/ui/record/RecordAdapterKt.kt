/*
 * Item comparison for the paging adapter. Two groups are the same item only when both their date
 * and items are the same objects. Their contents match when those fields are equal by value.
 */
package com.altalix.whom.ui.record

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.pay.CoinsOutItem

val diffUtilCallback = object : DiffUtil.ItemCallback<CoinsOutItem>() {
    override fun areItemsTheSame(
        oldItem: CoinsOutItem,
        newItem: CoinsOutItem
    ): Boolean {
        // With ===, two groups built separately count as different items even when they hold equal
        // lists.
        return oldItem.date === newItem.date && oldItem.items === newItem.items
    }

    override fun areContentsTheSame(
        oldItem: CoinsOutItem,
        newItem: CoinsOutItem
    ): Boolean {
        return oldItem.date == newItem.date && oldItem.items == newItem.items
    }
}
