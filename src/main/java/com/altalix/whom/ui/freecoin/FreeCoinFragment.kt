/*
 * Lets the user watch rewarded videos for free gems. The rules text follows the ad SDK's config
 * LiveData while the view lives. Each watch attempt also registers a reward callback, removed in
 * onDestroy, that refreshes the text and opens the reward dialog. Both watch buttons reach watchAd
 * through onClick.
 */
package com.altalix.whom.ui.freecoin

import android.os.Bundle
import android.view.View
import app.live.gift.ResourceUtils
import app.ui.showFragmentToast
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.databinding.FragmentFreeCoinsBinding
import com.altalix.whom.util.extensions.showWatchAdRewardDialog

class FreeCoinFragment : BaseFragment<FragmentFreeCoinsBinding>(R.layout.fragment_free_coins) {

    /**
     * Does nothing for a null config. Otherwise it refreshes the tips, hides loading, then shows
     * the dialog with that config.
     */
    private val onRewordCallback: (AdConfig?) -> Unit = { adConfig ->
        if (adConfig != null) {
            updateWatchApTips(adConfig)

            showLoading(false)
            showWatchAdRewardDialog(adConfig)
        }
    }

    private fun initAction() {
        TopOnSdk.getInstance().adConfigLiveData.observe(viewLifecycleOwner) {
            updateWatchApTips(it)
        }
    }

    private fun initView() {
        dataBinding.navTitleBar.setOnBackClick {
            navigateUp(R.id.freeCoinsFragment)
        }
    }

    private fun updateWatchApTips(it: AdConfig?) {
        // Absent values show as 0. For example, a null config gives tips with 0 gems and 0
        // chances.
        val gem = it?.rewardperad ?: 0
        val count = it?.chances ?: 0

        dataBinding.tvRulesContentFree.text =
            ResourceUtils.getFormattedString(R.string.watch_ad_tips2, gem, count)
    }

    private fun watchAd() {
        // With no config or fewer than 1 chance left, only the daily-limit toast appears and no
        // callback is added.
        if ((TopOnSdk.getInstance().adConfigLiveData.value?.chances ?: 0) < 1) return showFragmentToast(R.string.reward_day_limit)

        TopOnSdk.getInstance().addAdConfigCallback(onRewordCallback)

        showLoading(true)

        TopOnSdk.getInstance().checkRewardVideoReady(requireActivity()) { isAvailable ->
            showLoading(false)
            if (isAvailable) TopOnSdk.getInstance().showRewardVideo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivWatchAdMoreEarnings,
            R.id.ivWatchAdFree -> {
                watchAd()
            }
        }
    }

    override fun onDestroy() {
        TopOnSdk.getInstance().removeAdConfigCallback(onRewordCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        showLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.listener = this
        initView()
        initAction()
    }
}
