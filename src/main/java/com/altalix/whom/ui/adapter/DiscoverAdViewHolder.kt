/*
 * Builds and binds the native ad rows in the discover list. Each row is inflated detached from its
 * parent, and each bind asks the shared ad SDK instance to render an ad into the row's content
 * view.
 */
package com.altalix.whom.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.databinding.ItemNativeAdMomentBinding
import logging.core.Logger as Logger2

class DiscoverAdViewHolder(val binding: ItemNativeAdMomentBinding) :
    BaseDiscoverViewHolder(binding.root) {

    companion object {
        fun createHolder(parent: ViewGroup): DiscoverAdViewHolder {
            val binding: ItemNativeAdMomentBinding = ItemNativeAdMomentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DiscoverAdViewHolder(binding)
        }
    }

    fun bind(position: Int) {
        // Integer division turns the adapter position into the ad index, so position 10 gives 0
        // and position 22 gives 2.
        TopOnSdk.instance.showNativeAd(position / 11, binding.contentView)
        Logger2.log("DiscoverAdViewHolder : bind: $position")
    }
}
