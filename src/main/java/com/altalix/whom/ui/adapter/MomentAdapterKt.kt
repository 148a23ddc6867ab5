/*
 * Provides one shared diff callback for the paged post list, exposed to Java through the
 * MomentAdapterKt class.
 */
@file:JvmName("MomentAdapterKt")

package com.altalix.whom.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.altalix.whom.data.model.discover.DiscoverModel

private val differItemCallback = object : DiffUtil.ItemCallback<DiscoverModel>() {

    // Only like state, like and comment counts and edit time are compared, so a change to any
    // other field alone does not redraw a row.
    override fun areContentsTheSame(oldItem: DiscoverModel, newItem: DiscoverModel): Boolean {
        return oldItem.islike == newItem.islike && oldItem.likes == newItem.likes
                && oldItem.comments == newItem.comments && oldItem.editTime == newItem.editTime
    }

    override fun areItemsTheSame(oldItem: DiscoverModel, newItem: DiscoverModel): Boolean {
        return oldItem.discoverId == newItem.discoverId
    }

}

fun getDifferItemCallback() = differItemCallback
