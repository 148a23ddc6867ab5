/*
 * Renders one day's group of coin records. bind writes the group date, clears the row container
 * and adds one row per entry built by createItemView. Rows are rebuilt on every bind, so a
 * recycled holder never keeps rows from the group it showed before. createViewHolder inflates the
 * group layout against the parent without attaching it, leaving that to the RecyclerView.
 */
package com.altalix.whom.ui.record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.live.gift.DateUtils
import app.live.gift.ResourceUtils
import com.altalix.whom.data.model.pay.CoinsOutItem
import com.altalix.whom.databinding.ItemPaymentBinding
import com.altalix.whom.databinding.ItemRecordGroupBinding
import com.mbridge.msdk.R
import java.util.Date

class PaymentViewHolder(val binding: ItemRecordGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds one row. It picks the icon, label, signed amount and amount colour from the record
     * type, then fills a freshly inflated row. Type 1 gets a plus sign and the credit colour.
     * Types 2, 3, 4 and 6 get a minus sign, and 3 and 6 also get the gift icon. Any other type
     * keeps the defaults set below.
     */
    private fun createItemView(
        itemsBean: CoinsOutItem.ItemsBean, context: Context
    ): View {
        // Inflated without a parent; bind attaches the returned root to the group container.
        val itemBinding = ItemPaymentBinding.inflate(LayoutInflater.from(context))
        // Drawable resource used unless the record type picks another one
        var icon = com.altalix.whom.R.drawable.ic_record_default
        // Label and amount stay empty for a type not matched below, so such a row shows only its
        // icon and date.
        var reason: CharSequence = ""
        var cost: CharSequence = ""
        // Amount colour for every type except 1, which switches it to the credit colour.
        var color = R.color.white

        when (itemsBean.type) {
            1 -> {
                icon = com.altalix.whom.R.drawable.ic_record_credit
                reason = ResourceUtils.getString2(com.altalix.whom.R.string.recharge_credit)
                // With coins = 50 this reads "+ 50"; the debit branches give "- 50".
                cost = String.format("+ %d", itemsBean.coins)
                color = com.altalix.whom.R.color.credit_green
            }

            3, 6 -> {
                icon = com.altalix.whom.R.drawable.ic_record_gift
                reason =
                    ResourceUtils.getStringWithValue(com.altalix.whom.R.string.consume_gift_to, itemsBean.toUid)
                cost = String.format("- %d", itemsBean.coins)
            }

            2 -> {
                reason =
                    ResourceUtils.getStringWithValue(com.altalix.whom.R.string.consume_to, itemsBean.toUid)
                cost = String.format("- %d", itemsBean.coins)
            }

            4 -> {
                reason = ResourceUtils.getString2(com.altalix.whom.R.string.consume_video_call)
                cost = String.format("- %d", itemsBean.coins)
            }
        }

        itemBinding.ivIcon.setImageResource(icon)
        itemBinding.tvReason.text = reason
        itemBinding.tvCost.text = cost
        itemBinding.tvCost.setTextColor(ResourceUtils.getColor(color))
        // Date takes milliseconds, so time is read as seconds: a time of 60 becomes 60000 ms.
        val date = DateUtils.formatDateWithPattern(Date(itemsBean.time * 1000), "MM-dd HH:mm")
        itemBinding.tvDate.text = date
        return itemBinding.root
    }

    fun bind(item: CoinsOutItem) {
        binding.tvDate.text = item.date
        // Clearing first keeps rows from an earlier bind of this recycled holder from piling up.
        binding.llContainer.removeAllViews()
        // A null items list leaves the group showing only its date header.
        item.items?.forEach {
            val itemView = createItemView(it, binding.root.context)
            binding.llContainer.addView(itemView)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): PaymentViewHolder {
            val binding = ItemRecordGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PaymentViewHolder(binding)
        }
    }
}
