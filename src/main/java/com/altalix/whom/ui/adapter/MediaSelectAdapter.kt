/*
 * Shows local media as a selectable grid and keeps the user's picks in an ordered list. A
 * selection may hold up to maxCount images or exactly one video, never both. Each row tap runs
 * checkCondition first; if it refuses, a tip string goes to onTipsListener and nothing changes.
 * Otherwise the item is toggled in the list, the selected rows are refreshed, and onItemClick
 * receives the new selection count.
 */
package com.altalix.whom.ui.adapter

import android.view.View
import app.live.gift.DisplayUtils
import app.live.gift.ResourceUtils
import app.ui.loadUri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemMediaSelectBinding
import com.altalix.whom.util.localmedia.MediaSourceInfo

class MediaSelectAdapter(private val maxCount: Int) : BaseQuickAdapter<MediaSourceInfo, BaseDataBindingHolder<ItemMediaSelectBinding>>(
    R.layout.item_media_select,
    null
) {
    /**
     * Selection in tap order; selectMediaList exposes it read-only, and convert reads it to draw
     * each check mark.
     */
    private val _selectMediaInfoList = mutableListOf<MediaSourceInfo>()
    val selectMediaList: List<MediaSourceInfo> get() = _selectMediaInfoList
    var onItemClick: (Int) -> Unit = { _ -> }
    var onTipsListener: (String) -> Unit = { _ -> }

    /**
     * Returns true to block a tap. An item that is already selected always passes, so it can be
     * unselected. For example, with two images picked, tapping a video is blocked with the mixing
     * tip, and tapping another image is blocked only once the count has reached maxCount.
     */
    private fun checkCondition(item: MediaSourceInfo): Boolean {
        if (_selectMediaInfoList.contains(item)) return false
        if (item.isVideo) {
            return if (selectMediaList.any { it.isVideo }) {
                onTipsListener.invoke(ResourceUtils.getString2(R.string.only_select_one_video))
                true
            } else if (selectMediaList.isEmpty()) {
                false
            } else {
                onTipsListener.invoke(ResourceUtils.getString2(R.string.can_not_select_image_and_video))
                true
            }
        } else {
            if (selectMediaList.size >= maxCount) {
                onTipsListener.invoke(ResourceUtils.getString2(R.string.only_select_9_image))
                return true
            }
            return if (selectMediaList.any { it.isVideo }) {
                onTipsListener.invoke(ResourceUtils.getString2(R.string.can_not_select_image_and_video))
                true
            } else false
        }
    }

    /**
     * Walks only the selected items, so a row that was just unselected is not refreshed here; its
     * check mark was already cleared directly in the click handler.
     */
    private fun updateState() {
        for (i in 0.._selectMediaInfoList.size - 1) {
            val index = getItemPosition(_selectMediaInfoList[i])
            val holder = recyclerView.findViewHolderForLayoutPosition(index) as? BaseDataBindingHolder<*>
            // Rows without a bound view on screen are refreshed through the adapter
            if (holder?.dataBinding !is ItemMediaSelectBinding) notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMediaSelectBinding>, item: MediaSourceInfo) {
        holder.dataBinding ?: return
        holder.dataBinding?.run {
            ivCover.loadUri(item.uri)
            tvDuration.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            if (item.isVideo) tvDuration.text = DisplayUtils.formatDuration(item.duration)
            else tvDuration.text = ""
            ivSelect.isSelected = _selectMediaInfoList.contains(item)
            root.setOnClickListener {
                if (checkCondition(item)) return@setOnClickListener
                if (_selectMediaInfoList.contains(item)) {
                    ivSelect.isSelected = false
                    _selectMediaInfoList.remove(item)
                } else {
                    ivSelect.isSelected = true
                    _selectMediaInfoList.add(item)
                }
                updateState()
                onItemClick.invoke(_selectMediaInfoList.size)
            }
        }
    }

}
