/*
 * Backs the publish screen's media grid: it holds picked MediaSourceInfo items plus a trailing
 * MediaSourceInfo.empty placeholder that renders as an "add" tile. addLast inserts picks ahead of
 * the placeholder, caps real items at 9, and drops the placeholder at the cap or once a video is
 * present. Deleting a row restores the placeholder. The query methods let the host judge the grid
 * without counting the placeholder.
 */
package com.altalix.whom.ui.moment.publish

import android.net.Uri
import androidx.core.view.isVisible
import app.ui.loadUri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.databinding.ItemPicturePublishBinding
import com.altalix.whom.util.localmedia.MediaSourceInfo

class PictureAdapter : BaseQuickAdapter<MediaSourceInfo, BaseDataBindingHolder<ItemPicturePublishBinding>>(
    R.layout.item_picture_publish
) {
    /**
     * Receives add-tile taps and deletions; while null, both are ignored.
     */
    var onClickItemListener: OnPictureActionListener? = null

    fun addLast(uriList: List<MediaSourceInfo>) {
        if (uriList.isEmpty()) return

        val currentSize = getActualUriList().size
        val newSize = uriList.size

        // Nothing is added once 9 real items exist.
        if (currentSize >= 9) return

        // Inserting at currentSize, after the pictures already present, keeps the placeholder
        // last. When trimming, the placeholder is removed first and the items are then appended.
        when {
            currentSize <= 0 -> {
                when {
                    newSize > 9 -> {
                        remove(MediaSourceInfo.empty)
                        val list = uriList.subList(0, 9)
                        setList(list)
                    }
                    else -> addData(0, uriList)
                }
            }
            // Example: 6 present and 5 picked gives 11, so only the first 3 picks are kept,
            // reaching exactly 9.
            newSize + currentSize > 9 -> {
                val list = uriList.subList(0, 9 - currentSize)
                remove(MediaSourceInfo.empty)
                addData(list)
            }
            else -> addData(currentSize, uriList)
        }
        // A video fills the grid on its own, so the add tile goes away with it as well as at the
        // cap.
        if (isContainVideo() || getActualUriList().size >= 9) {
            remove(MediaSourceInfo.empty)
        }
    }

    /**
     * Example: [a, b, empty] yields [a.uri, b.uri]; only a placeholder in last position is
     * filtered out.
     */
    fun getActualUriList(): List<Uri> {
        if (data.isEmpty()) return emptyList()
        // A trailing empty item is the "add picture" placeholder, not a real picture.
        if (data.last() == MediaSourceInfo.empty) {
            return data.subList(0, data.lastIndex).map { it.uri }
        }
        return data.map { it.uri }
    }

    fun isContainPhoto(): Boolean {
        return data.any { !it.isVideo && it != MediaSourceInfo.empty }
    }

    fun isContainVideo(): Boolean {
        return data.any { it.isVideo }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPicturePublishBinding>,
        item: MediaSourceInfo
    ) {
        val binding = holder.dataBinding ?: return
        // Rows whose uri is Uri.EMPTY are drawn as the add tile, with no delete button.
        if (item.uri == Uri.EMPTY) {
            binding.ivPicture.setImageResource(R.drawable.bg_color_ffffff_corner_8)
            binding.ivDelete.isVisible = false
            binding.root.setOnClickListener {
                onClickItemListener?.onAddClick()
            }
        } else {
            binding.ivDelete.isVisible = true
            binding.ivPicture.loadUri(
                item.uri,
                placeHolder = R.drawable.bg_color_ffffff_corner_8
            )

            // Replaces any add-tile click listener left on a recycled view from an earlier bind as
            // the placeholder.
            binding.root.setOnClickListener {  }
            binding.ivDelete.setOnClickListener {
                remove(item)
                // The add tile is appended again only when no video remains and none is present,
                // so it is never doubled.
                if (!isContainVideo() && !data.contains(MediaSourceInfo.empty)) {
                    addData(MediaSourceInfo.empty)
                }
                onClickItemListener?.onItemRemoved(item)
            }
        }
    }


    interface OnPictureActionListener {
        fun onAddClick()
        fun onItemRemoved(media: MediaSourceInfo)
    }
}
