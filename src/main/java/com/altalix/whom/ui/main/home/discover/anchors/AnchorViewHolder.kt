/*
 * Draws one anchor row from an ItemAnchorBinding and routes its clicks to the adapter's listener.
 * bind sets the data-binding variable, the lock, cover, free tag and live label, and a state
 * colour with its text. It then picks the action button image and the click targets from isFree
 * and whether the anchor qualifies for a free video. Each bind sets every view and replaces both
 * click listeners, so a recycled holder shows and acts on only its current item.
 */
package com.altalix.whom.ui.main.home.discover.anchors

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import app.live.gift.UserSession
import app.ui.loadUrl
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.ItemAnchorBinding

class AnchorViewHolder(private val binding: ItemAnchorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: AnchorInfo,
        isFree: Boolean,
        listener: AnchorPagingAdapter.OnAnchorActionListener? = null
    ) {
        binding.anchorInfo = item

        binding.ivLock.isVisible = isFree
        // A null coverUrl is passed on as an empty string.
        binding.ivCover.loadUrl(item.coverUrl ?: "", isFree, R.drawable.placeholder_cover)
        // An anchor qualifies only with both state 1 and role 1; for example, state 2 with role 1
        // gives false, so the audio button is shown.
        val isFreeVideo = item.state == 1 && item.role == 1
        // The free tag needs both the session check and a free-video anchor.
        binding.tvFree.isVisible = UserSession.instance.canAffordBottle() && isFreeVideo
        binding.liveLabelView.isVisible = item.isOnLive
        val stateColor: Int
        val stateStringRes: String
        // state: 1 = online, 2 = busy, anything else = offline
        when (item.state) {
            1 -> {
                stateStringRes = StringUtils.getString(R.string.online)
                stateColor = ColorUtils.getColor(R.color.colorOnLine)
            }
            2 -> {
                stateStringRes = StringUtils.getString(R.string.busy)
                stateColor = ColorUtils.getColor(R.color.colorOffLine)
            }
            else -> {
                stateStringRes = StringUtils.getString(R.string.offline)
                stateColor = ColorUtils.getColor(R.color.colorOnCall)
            }
        }
        binding.ivState.setImageDrawable(ColorDrawable(stateColor))
        binding.tvOnlineState.text = stateStringRes
        binding.tvOnlineState.setTextColor(stateColor)

        if (isFreeVideo) {
            binding.lottieAction.setAnimation(R.raw.btn_free)
        } else {
            binding.lottieAction.setImageResource(R.drawable.btn_audio)
        }

        // isFree is checked first, so a locked row always goes to onPrivilegeClick even for a
        // free-video anchor; with no listener the click does nothing.
        binding.lottieAction.setOnClickListener {
            when {
                isFree -> listener?.onPrivilegeClick()
                isFreeVideo -> listener?.onVideoClick(item)
                else -> listener?.onCallClick(item)
            }
        }
        binding.root.setOnClickListener {
            if (isFree) {
                listener?.onPrivilegeClick()
            } else {
                listener?.onItemClick(item)
            }
        }
    }

    companion object {
        /**
         * The view is inflated without attaching it, because RecyclerView adds holder views
         * itself.
         */
        fun create(parent: ViewGroup) = AnchorViewHolder(
            ItemAnchorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
