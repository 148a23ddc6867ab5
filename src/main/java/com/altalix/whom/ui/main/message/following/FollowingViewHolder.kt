/*
 * Holds one row's data binding. create inflates the row layout without attaching it to the parent.
 * bind puts the AnchorInfo into the binding and sends call-button and avatar taps to the listener.
 */
package com.altalix.whom.ui.main.message.following

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemMessageFollowingBinding

class FollowingViewHolder(
    val binding: ItemMessageFollowingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(anchorInfo: AnchorInfo, listener: FollowingAdapter.OnAnchorActionListener?) {
        binding.anchor = anchorInfo
        // Handlers are replaced on every bind, so a recycled row reports the item it now shows;
        // with a null listener, taps do nothing.
        binding.btnCallMe.setOnClickListener {
            listener?.onCallClick(anchorInfo)
        }
        binding.ivAvatar.setOnClickListener {
            listener?.onAvatarClick(anchorInfo)
        }
    }

    companion object {
        fun create(parent: ViewGroup): FollowingViewHolder {
            val binding = ItemMessageFollowingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FollowingViewHolder(binding)
        }
    }
}
