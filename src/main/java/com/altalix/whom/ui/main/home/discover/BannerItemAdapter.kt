/*
 * Binds discover banners into rows, each showing either a static thumbnail or an SVGA animation.
 * Decoded animations are cached by URL in svgaMap, and URLs that failed to decode are kept in
 * svgaFailed. convert reads both; when a URL is in neither, loadSvga decodes it asynchronously,
 * stores the result and asks for the row to be rebound, so convert runs again and now finds it.
 * Detaching from the RecyclerView clears only the animation cache.
 */
package com.altalix.whom.ui.main.home.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.util.AppContext
import app.ui.loadUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.altalix.whom.R
import com.altalix.whom.data.model.DiscoverBannerModel
import com.altalix.whom.databinding.ItemBannerDiscoverBinding
import logging.core.Logger
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

class BannerItemAdapter : BaseQuickAdapter<DiscoverBannerModel, BaseDataBindingHolder<ItemBannerDiscoverBinding>>(R.layout.item_banner_discover) {
    /**
     * Keyed by svgaUrl, so banners that share a URL reuse one decoded entity.
     */
    private val svgaMap = hashMapOf<String, SVGAVideoEntity>()
    /**
     * URLs here are not decoded again for the life of the adapter and fall back to the thumbnail.
     */
    private val svgaFailed = hashSetOf<String>()
    var onItemClick: (DiscoverBannerModel) -> Unit = { }
    /**
     * Nothing records a decode in progress, so each bind of an uncached URL starts its own decode.
     */
    private fun loadSvga(item: DiscoverBannerModel) {
        SVGAParser(AppContext.get()).decodeFromURL(URL(item.svgaUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaMap[item.svgaUrl] = videoItem
                // The position is looked up again at completion because the list may have changed
                // while decoding ran.
                notifyItemChanged(getItemPosition(item))
            }

            override fun onError() {
                // Rebinding after a failure sends this row to the thumbnail branch.
                svgaFailed.add(item.svgaUrl)
                notifyItemChanged(getItemPosition(item))
            }

        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // svgaFailed is kept, so failed URLs still use thumbnails after reattaching.
        svgaMap.clear()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBannerDiscoverBinding>, item: DiscoverBannerModel) {
        // Without a data binding the row is left as it is.
        val binding = holder.dataBinding ?: return
        binding.flContainer.setOnClickListener {
            Logger.log("onItemClick: $item")
            onItemClick(item)
        }
        // Only non-blank URLs ending in ".svga" that have not failed to decode use the animation
        // view; anything else shows the thumbnail.
        if (item.svgaUrl.isBlank() || !item.svgaUrl.endsWith(".svga") || svgaFailed.contains(item.svgaUrl)) {
            //不是svga
            binding.svgaView.visibility = View.GONE
            binding.ivBanner.visibility = View.VISIBLE
            binding.ivBanner.loadUrl(item.thumbnail)
        } else {
            binding.ivBanner.visibility = View.GONE
            binding.svgaView.visibility = View.VISIBLE

            binding.root.tag = item.svgaUrl

            // A cached entity plays at once; otherwise the decode callback triggers the rebind
            // that plays it.
            svgaMap[item.svgaUrl]?.let {
                binding.svgaView.videoItem = it
                binding.svgaView.startAnimation()
            } ?: loadSvga(item)
        }
    }
}
