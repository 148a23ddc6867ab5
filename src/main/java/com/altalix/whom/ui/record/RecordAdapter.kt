/*
 * A paging adapter that shows CoinsOutItem groups through PaymentViewHolder. The shared
 * diffUtilCallback decides which groups changed when new paged data is submitted.
 */
package com.altalix.whom.ui.record

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.altalix.whom.data.model.pay.CoinsOutItem

class RecordAdapter :
    PagingDataAdapter<CoinsOutItem, PaymentViewHolder>(diffUtilCallback) {

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = getItem(position)
        // A null item skips bind, so the holder keeps whatever it showed before.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder.createViewHolder(parent)
    }
}
