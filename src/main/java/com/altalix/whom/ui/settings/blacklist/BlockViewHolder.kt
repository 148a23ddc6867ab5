/*
 * Shows one User through data binding and routes taps: the remove icon calls onRemoveClick, the
 * rest of the row calls onItemClick.
 */
package com.altalix.whom.ui.settings.blacklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.data.model.user.User
import com.altalix.whom.databinding.ItemBlockUserBinding

class BlockViewHolder(val binding: ItemBlockUserBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: User, listener: BlockAdapter.OnBlockActionListener? = null) {
        binding.user = user

        // Handlers are reset on every bind, so a recycled holder reports its current user; a null
        // listener turns taps into no-ops.
        binding.ivRemove.setOnClickListener { listener?.onRemoveClick(user) }
        binding.root.setOnClickListener { listener?.onItemClick(user) }
    }

    companion object {

        fun create(parent: ViewGroup): BlockViewHolder {
            val binding = ItemBlockUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

            return BlockViewHolder(binding)
        }
    }
}
