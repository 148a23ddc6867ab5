/*
 * Pages through emojis, one page for each inner list. Each page gets its own DynamicEmojiAdapter
 * in rvDynamicEmoji, and taps on any page are forwarded to onEmojiClick.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemDynamicEmojiPagerBinding
import com.live.message.model.DynamicEmoji

class DynamicEmojiPagerAdapter(
    val pageItems: List<List<DynamicEmoji>>
) : RecyclerView.Adapter<DynamicEmojiPagerAdapter.ViewHolder>() {

    var onEmojiClick: ((DynamicEmoji) -> Unit)? = null

    override fun getItemCount() = pageItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = pageItems[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: ItemDynamicEmojiPagerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dynamic_emoji_pager,
            parent,
            false
        )
        return ViewHolder(dataBinding)
    }

    inner class ViewHolder(val binding: ItemDynamicEmojiPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emojis: List<DynamicEmoji>) {
            // A new inner adapter is made on every bind, so a recycled page never shows the emojis
            // of the page it held before.
            val adapter = DynamicEmojiAdapter(emojis)
            binding.rvDynamicEmoji.adapter = adapter
            // Copies the current onEmojiClick value, so a later change to onEmojiClick reaches
            // only pages bound after that change.
            adapter.onClick = onEmojiClick
        }
    }
}
