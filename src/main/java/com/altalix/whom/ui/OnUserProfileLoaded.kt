/*
 * Starts a wallet fetch, publishes the profile, and sets up the SDK with it only when asked.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.user.User

internal fun SharedViewModel.onUserProfileLoaded(
    user: User,
    isSetupSdk: Boolean
) {
    fetchUserWallet()
    _userProfileLiveData.value = user
    if (isSetupSdk) {
        setupSdk(user)
    }
}
