/*
 * Binds one call history record: the caller goes into the layout's anchor variable, row and
 * call-button taps report that caller, and the description shows the formatted call length.
 */
package com.altalix.whom.ui.main.message.callhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.R
import com.altalix.whom.data.model.call.VideoHistoryInfo
import com.altalix.whom.databinding.ItemCallHistoryBinding
import app.live.gift.ResourceUtils
import app.live.gift.TimeUtils

class CallHistoryViewHolder(val binding: ItemCallHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        info: VideoHistoryInfo,
        listener: CallHistoryAdapter.OnItemClickListener2? = null
    ) {
        binding.anchor = info.callUserInfo
        // Set on every bind so a recycled holder never reports an earlier record's caller; with no
        // listener, taps do nothing.
        binding.root.setOnClickListener { listener?.onItemClick(info.callUserInfo) }
        binding.btnCallMe.setOnClickListener { listener?.onCallClick(info.callUserInfo) }

        // End minus start, times 1000: start 100 and end 190 give 90000. An end before the start
        // gives a negative value.
        val duration = (info.chatEndTime - info.chatStartTime) * 1000
        val durationString = TimeUtils.formatDuration(duration)
        binding.tvDescription.text =
            ResourceUtils.getStringWithValue(R.string.time_chat, durationString)
    }

    companion object {
        fun create(parent: ViewGroup): CallHistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CallHistoryViewHolder(ItemCallHistoryBinding.inflate(inflater, parent, false))
        }
    }


}
