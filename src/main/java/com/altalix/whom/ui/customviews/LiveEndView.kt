/*
 * An end-of-broadcast screen driven in two steps. setAnchorInfo binds the anchor and shows the
 * loading animation while hiding the stats and recommendations. Then setLiveEndInfo reveals the
 * audience count, the duration and a recommendation list, or setLoadFailed just stops the loader.
 * Close, follow and recommendation clicks all go to one optional Listener.
 */
package com.altalix.whom.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.gift.TimeUtils
import app.ui.addStatusBarMargin
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.live.EndedLiveInfo
import com.altalix.whom.data.model.live.RecommendLiveInfo
import com.altalix.whom.databinding.ViewLiveEndBinding
import com.altalix.whom.ui.adapter.RecommendLiveAdapter

class LiveEndView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding = ViewLiveEndBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Adds top margin so the close button clears the status bar.
        binding.ivClose.addStatusBarMargin()
        binding.ivClose.setOnClickListener {
            listener?.onCloseClicked()
        }
        binding.tvFollow.setOnClickListener {
            // The follow button hides itself before notifying, and nothing in this class shows it
            // again.
            binding.tvFollow.visibility = GONE
            listener?.onFollowClicked()
        }
    }

    fun setAnchorInfo(anchorInfo: AnchorInfo) {
        binding.anchorInfo = anchorInfo
        binding.lottieLoading.visibility = VISIBLE
        binding.rvLiveRecommend.visibility = INVISIBLE
        binding.clLiveInfoContainer.visibility = INVISIBLE
    }

    fun setLiveEndInfo(endedLiveInfo: EndedLiveInfo) {
        binding.lottieLoading.visibility = GONE
        binding.rvLiveRecommend.visibility = VISIBLE
        binding.clLiveInfoContainer.visibility = VISIBLE
        binding.tvLiveAudiences.text = endedLiveInfo.audiences
        // The duration is multiplied by 1000 before formatting, so 90 becomes 90000L.
        binding.tvLiveDuration.text = TimeUtils.formatDuration(endedLiveInfo.duration * 1000L)
        // Each call installs a new adapter with the given items.
        binding.rvLiveRecommend.adapter = RecommendLiveAdapter().apply {
            setOnItemClickListener {
                listener?.onItemClicked(it)
            }
            setList(endedLiveInfo.items)
        }
    }

    /**
     * Only the loader is hidden, so the stats and list stay invisible.
     */
    fun setLoadFailed() {
        binding.lottieLoading.visibility = GONE
    }

    interface Listener {
        fun onCloseClicked()
        fun onFollowClicked()
        fun onItemClicked(info: RecommendLiveInfo)
    }

    /**
     * While this is null, all three click actions do nothing. The setter below replaces all of
     * them at once.
     */
    private var listener: Listener? = null

    fun setOnItemClickListener(listener: Listener?) {
        this.listener = listener
    }
}
