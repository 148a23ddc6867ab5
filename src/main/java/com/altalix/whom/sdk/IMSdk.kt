/*
 * Connects the app to an instant-messaging backend through IMKit and the Tencent IM SDK, and keeps
 * that session going. init registers one event listener. Its login-failure, disconnect and
 * expired-signature callbacks relaunch login with the last SessionProvider, its new-message
 * callback forwards to that provider, and its login-success callback fetches a push token for
 * updateUserToken. login stores the provider, then waits until it yields a signature and a user
 * before calling IMKit.login. updateUserToken registers the token for offline push and uploads it,
 * and a successful upload sets tokenUploaded so later logins skip that step.
 */
package com.altalix.whom.sdk

import android.content.Context
import app.analytics.FcmTopicManager
import app.live.prefs.PrefsStore
import app.live.core.di.AppRepositories
import com.altalix.whom.data.model.user.User
import com.altalix.whom.live.IMCallInviteManager
import com.altalix.whom.preferences.getOfficialId2
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.microsoft.appcenter.crashes.Crashes
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import logging.core.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IMSdk {

    /**
     * Last provider passed to login. The listener callbacks reuse it to log in again, and they do
     * nothing while it is null.
     */
    private var provider: SessionProvider? = null
    private var user: User? = null
    /**
     * Set only when the account repository reports a successful upload. Until then, each login
     * success fetches and uploads the token again.
     */
    private var tokenUploaded = false

    /**
     * Message type names mapped to their numeric codes, handed to IMKit.init together with
     * messageTypeList.
     */
    val messageTypes = HashMap<String, Int>().also {
        it["virtual_video"] = 130
        it["virtual_special"] = 387
        it["remote_image"] = 132
        it["remote_voice"] = 148
        it["official_message"] = 138
    }
    val messageTypeList = ArrayList<Int>().also {
        it.add(130)
    }

    /**
     * The provider is saved before any check, so a retry started by the listener still has it even
     * when this call returns early.
     */
    suspend fun login(
        provider: SessionProvider
    ) {
        this.provider = provider
        val userSig = provider.getUserSig()
        val user = provider.getUser()
        // Skips the attempt if the SDK is already logged in or is in the middle of logging in, so
        // repeated triggers from the listener don't start a second login.
        when (V2TIMManager.getInstance().loginStatus) {
            V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.V2TIM_STATUS_LOGINING -> {
                return
            }
            else -> {}
        }
        // Retry once a second until a signature and a user are available
        if (userSig.isNullOrEmpty() || user == null || user.userId.isEmpty()) {
            delay(1_000)
            // The recursive call reads the signature and the user from the provider again, so each
            // retry sees fresh values.
            login(provider)
            return
        }
        // The user is cached only after the check passes.
        this.user = user
        IMKit.login(user.userId, userSig, user.avatar, user.userName, officialID = getOfficialId2(PrefsStore))
    }

    /**
     * The listener has to be in place before login so that failure, message and success callbacks
     * reach this object. A Throwable during setup is logged and reported to Crashes, and the
     * signaling listener below is still added afterwards.
     */
    fun init(context: Context) {
        try {
            IMKit.init(context, IM_SDK_APP_ID, messageTypes, messageTypeList)
            IMKit.addIMEventListener(object : IMEventListener {
                override fun onLoginFail(code: Int, desc: String?) {
                    super.onLoginFail(code, desc)
                    // login suspends, so it is launched in GlobalScope, and the coroutine is not
                    // tied to any lifecycle.
                    GlobalScope.launch {
                        provider?.let { login(it) }
                    }
                }

                override fun onDisconnected(code: Int, desc: String?) {
                    super.onDisconnected(code, desc)
                    GlobalScope.launch {
                        provider?.let { login(it) }
                    }
                }

                override fun onSyncConversationFinish(items: List<ConversationModel>) {
                    super.onSyncConversationFinish(items)
                }

                override fun onConnected() {
                    super.onConnected()
                }

                override fun onMsgStatusRefresh(
                    localMessageId: String,
                    remoteMessageId: String,
                    status: Int,
                    code: Int?,
                    desc: String?
                ) {
                    super.onMsgStatusRefresh(localMessageId, remoteMessageId, status, code, desc)
                }

                override fun onRecvMessageRevoked(messageId: String) {
                    super.onRecvMessageRevoked(messageId)
                }

                override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
                    super.onRecvC2CReadReceipt(receiptList)
                }

                override fun onUserSigExpired() {
                    super.onUserSigExpired()
                    GlobalScope.launch {
                        provider?.let { login(it) }
                    }
                }

                // 监听收到的消息
                override fun onRecvNewMessage(messageInfo: MessageInfo) {
                    super.onRecvNewMessage(messageInfo)
                    // Messages are forwarded only while a provider is set.
                    provider?.onMessage(messageInfo)
                }

                override fun onLoginSuccess() {
                    super.onLoginSuccess()
                    if (tokenUploaded) {
                        return
                    }
                    FcmTopicManager.fetchFcmToken {
                        updateUserToken(it)
                    }
                }
            })
        } catch (e: Throwable) {
            Logger.e(e)
            Crashes.trackError(e)
        }
        V2TIMManager.getSignalingManager().addSignalingListener(IMCallInviteManager)
    }

    fun updateUserToken(token: String) {
        // The offline push config pairs the fixed numeric value with the token, and its result is
        // only logged.
        val config =
            V2TIMOfflinePushConfig(13109L, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                Logger.d("setOfflinePushConfig result error")

            }

            override fun onSuccess() {
                Logger.d("setOfflinePushConfig result success")
            }
        })
        // The upload runs apart from the push config call, so either can succeed without the
        // other. Errors in the flow are logged and leave tokenUploaded false.
        GlobalScope.launch {
            AppRepositories.instance.getAccountRepository()
                .uploadToken(token)
                .catch {
                    Logger.e(it)
                }
                .collectLatest {
                    if (it.isSuccess) {
                        tokenUploaded = true
                    }
                }
        }
    }

    /**
     * Implemented by the caller of login. It supplies the user and a signature (the signature call
     * suspends) and receives each new message.
     */
    interface SessionProvider {
        fun getUser(): User?
        suspend fun getUserSig(): String
        fun onMessage(messageInfo: MessageInfo)
    }

    companion object {

        // SDKAppID of the Tencent IM application
        private const val IM_SDK_APP_ID = 0

        @Volatile
        private var instance: IMSdk? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, and the lock is taken
         * only while it is still null, so concurrent first calls create just one instance.
         */
        fun getInstance(): IMSdk {
            return instance ?: synchronized(this) {
                instance ?: IMSdk().also { instance = it }
            }
        }

    }
}
