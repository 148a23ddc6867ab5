/*
 * Exposes SharedViewModel to the IM SDK as a session provider: messages go to its custom handler,
 * and the user and signature come from its profile and repository.
 */
package com.altalix.whom.ui

import com.altalix.whom.data.model.user.User
import com.altalix.whom.sdk.IMSdk
import com.live.message.model.MessageInfo

internal class SharedViewModelSessionProvider(private val model: SharedViewModel) :
    IMSdk.SessionProvider {

    override fun onMessage(messageInfo: MessageInfo) {
        model.handleCustomTimMessage(messageInfo)
    }

    override fun getUser(): User? {
        return model.userProfileLiveData.value
    }

    override suspend fun getUserSig(): String {
        // A missing signature is returned as an empty string.
        return model.accountRepository.getUserImSig() ?: ""
    }
}
