/*
 * Handles the SDK login result: success notifies listeners, adds a conversation for a non-empty
 * official ID, then pushes and caches the user's profile in IMKit; failure only forwards code and
 * description to listeners.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginCallback(
    val officialID: String?,
    val userID: String,
    val userAvatar: String,
    val userName: String,
    val selfSignature: String
) : V2TIMCallback {
    override fun onSuccess() {
        // Listeners run before IMKit.userID and userAvatar are assigned below, so they still see
        // the previous values.
        IMKit.sIMEventListeners.forEach {
            it.onLoginSuccess()
        }

        // 为官方账号插入会话
        officialID?.let {
            if (it.isNotEmpty()) {
                // The insert runs later on the IO dispatcher, possibly after onSuccess has
                // returned.
                GlobalScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance().conversationDao().insertConv(
                        ConversationModel("c2c_" + it, userID = it)
                    )
                }
            }
        }
        IMKit.updateUserInfo(userID, userAvatar, userName, selfSignature)
        IMKit.userID = userID
        IMKit.userAvatar = userAvatar
    }

    override fun onError(code: Int, desc: String) {
        IMKit.sIMEventListeners.forEach {
            it.onLoginFail(code, desc)
        }
    }

}
