/*
 * Shows topics as cover tiles, where the Topic.EMPTY entry becomes an add tile with no border or
 * title. A tap on that entry calls onAddClick, and a tap on any other entry calls onItemClick with
 * that topic.
 */
package com.altalix.whom.ui.adapter

import android.view.View
import app.live.gift.ResourceUtils
import app.ui.loadUrl
import app.live.gift.ResourceUtils as DimensionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.databinding.ItemTopicBinding

class TopicAdapter : BaseQuickAdapter<Topic, BaseDataBindingHolder<ItemTopicBinding>>(R.layout.item_topic, null) {

    /**
     * The setter is renamed for the JVM so it does not clash with setOnItemClickListener, which
     * has the same signature.
     */
    @set:JvmName("assignOnItemClickListener") var onItemClickListener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) { onItemClickListener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemTopicBinding>, item: Topic) {
        val binding = holder.dataBinding ?: return

        val isAddItem = item == Topic.EMPTY

        // Rows are recycled, so each branch sets the border width, border colour, image and title
        // visibility that the other branch may have changed.
        if (isAddItem) {
            binding.ivCover.setBorderWidth(0f)
            binding.ivCover.setBorderColor(0)
            binding.ivCover.setImageResource(R.drawable.bg_cover_default)
            binding.tvTitle.visibility = View.GONE
        } else {
            // DimensionUtils is only an import alias of ResourceUtils; the 3 dp width is converted
            // to pixels and then to a Float for the border setter.
            binding.ivCover.setBorderWidth(DimensionUtils.dpToPx(3f).toFloat())
            binding.ivCover.setBorderColor(ResourceUtils.getColor(R.color.white))
            binding.ivCover.loadUrl(item.cover)
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = item.name
            binding.tvTitle.isSelected = true
        }

        binding.root.setOnClickListener {
            if (isAddItem) {
                onItemClickListener?.onAddClick()
            } else {
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick(item: Topic)
        fun onAddClick()
    }
}
