/*
 * Wraps the Tencent V2TIM SDK in one singleton and keeps a local database of conversations, block
 * words and translations in step with the server. init must run before anything else, because it
 * opens AppDatabase, stores the custom message type settings in Config, starts the SDK and
 * registers the SDK, conversation and message listeners. Server events go out through the shared
 * sIMEventListeners list, except group messages, which go to the single onReceiveGroupMsgListener.
 * Send methods build a V2TIMMessage, wrap it in a MessageInfo that listeners get at once, and hand
 * it to the SDK with a callback that reports the final status. Most database writes are launched
 * in GlobalScope on Dispatchers.IO, so they finish after the calling method has returned.
 */
package com.live.message

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.paging.PagingSource
import com.live.message.db.AppDatabase
import com.live.message.db.entity.BlockWord
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.TranslateMsgModel
import com.live.message.holder.MessageStatus
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnReceiveGroupMsgListener
import com.live.message.model.BlockWordMsg
import com.live.message.model.CustomLiveMessage
import com.live.message.model.CustomMsgContent
import com.live.message.model.DiscoverMsg
import com.live.message.model.MessageCustom
import com.live.message.model.MessageInfo
import com.live.message.model.TypingMsg
import com.live.message.model.VideoCallStatusMsg
import com.live.message.model.toMsgInfo
import com.live.message.ui.widget.ForwardMsgPopup
import com.live.message.util.Config
import com.live.message.util.ImageUtil
import com.live.message.util.MessageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object IMKit {
    private const val TAG = "IMKit"

    /**
     * Connection, login, receipt, revoke and C2C message events go to every listener here;
     * addIMEventListener refuses duplicates, so each listener is called once per event.
     */
    internal val sIMEventListeners: MutableList<IMEventListener> = mutableListOf()
    /**
     * Set only in login's success callback; until then, outgoing MessageInfo objects carry an
     * empty avatar string.
     */
    internal var userAvatar: String? = null
    /**
     * Set only after a successful SDK login, and compared with officialID to decide whether the
     * official conversation is added.
     */
    internal var userID: String? = null
    /**
     * Latest state per user ID, written by both updateUserState overloads; nothing in this object
     * removes entries.
     */
    internal var userStateMap: HashMap<String, Int> = hashMapOf()
    /**
     * Holds one listener at a time, so a later setOnReceiveGroupListener call replaces the earlier
     * one.
     */
    private var onReceiveGroupMsgListener: OnReceiveGroupMsgListener? = null

    /**
     * Written by login, addOfficialConversation and getConversationsWithoutOfficial; the
     * conversation queries pass an empty string when it is null.
     */
    var officialID: String? = null

    @JvmStatic
    fun init(context: Context, sdkAppID: Int, customMsgTypeMap: Map<String, Int> = hashMapOf(), ignoreMsgTypes: List<Int> = listOf()) {
        Log.d(TAG, "init")
        val config = V2TIMSDKConfig().apply {
            logLevel = 4
        }
        // The database is opened before the listeners are registered, because the conversation
        // listener and most methods here go through AppDatabase.
        AppDatabase.init(context)
        Config.customMsgTypeMap = customMsgTypeMap.toMutableMap()
        Config.ignoreMsgTypeList = ignoreMsgTypes

        // The SDK listener only forwards connection and signature-expiry events; a listener added
        // after an event has fired does not get it again.
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config, object : V2TIMSDKListener() {

            override fun onConnectFailed(code: Int, error: String?) {
                sIMEventListeners.forEach {
                    it.onDisconnected(code, error)
                }
            }

            override fun onConnectSuccess() {
                sIMEventListeners.forEach {
                    it.onConnected()
                }
            }

            override fun onUserSigExpired() {
                sIMEventListeners.forEach {
                    it.onUserSigExpired()
                }
            }
        })
        // Changed and new conversations take the same path, and null or empty lists are ignored.
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                if (conversationList.isNullOrEmpty()) return
                insertConversations(context, conversationList)
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                if (conversationList.isNullOrEmpty()) return
                insertConversations(context, conversationList)
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
                Log.e(TAG, "onSyncServerFailed: ")
            }

            // After a server sync, only the first page of up to 100 conversations, starting at
            // sequence 0, is fetched and written; a failed fetch is ignored.
            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
                V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                        v2TIMConversationResult?.let {
                            insertConversations(context, it.conversationList)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                })
            }
        })

        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
                if (receiptList.isNullOrEmpty()) {
                    return
                }
                sIMEventListeners.forEach {
                    it.onRecvC2CReadReceipt(receiptList)
                }
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                if (msgID.isNullOrEmpty()) {
                    return
                }
                sIMEventListeners.forEach {
                    it.onRecvMessageRevoked(msgID)
                }
            }

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                if (msg == null) return
                // A message with a groupID is parsed as live-room JSON from its custom element. A
                // group message without custom data is dropped, and a parse failure is logged
                // rather than thrown.
                if (msg.groupID != null) {
                    val data = msg.customElem?.data ?: return
                    val strData = String(data)
                    try {
                        val liveMessage = liveMsgGson.fromJson(strData, CustomLiveMessage::class.java)
                        // The sender fields come from the SDK message and overwrite whatever the
                        // JSON carried.
                        liveMessage.content.senderId = msg.sender
                        liveMessage.content.senderName = msg.nickName
                        liveMessage.content.senderAvatar = msg.faceUrl
                        onReceiveGroupMsgListener?.onReceiveNewMessage(liveMessage)
                    } catch (e: Exception) {
                        Log.e(TAG, "onReceiveNewMessage group", e)
                    }
                } else {
                    // Messages without a groupID are converted to MessageInfo. The type 147
                    // checked next is the same type that sendBlockWordMsg gives its messages.
                    val message = msg.toMsgInfo(context)
                    // block word messages are not passed on to the listeners
                    if (message.msgType == 147) {
                        return
                    }

                    for (i in sIMEventListeners.indices) {
                        sIMEventListeners[i].onRecvNewMessage(message)
                    }
                }
            }
        })
    }

    /**
     * The list is copied before the launch, so the coroutine works on its own list and not on the
     * one the caller passed in.
     */
    internal fun insertConversations(context: Context, conversationList: MutableList<V2TIMConversation>) {
        GlobalScope.launch(Dispatchers.IO) {
            insertConversationsTransaction(conversationList.toMutableList(), context)
        }
    }

    /**
     * officialID is stored before the isLogged check, so it is updated even when the user is
     * already logged in. In that case the call does nothing else and fires no listener events.
     */
    fun login(
        userID: String, userSig: String, userAvatar: String, userName: String, selfSignature: String? = null, officialID: String? = null,
    ) {
        if (!officialID.isNullOrEmpty()) {
            this.officialID = officialID
        }
        if (isLogged()) return
        V2TIMManager.getInstance().login(userID, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // userID is set before showOfficial is computed, so the comparison below uses the
                // account that just logged in.
                this@IMKit.userID = userID
                this@IMKit.userAvatar = userAvatar
                // Example: officialID "x" with logged-in user "y" adds the official conversation;
                // if the user is "x", no entry is added.
                val showOfficial = !officialID.isNullOrEmpty() && IMKit.userID != officialID

                if (showOfficial && officialID != null) {
                    IMKit.addOfficialConversation(officialID)
                }

                // Pushes the profile to the server only when it differs from what the server
                // already holds.
                updateUserInfo(userID, userAvatar, userName, selfSignature)
                sIMEventListeners.forEach { it.onLoginSuccess() }
            }

            override fun onError(code: Int, desc: String?) {
                sIMEventListeners.forEach { it.onLoginFail(code, desc) }
            }
        })
    }

    /**
     * Local conversations are cleared on IO right away, without waiting for the SDK logout, so
     * they are gone even when the logout fails. userID and userAvatar keep their values.
     */
    fun logout(onSuccess: (() -> Unit)? = null, onError: ((code: Int, desc: String?) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().clearAll()
        }

        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                onError?.invoke(code, desc)
            }
        })
    }

    /**
     * All five string arguments must be non-empty, otherwise nothing is sent. The message is
     * wrapped under the "discover" business ID and recorded locally as type 149.
     */
    fun sendDiscoverMsg(
        id: String?, content: String?, coverUrl: String?, commentContent: String?, isVideo: Boolean = false, receiver: String?,
    ) {
        if (id.isNullOrEmpty() || content.isNullOrEmpty() || coverUrl.isNullOrEmpty() || commentContent.isNullOrEmpty() || receiver.isNullOrEmpty()) {
            return
        }

        val discoverMsg = DiscoverMsg(id, coverUrl, content, isVideo, commentContent)
        val customMessage = MessageCustom("discover", discoverMsg.toJson())
        val message = V2TIMManager.getMessageManager().createCustomMessage(customMessage.encodeMsg().toByteArray())
        sendMessage(message, 149, receiver, discoverMsg)
    }

    /**
     * Builds the same MessageInfo as sendMessage but only inserts the message into local C2C
     * storage, with the logged-in user as sender, so nothing reaches the receiver. Listeners are
     * told before the insert completes, and SendLocaleMessageCallback gets the outcome.
     */
    private fun sendLocaleMessage(
        v2TIMMessage: V2TIMMessage, type: Int, sendToID: String, customMsgContentModel: CustomMsgContent? = null,
        path: String? = null, duration: Int? = null, status: Int = V2TIMMessage.V2TIM_MSG_STATUS_SENDING, size: Size? = null,
    ) {
        // The timestamp is in seconds (currentTimeMillis / 1000), while the conversation rows
        // updated by sendTextMessage use milliseconds.
        val msgInfo = MessageInfo(
            v2TIMMessage.msgID, type, status, System.currentTimeMillis() / 1000, userAvatar ?: "", sendToID, true, v2TIMMessage,
            customMessage = customMsgContentModel, textContent = v2TIMMessage.textElem?.text, imgSize = size, dataPath = path, duration = duration
        )
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
            v2TIMMessage, sendToID, V2TIMManager.getInstance().loginUser, SendLocaleMessageCallback(sendToID, msgInfo))
        sIMEventListeners.forEach {
            it.onRecvNewMessage(msgInfo)
        }
    }


    /**
     * Listeners get the message immediately with the given status, SENDING by default, and a
     * status refresh once the server answers. No groupID is passed, so this is always a C2C send.
     */
    private fun sendMessage(
        v2TIMMessage: V2TIMMessage, type: Int, sendToID: String, customMsgContentModel: CustomMsgContent? = null,
        path: String? = null, duration: Int? = null, status: Int = V2TIMMessage.V2TIM_MSG_STATUS_SENDING, size: Size? = null,
    ) {
        val msgInfo = MessageInfo(
            v2TIMMessage.msgID, type, status, System.currentTimeMillis() / 1000, userAvatar ?: "", sendToID, true, v2TIMMessage,
            customMessage = customMsgContentModel, textContent = v2TIMMessage.textElem?.text, imgSize = size, dataPath = path, duration = duration
        )

        // The callback holds the same msgInfo that listeners get below, so later status updates
        // refer to that object.
        val callback = SendMessageCallback(sendToID, msgInfo)
        // Arguments: no group ID, default priority, onlineUserOnly false and an empty offline push
        // info.
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage, sendToID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, V2TIMOfflinePushInfo(), callback
        )
        sIMEventListeners.forEach {
            it.onRecvNewMessage(msgInfo)
        }
    }

    /**
     * With isLocal true, the call status is only written to local storage; otherwise it is sent.
     * Both paths use type 131 and mark the message SEND_SUCC from the start.
     */
    fun sendVideoCallMessage(receiver: String, msgStatus: MessageStatus, duration: String, isLocal: Boolean = false) {
        val videoCallStatusMsg = VideoCallStatusMsg(msgStatus.status, duration)
        val customMessage = MessageCustom("video_call_status", videoCallStatusMsg.toJson())
        val v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customMessage.encodeMsg().toByteArray())
        if (isLocal) {
            sendLocaleMessage(v2TIMMessage, 131, receiver, videoCallStatusMsg, status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC)
        } else {
            sendMessage(v2TIMMessage, 131, receiver, videoCallStatusMsg, status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC)
        }
    }

    /**
     * A null or empty content or receiver is ignored. The text is sent as type 0, and its text
     * element also becomes textContent in the MessageInfo.
     */
    fun sendTextMessage(content: String?, receiver: String?) {
        if (content.isNullOrEmpty() || receiver.isNullOrEmpty()) return
        val message = V2TIMManager.getMessageManager().createTextMessage(content)
        message.localCustomData
        sendMessage(message, 0, receiver)
        // Only an existing conversation row gets its timestamp bumped, in milliseconds like the
        // rows that toDBModel builds. No row is created for a first message.
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().getConversationById(receiver)
                ?.let {
                    val newModel = it.copy(timestamp = System.currentTimeMillis())
                    AppDatabase.getInstance().conversationDao().updateConv(newModel)
                }
        }
    }

    /**
     * Returns early when the path is null or empty or the duration is null; the receiver is not
     * checked. Listeners get the path and duration with type 48.
     */
    fun sendSoundMessage(soundPath: String?, duration: Int?, receiver: String) {
        if (soundPath.isNullOrEmpty() || duration == null) {
            return
        }
        val message = MessageUtils.buildSoundMessage(soundPath, duration)
        sendMessage(message, 48, receiver, path = soundPath, duration = duration)
    }

    /**
     * The size array is read as index 0 for width and index 1 for height. Listeners get a file URI
     * string, while the SDK message is built from the raw path.
     */
    fun sendImageMessage(imgPath: String?, receiver: String) {
        if (imgPath.isNullOrEmpty()) return
        val message = MessageUtils.buildImageMessage(imgPath)
        val size = ImageUtil.getImageSize(imgPath)
        sendMessage(message, 32, receiver, path = Uri.fromFile(File(imgPath)).toString(), size = Size(size[0], size[1]))
    }

    /**
     * The local unread count is reset at once, whatever the server answers; a server failure is
     * only logged.
     */
    fun sendMessageAsRead(userID: String?) {
        if (userID.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().getConversationById(userID)
                ?.let {
                    AppDatabase.getInstance().conversationDao().updateConv(it.copy(unreadCount = 0))
                }
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "sendMessageAsRead userID=$userID code=$code desc=$desc")
            }

        })
    }

    /**
     * The caller chooses both the local msgType and the businessID that labels the JSON payload; a
     * null content is ignored.
     */
    fun sendCustomMsg(customMsgContent: CustomMsgContent?, msgType: Int, businessID: String, receiver: String) {
        if (customMsgContent == null) return
        val customMessage = MessageCustom(businessID, customMsgContent.toJson())
        val message = V2TIMManager.getMessageManager().createCustomMessage(customMessage.encodeMsg().toByteArray())
        sendMessage(message, msgType, receiver, customMsgContent)
    }

    /**
     * Excluding the message from unread count and last message keeps it out of the receiver's
     * badge and conversation preview. The local type 147 makes the receive path drop such messages
     * before they reach listeners.
     */
    fun sendBlockWordMsg(content: String?, receiver: String) {
        if (content.isNullOrEmpty()) return
        val blockWordMsg = BlockWordMsg(content)
        val customMessage = MessageCustom("block_word", blockWordMsg.toJson())
        val message = V2TIMManager.getMessageManager().createCustomMessage(customMessage.encodeMsg().toByteArray())
        message.isExcludedFromUnreadCount = true
        message.isExcludedFromLastMessage = true
        sendMessage(message, 147, receiver, blockWordMsg)
    }

    fun sendTyping(receiver: String) {
        val customMessage = MessageCustom("typing", TypingMsg().toJson())
        val message = V2TIMManager.getMessageManager().createCustomMessage(customMessage.encodeMsg().toByteArray())
        // Sent with priority 0, onlineUserOnly true, and no push info or callback. Listeners are
        // not told, and no result is reported.
        V2TIMManager.getMessageManager().sendMessage(message, receiver, null, 0, true, null, null)
    }

    /**
     * The add request is fire-and-forget; success and error are both ignored.
     */
    fun addFriend(id: String) {
        val application = V2TIMFriendAddApplication(id)
        V2TIMManager.getFriendshipManager().addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
            override fun onSuccess(result: V2TIMFriendOperationResult?) {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Uses list equality, so adding an equal listener twice has no effect.
     */
    fun addIMEventListener(imEventListener: IMEventListener) {
        if (sIMEventListeners.contains(imEventListener)) return
        sIMEventListeners.add(imEventListener)
    }

    fun removeIMEventListener(imEventListener: IMEventListener) {
        sIMEventListeners.remove(imEventListener)
    }

    /**
     * Runs in the caller's coroutine context, unlike most suspend methods here, which switch to
     * IO.
     */
    suspend fun addConversation(conv: ConversationModel) {
        AppDatabase.getInstance().conversationDao().insertConv(conv)
    }

    /**
     * Example: timeOffset 0 gives Long.MAX_VALUE - 10 and timeOffset 10 gives Long.MAX_VALUE, so a
     * larger offset yields a larger value. With refreshTimestamp true, the current time in seconds
     * is used instead.
     */
    suspend fun addExpandItem(id: String, timeOffset: Int, refreshTimestamp: Boolean = false) {
        // expand items are sorted near the top by a timestamp just below Long.MAX_VALUE
        val expandTimestamp = Long.MAX_VALUE - (10 - timeOffset)
        withContext(Dispatchers.IO) {
            val refreshTimestampValue = if (refreshTimestamp) System.currentTimeMillis() / 1000 else expandTimestamp
            // The fully qualified name calls the package-level addExpandItem, not this method.
            com.live.message.addExpandItem(id, refreshTimestamp, refreshTimestampValue)
        }
    }

    /**
     * A row is created only when the lookup by officialID finds none. The profile fetch is
     * asynchronous, so the insert is launched again on IO from the SDK callback. The row's ID is
     * "c2c_" followed by officialID, and its timestamp is Long.MAX_VALUE - 1.
     */
    fun addOfficialConversation(officialID: String) {
        if (officialID.isEmpty()) return
        this@IMKit.officialID = officialID

        GlobalScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().conversationDao()
            val officialConversation = dao.getConversationById(officialID)
            if (officialConversation == null) {
                V2TIMManager.getInstance().getUsersInfo(listOf(officialID), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(userInfoList: List<V2TIMUserFullInfo>?) {
                        // A null or empty profile list creates no row, and a failed fetch is
                        // ignored.
                        val officialUserInfo = userInfoList?.firstOrNull() ?: return
                        val model = ConversationModel(
                            "c2c_$officialID", officialUserInfo.nickName ?: "", userID = officialUserInfo.userID,
                            timestamp = Long.MAX_VALUE - 1, avatar = officialUserInfo.faceUrl ?: ""
                        )
                        GlobalScope.launch(Dispatchers.IO) {
                            dao.insertConv(model)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
        }
    }

    /**
     * Each user ID is stored as a BlockWord that uses the ID for both of its first two fields and
     * "00" as the third. The SDK blacklist call runs in parallel, and its result is ignored.
     */
    fun blockUsers(blackUserIDs: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().blockWordDao().insertWord(blackUserIDs.map { BlockWord(it, it, "00") })
        }

        V2TIMManager.getFriendshipManager().addToBlackList(blackUserIDs, object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
            override fun onSuccess(result: List<V2TIMFriendOperationResult?>) {

            }

            override fun onError(errorCode: Int, errorMsg: String) {

            }
        })
    }

    /**
     * The local pinned flag changes at once, even when the server call later fails; a missing
     * local row is skipped.
     */
    fun changeConvPinned(convID: String, pinned: Boolean, onSuccess: (() -> Unit)? = null, onError: ((code: Int, desc: String?) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().getConversationById(convID)
                ?.let {
                    val convModel = it.copy(isPinned = pinned)
                    AppDatabase.getInstance().conversationDao().updateConv(convModel)
                }
        }
        V2TIMManager.getConversationManager().pinConversation(convID, pinned, object : V2TIMCallback {
            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                onError?.invoke(code, desc)
            }
        })
    }

    /**
     * Clears only the local table; server conversations are not touched.
     */
    suspend fun clearConversations() {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().clearAll()
        }
    }

    suspend fun clearUnreadMsg() {
        // Delegates to the package-level clearUnreadMsg.
        com.live.message.clearUnreadMsg()
    }

    /**
     * The local row is deleted before and apart from the server deletion, so it stays deleted even
     * if onError fires.
     */
    fun deleteConversation(conversationId: String, onSuccess: (() -> Unit)? = null, onError: ((code: Int, desc: String?) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().deleteConversation(conversationId)
        }

        V2TIMManager.getConversationManager().deleteConversation(conversationId, object : V2TIMCallback {
            override fun onSuccess() {
                onSuccess?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                onError?.invoke(code, desc)
            }
        })

    }

    suspend fun setConversationDraft(
        conversationId: String?, draftText: String?, onSuccess: (() -> Unit)? = null, onError: ((code: Int, desc: String?) -> Unit)? = null,
    ) {
        // The IO context only covers issuing the SDK call; the callbacks fire whenever the SDK
        // answers, after this method has returned.
        withContext(Dispatchers.IO) {
            V2TIMManager.getConversationManager().setConversationDraft(conversationId, draftText, object : V2TIMCallback {
                override fun onSuccess() {
                    onSuccess?.invoke()
                }

                override fun onError(code: Int, desc: String?) {
                    onError?.invoke(code, desc)
                }
            })
        }
    }

    suspend fun getAllConversations() = withContext(Dispatchers.IO) {
        AppDatabase.getInstance().conversationDao().getAllConversations()
    }

    /**
     * Returns a list with zero or one item. A null or empty ID returns an empty list without
     * touching the database.
     */
    suspend fun getConversationById(conversationId: String?): List<ConversationModel> {
        if (conversationId.isNullOrEmpty()) return emptyList()

        return withContext(Dispatchers.IO) {
            AppDatabase.getInstance().conversationDao().getConversationById(conversationId)?.let {
                listOf(it)
            } ?: emptyList()
        }
    }

    /**
     * Same as getConversationById, but it passes a null or empty ID to the DAO instead of
     * returning early.
     */
    internal suspend fun getConversation(conversationId: String?) = withContext(Dispatchers.IO) {
        AppDatabase.getInstance().conversationDao().getConversationById(conversationId)?.let {
            listOf(it)
        } ?: emptyList()
    }

    /**
     * Excludes officialID, or an empty string when none is set.
     */
    fun getConversations() = AppDatabase.getInstance().conversationDao().getConversations(officialID ?: "")

    /**
     * The argument is used only when officialID is null or empty, and it then stays stored.
     * Example: with officialID "a", a call with "b" still filters by "a".
     */
    fun getConversationsWithoutOfficial(officialId: String = ""): PagingSource<Int, ConversationModel> {
        if (officialID.isNullOrEmpty()) {
            officialID = officialId
        }
        return AppDatabase.getInstance().conversationDao().getConversationsWithoutOfficial(officialID ?: "")
    }

    suspend fun getTranslateRes(msgID: String?, toLanguage: String?) = withContext(Dispatchers.IO) {
        AppDatabase.getInstance().translateMsgDao().getTranslateRes(msgID, toLanguage)
    }

    /**
     * Returns null without writing when the target language, the original text or the translation
     * is null or empty. Missing msgID, conversationID and fromLanguage become empty strings. The
     * returned model is the same one that was written.
     */
    suspend fun insertTranslateRes(
        msgID: String?, conversationID: String?, fromLanguage: String?, toLanguage: String?, originTxt: String?, translateTxt: String?,
    ): TranslateMsgModel? {
        if (toLanguage.isNullOrEmpty() ||
            originTxt.isNullOrEmpty() ||
            translateTxt.isNullOrEmpty()
        ) return null
        val model = TranslateMsgModel(
            msgID ?: "", conversationID ?: "", targetText = translateTxt, sourceText = originTxt, source = fromLanguage ?: "", target = toLanguage
        )
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().translateMsgDao().insertTranslateMsg(model)
        }
        return model
    }

    /**
     * Reads the SDK's live login status, not the userID field, which keeps its value after logout.
     */
    fun isLogged() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    /**
     * Shows a ForwardMsgPopup whose target list is a ForwardToConversations built from msg, and
     * returns the shown popup so the caller can dismiss it.
     */
    fun msgForward(context: Context, msg: MessageInfo): BasePopupView {
        return XPopup.Builder(context).asCustom(ForwardMsgPopup(context, ForwardToConversations(msg))).show()
    }

    /**
     * Writes the given words on IO; what happens to duplicates is left to the DAO's insert.
     */
    suspend fun saveBlockWord(blockWordList: List<BlockWord>) {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().blockWordDao().insertWord(blockWordList)
        }
    }

    fun setOnReceiveGroupListener(listener: OnReceiveGroupMsgListener) {
        this.onReceiveGroupMsgListener = listener
    }

    /**
     * A null total from the DAO, such as when there are no rows, is turned into 0.
     */
    fun totalUnreadMsgCount(): Flow<Int> {
        return AppDatabase.getInstance().conversationDao().getTotalUnreadCount().map { it ?: 0 }
    }

    /**
     * Writes the profile only when the name or avatar differs, or when a non-empty signature
     * differs. An empty signature is never compared or sent. Example: same name and avatar with a
     * null signature causes no write.
     */
    fun updateUserInfo(uid: String, userAvatar: String, userName: String, selfSignature: String?) {
        V2TIMManager.getInstance().getUsersInfo(listOf(uid), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfo: List<V2TIMUserFullInfo>?) {
                val userInfo = v2TIMUserFullInfo?.firstOrNull() ?: return
                if (userName != userInfo.nickName || userAvatar != userInfo.faceUrl || (!selfSignature.isNullOrEmpty() && selfSignature != userInfo.selfSignature)) {
                    V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().also { info ->
                        info.nickName = userName
                        info.faceUrl = userAvatar
                        if (!selfSignature.isNullOrEmpty()) {
                            info.selfSignature = selfSignature
                        }
                    }, object : V2TIMCallback {
                        override fun onError(code: Int, desc: String?) {
                        }

                        override fun onSuccess() {
                        }
                    })
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * The in-memory map is updated first. Then each ID that has a local conversation row gets its
     * state written, and IDs without a row are kept only in the map.
     */
    suspend fun updateUserState(map: Map<String, Int>) {
        userStateMap.putAll(map)
        withContext(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().conversationDao()

            map.forEach { (key, value) ->
                val conv = dao.getConversationById(key) ?: return@forEach

                dao.updateConv(conv.copy(state = value))
            }
        }
    }

    /**
     * 13109 goes in as the config's first argument along with the token; both success and error
     * are ignored.
     */
    fun uploadOfflinePushToken(token: String) {
        val config = V2TIMOfflinePushConfig(13109, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {

            }

            override fun onSuccess() {

            }
        })
    }

    /**
     * Same as the map overload for one user: the memory entry is always set, and the row only if
     * it exists.
     */
    suspend fun updateUserState(userId: String, state: Int) {
        userStateMap[userId] = state

        withContext(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().conversationDao()

            val conv = dao.getConversationById(userId) ?: return@withContext

            dao.updateConv(conv.copy(state = state))
        }
    }
}
