/*
 * Binds each Topic to an item_topic_publish row that shows its name and passes taps on the whole
 * row to the replaceable onItemClick callback.
 */
package com.altalix.whom.ui.moment.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.databinding.ItemTopicPublishBinding

class TopicAdapter : BaseQuickAdapter<Topic, BaseDataBindingHolder<ItemTopicPublishBinding>>(
    R.layout.item_topic_publish
) {
    var onItemClick: (Topic) -> Unit = {}
    override fun convert(holder: BaseDataBindingHolder<ItemTopicPublishBinding>, item: Topic) {
        // A row whose layout yields no data binding is left unbound and gets no click listener.
        val binding = holder.dataBinding ?: return
        binding.tvTopic.text = item.name
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
