/*
 * Logs each rewarded-video event from the ad SDK under the TopOnSdk tag, from load through play
 * start, play end, click, reward and close. The class is open and keeps no state, so a subclass
 * can override single callbacks to act on them while the rest keep logging.
 */
package app.ads.listener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener

import logging.core.Logger

open class RewardVideoListener : ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() {
        Logger.i("TopOnSdk", "onRewardedVideoAdLoaded")
    }

    /**
     * Failures log only the SDK's full error text, and the play-failure callback does not log the
     * ad info.
     */
    override fun onRewardedVideoAdFailed(errorCode: AdError) {
        Logger.i("TopOnSdk", "onRewardedVideoAdFailed error:${errorCode.fullErrorInfo}")
    }

    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
        Logger.i("TopOnSdk", "onRewardedVideoAdPlayStart:\n$entity")
    }

    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {
        Logger.i("TopOnSdk", "onRewardedVideoAdPlayEnd:\n$entity")
    }

    override fun onRewardedVideoAdPlayFailed(errorCode: AdError, entity: ATAdInfo) {
        Logger.i("TopOnSdk", "onRewardedVideoAdPlayFailed error:${errorCode.fullErrorInfo}")
    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
        Logger.i("TopOnSdk", "onRewardedVideoAdClosed:\n$entity")
    }

    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
        Logger.i("TopOnSdk", "onRewardedVideoAdPlayClicked:\n$entity")
    }

    override fun onReward(entity: ATAdInfo) {
        // The reward event is logged at debug level, unlike the other events.
        Logger.d("TopOnSdk", "onReward:\n$entity")
    }
}
