/*
 * Shows animated emojis. Each cell loads its animation from emoji.path when it is bound, starts
 * playing it, and passes a tap to onClick. DynamicEmojiPagerAdapter builds one of these per page.
 */
package com.live.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.lib_im_message.databinding.ItemDynamicEmojiBinding
import com.live.message.model.DynamicEmoji

class DynamicEmojiAdapter(
    val emojis: List<DynamicEmoji>
) : RecyclerView.Adapter<DynamicEmojiAdapter.ViewHolder>() {

    /**
     * Read when the tap happens, so assigning it after binding still takes effect.
     */
    var onClick: ((DynamicEmoji) -> Unit)? = null

    override fun getItemCount() = emojis.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = emojis[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: ItemDynamicEmojiBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dynamic_emoji,
            parent,
            false
        )
        return ViewHolder(dataBinding)
    }

    inner class ViewHolder(val binding: ItemDynamicEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emoji: DynamicEmoji) {
            binding.lottieEmoji.apply {
                // Reloads and restarts the animation each time a recycled cell is bound.
                setAnimation(emoji.path)
                playAnimation()
            }
            val adapter = this@DynamicEmojiAdapter
            binding.root.setOnClickListener {
                // Ignores repeat taps for 500 ms, so a double tap sends the emoji only once.
                it.isClickable = false
                adapter.onClick?.invoke(emoji)
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }
}
