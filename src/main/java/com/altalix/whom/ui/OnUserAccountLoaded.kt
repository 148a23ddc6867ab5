/*
 * Applies a non-null loaded account by storing its coin and VIP flags, publishing it as the
 * wallet, clearing the reward product if it is paid, and registering it for the session and wallet
 * topics. The gem balance before and after the update decides whether a heartbeat starts.
 */
package com.altalix.whom.ui

import androidx.lifecycle.viewModelScope
import com.altalix.whom.data.model.user.UserAccount
import com.altalix.whom.preferences.setHasReceivedCoinsOnce
import com.altalix.whom.preferences.setVip
import app.analytics.FcmTopicManager
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import kotlinx.coroutines.launch

internal fun SharedViewModel.onUserAccountLoaded(account: UserAccount?) {
    account?.let {
        PrefsStore.setHasReceivedCoinsOnce(!it.isPaid && it.gemsBalance > 0)
        val oldGems = userWalletLiveData.value?.gemsBalance ?: 0
        PrefsStore.setVip(it.vipStatus == 1)
        _userWalletLiveData.value = it
        if (it.isPaid) {
            clearRewardProduct()
        }
        UserSession.instance.account = it
        FcmTopicManager.subscribeWalletTopics(it)
        val newGems = userWalletLiveData.value?.gemsBalance ?: 0
        // Only start a heartbeat when the balance moves above 10 gems
        if ((oldGems > 10 && newGems > 10)
            || (oldGems < 10 && newGems < 10)
        ) {
            // For example, going from 5 or exactly 10 gems to 12 gems falls through and launches a
            // heartbeat, while going from 12 to 20 gems returns here.
            return
        }
        if (newGems > 10) {
            viewModelScope.launch { heartbeat() }
        }
    }
}
