/*
 * Lists payment channels with one selected at a time and shows each price after an optional
 * voucher. The selected index is kept in lastSelectPosition. Clicks and setCurrentItem report the
 * chosen channel to onItemClickListener. updateItem repaints visible rows in place through the
 * attached RecyclerView, or falls back to notifyItemChanged when a row's holder is not found. The
 * voucher is kept so rows bound later show the same price and color.
 */
package com.altalix.whom.ui.paychannel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.webpay.nav.VoucherColors
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.entity.calculatePrice
import com.altalix.whom.data.model.pay.PaymentChannel
import com.altalix.whom.R

class ChannelAdapter(list: List<PaymentChannel> = emptyList()) :
    RecyclerView.Adapter<ChannelViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    private var mRecyclerView: RecyclerView? = null

    /**
     * Relies on mRecyclerView, which is set on attach. When the adapter is detached or the row is
     * off screen, the holder is null and the row is rebound instead.
     */
    private fun updateItem(position: Int, block: (RecyclerView.ViewHolder) -> Unit) {
        val holder = mRecyclerView?.findViewHolderForAdapterPosition(position)
        if (null == holder) {
            notifyItemChanged(position)
            return
        }
        block.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    internal val _data = mutableListOf<PaymentChannel>()

    /**
     * -1 means no channel is selected.
     */
    private var lastSelectPosition: Int = -1

    init {
        _data.addAll(list)
    }

    override fun getItemCount(): Int = _data.size

    /**
     * Skips positions outside 0..itemCount-1, for example 3 in a three-item list. Only records the
     * index and tells the listener, so a row shows its check state when it is next bound.
     */
    fun setCurrentItem(position: Int) {
        if (position < 0 || position > itemCount - 1) {
            return
        }
        onItemClickListener?.onItemClick(_data[position])
        lastSelectPosition = position
    }

    private var mVoucher: VoucherEntity? = null
    /**
     * Stored before the loop, so rows rebound through updateItem's fallback read the new voucher.
     */
    fun setCurrentVoucher(voucher: VoucherEntity?) {
        mVoucher = voucher
        _data.forEachIndexed { index, payChannelItem ->
            updateItem(index) {
                // Price text of the item
                it.itemView.findViewById<TextView>(R.id.tv_price)?.apply {
                    text = voucher.calculatePrice(payChannelItem)
                    setTextColor(
                        VoucherColors.colorFor(voucher, _data[index].subChannel)
                    )
                }
            }
        }
    }

    /**
     * lastSelectPosition is not reset, so the same index stays checked in the new list.
     */
    fun submitData(data: List<PaymentChannel>) {
        _data.clear()
        _data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        // The click handler below captures this position and item as they were at bind time.
        val clickPos = holder.bindingAdapterPosition
        val data = _data[clickPos]
        holder.bind(clickPos == lastSelectPosition, data, mVoucher)
        holder.binding.apply {
            clRoot.setOnClickListener {
                // Tapping the row that is already selected marks it checked and stops there,
                // without calling the listener.
                ivCheck.isSelected = true
                if (lastSelectPosition == clickPos) {
                    return@setOnClickListener
                }
                onItemClickListener?.onItemClick(data)
                // Clears the old row while lastSelectPosition still points to it, then moves it to
                // this row.
                updateItem(lastSelectPosition) { viewHolder ->
                    // Clears the check mark of the previously selected item
                    viewHolder.itemView.findViewById<View>(R.id.iv_check).isSelected = false
                }
                lastSelectPosition = clickPos
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder.create(parent)

    fun interface OnItemClickListener {
        fun onItemClick(channel: PaymentChannel)
    }
}
