/*
 * Runs the lifecycle of one video call, outgoing through createCall or incoming through
 * answerCall. Room events come back through the listener registered in init. Requests go out to
 * the repository, LiveManager and IM messages, and results are published to three LiveData streams
 * the UI observes. The shared fields currentCallInviteData, anchorInfo, callType and
 * isIncomingCall must be set by createCall or answerCall before room events arrive, because
 * leaveRoom, realCancelCall, sendCallMessage and the listener read them. A 60 s call timer and a
 * 15 s connecting timer end a call that stalls, and clearTimer stops both.
 */
package com.altalix.whom.ui

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.ui.SuccessCallback
import app.base.util.CustomMessageSerializer
import app.live.gift.ResourceUtils
import app.live.gift.LoggingCountDownTimer
import app.live.gift.UserSession
import app.live.message.LiveStatusListener
import app.live.core.di.AppRepositories
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallErrorCode
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.ClientInfo
import com.altalix.whom.live.IMCallInviteManager
import com.altalix.whom.live.LiveManager
import com.altalix.whom.repository.CallRepository
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import logging.core.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalCallViewModel : ViewModel() {

    private val callRepository: CallRepository = AppRepositories.callRepository

    /**
     * Values 2 and 3 make isAutoCall true, which changes the failure texts and which IM statuses
     * are sent.
     */
    private var callType: Int = 0

    var onCallSuccessListener: SuccessCallback? = null

    var isGlobalCall = false

    /**
     * 15 秒未连接成功，提示失败，离开房间
     */
    private var connectingTimer: CountDownTimer? = null

    /**
     * 通讯时长统计，60s自动挂断，离开房间
     */
    private var callTimer: CountDownTimer? = null

    private var anchorInfo: AnchorInfo? = null

    private var createCallJob: Job? = null

    /**
     * Set only when createCall gets a non-empty channel and token, or when answerCall passes its
     * check. Its channelId is what leaveRoom and realCancelCall act on, and clearData does not
     * reset it.
     */
    internal var currentCallInviteData: CallInviteData? = null

    fun getCurrentCallType() = callType

    fun getCurrentCallAnchorInfo() = anchorInfo

    var isIncomingCall = false

    /**
     * Volatile because createCall's coroutine reads it after its network suspension, while
     * cancelCall may set it in the meantime.
     */
    @Volatile
    internal var isCanceled = false

    private val _startCallLiveData = MutableLiveData<CallInviteData?>()

    val startCallLiveData: LiveData<CallInviteData?> = _startCallLiveData

    private val _isConnectingLiveData = MutableLiveData<Boolean?>()
    val isConnectingLiveData: LiveData<Boolean?> = _isConnectingLiveData

    internal val _errorMessageLiveData = MutableLiveData<String?>()
    val errorMessageLiveData: LiveData<String?> = _errorMessageLiveData

    /**
     * Set to true by createCall and answerCall and to false by onClose. The connecting timer only
     * tears the call down while it is true.
     */
    @Volatile
    private var isNeedConnecting = true

    internal val callFailedString: String = ResourceUtils.getString(R.string.call_failed_toast)
    private val callDeclinedString: String = ResourceUtils.getString(R.string.call_declined_toast)
    private val callConnectFailedString: String =
        ResourceUtils.getString(R.string.call_connect_failed)

    init {
        LiveManager.setRoomStateListener(CallEventListener())
    }

    /**
     * An inner class, so room callbacks can change this view model's timers, flags and LiveData
     * directly.
     */
    inner class CallEventListener : LiveStatusListener {
        /**
         * Once the room closes with a call in progress, the pending connecting timeout is disabled
         * and the invite data is published so the UI can proceed with that call.
         */
        override fun onClose() {
            clearTimer()
            currentCallInviteData?.let {
                isNeedConnecting = false
                _startCallLiveData.value = it
            }

        }

        /**
         * The Boolean is passed on as the join result. Routing depends on isIncomingCall, which
         * createCall sets to false and answerCall sets to true.
         */
        override fun onMuteChanged(isMute: Boolean) {
            if (isIncomingCall) {
                onJoinInviteRoomSuccess(isMute)
            } else {
                onJoinCallRoomSuccess(isMute)
            }
        }

        /**
         * The branches for 1 and 2 use .value, which LiveData allows only on the main thread. The
         * other branches use postValue.
         */
        override fun onCountChanged(count: Int) {
            when (count) {
                0 -> {
                    Logger.log("REQUEST_CALL")
                }
                1 -> {
                    // Reaching count 1 swaps the 60 s call timer for the 15 s connecting timer,
                    // because startConnectingTimer cancels callTimer.
                    _isConnectingLiveData.value = true
                    startConnectingTimer()
                }
                2 -> {

                    if (isIncomingCall) {
                        onUserRefuseCall()
                    } else {
                        onAnchorRefuseCall()
                    }
                    leaveRoom()
                    clearTimer()
                }
                3 -> {
                    clearTimer()
                    _errorMessageLiveData.postValue(ResourceUtils.getString(R.string.call_finished))
                }
                -1 -> {
                    clearTimer()
                    leaveRoom()
                    // For example, callType 3 shows the connect-failed text and notifies the
                    // anchor with CallWithError, while callType 1 only shows the generic failed
                    // text.
                    val message = if (isAutoCall()) {
                        callConnectFailedString
                    } else {
                        callFailedString
                    }
                    _errorMessageLiveData.postValue(message)
                    if (isAutoCall()) {
                        sendCallMessage(MessageStatus.CallWithError)
                    }
                }

            }
        }
    }

    /**
     * Nulling after cancel lets the start methods and clearData treat a null field as no timer
     * running.
     */
    private fun clearTimer() {
        callTimer?.cancel()
        callTimer = null

        connectingTimer?.cancel()
        connectingTimer = null
    }

    /**
     * 创建通话，并登录
     */
    fun createCall(
        anchorInfo: AnchorInfo,
        callType: Int,
        isGlobalCall: Boolean = false,
        onCallSuccessListener: SuccessCallback? = null
    ) {
        // All per-call flags are reset before launching so state from a previous call, such as
        // isCanceled or isIncomingCall, does not leak into this one.
        this.isGlobalCall = isGlobalCall
        this.onCallSuccessListener = onCallSuccessListener
        isNeedConnecting = true
        this.isIncomingCall = false
        this.isCanceled = false
        this.anchorInfo = anchorInfo
        this.callType = callType
        createCallJob?.cancel()
        createCallJob = null
        createCallJob = viewModelScope.launch {
            val anchorId = anchorInfo.userId
            val userId = anchorId.toInt()
            val res = callRepository.createCall(userId, callType)
            // If cancelCall ran while the repository call was suspended, the result is dropped, so
            // no room login or timer follows a cancel.
            if (isCanceled) {
                return@launch
            }
            val data = res.data
            if (res.isSuccess && data != null) {
                val inviteData = data.toCallInvite(callType, anchorId)
                val channel = data.channel
                val myToken = data.myToken
                // A response missing the channel or token shows the failure text without logging
                // in. currentCallInviteData then keeps its previous value.
                if(!channel.isEmpty() && !myToken.isEmpty()){
                    currentCallInviteData = inviteData
                    val user = UserSession.user
                    LiveManager.loginRoom(
                        user.userId,
                        user.userName,
                        channel,
                        myToken
                    )
                    // Starts right after the login request. When count 1 arrives,
                    // startConnectingTimer replaces this timer with the 15 s one.
                    startCallTimer()
                }else{
                    _errorMessageLiveData.value = callFailedString
                }
            } else {

                onCreateCallFailed(res.status,res.errorMsg)
            }
        }
    }

    /**
     * 同意通话
     */
    fun answerCall(inviteData: CallInviteData) {
        isNeedConnecting = true
        isIncomingCall = true
        val channelID = inviteData.channelId
        val joinToken = inviteData.calleeToken
        // A blank channel or a null or blank token stops here before any room, invite or timer
        // action.
        if (channelID.isBlank() || joinToken.isNullOrBlank()) {
            _errorMessageLiveData.value = callConnectFailedString
            return
        }
        currentCallInviteData = inviteData
        val cancelCallCmdInfo = ClientInfo()
        val custom = CustomMessageSerializer.serialize(cancelCallCmdInfo)
        LiveManager.cancelCall(custom)
        val user = UserSession.user
        // Started before loginRoom, so a join that never reports back still ends after 15 s.
        startConnectingTimer()
        LiveManager.loginRoom(
            user.userId,
            user.userName,
            channelID,
            joinToken
        )
    }

    /**
     * 拒绝通话
     */
    fun refuseCall() {
        // Leaves the view model's timers and fields untouched.
        IMCallInviteManager.refuseCall()
        LiveManager.clearInvites()
    }


    /**
     * 取消通话，并申请退出房间
     */
    fun cancelCall() {
        // isCanceled is set first, so a createCall coroutine that is past its suspension still
        // sees the cancel. realCancelCall then uses the channel of the current invite, if one
        // exists.
        isCanceled = true
        createCallJob?.cancel()
        clearTimer()
        realCancelCall()
        sendCallMessage(MessageStatus.CallWithCancel)
    }

    /**
     * Nulling the LiveData keeps a new observer from receiving stale results. Only the connecting
     * timer is stopped here, not callTimer.
     */
    fun clearData(){

        _startCallLiveData.value = null
        _errorMessageLiveData.value = null
        _isConnectingLiveData.value = null
        connectingTimer?.cancel()
        connectingTimer = null
    }

    private fun isAutoCall() = callType == 2 || callType == 3

    /**
     * Does nothing when there is no invite data or its channelId is null.
     */
    private fun leaveRoom(){
        currentCallInviteData?.channelId?.let{
            LiveManager.logoutRoom(it)
        }
    }

    /**
     * For example, with callType 1 and a state equal to INSUFFICIENT_COINS.code, the user sees
     * coins_not_enough. With callType 2, any state gives the connect-failed text.
     */
    private fun onCreateCallFailed(state: Int,error: String?) {
        Logger.log("onCreateCallFailed: $error. isAutoCall = ${isAutoCall()}")
        if (isAutoCall()) {
            _errorMessageLiveData.value = callConnectFailedString
        } else {
            val message = if(state == CallErrorCode.INSUFFICIENT_COINS.code){
                ResourceUtils.getString(R.string.coins_not_enough)
            }else if(state==CallErrorCode.CALL_USER_BUSY_NOW.code){
                ResourceUtils.getString(R.string.call_anchor_busy)
            }else if(state == CallErrorCode.CALL_USER_OFFLINE.code){
                ResourceUtils.getString(R.string.call_user_offline)
            }else if(state == CallErrorCode.CALL_USER_BLOCKED.code){
                ResourceUtils.getString(R.string.blocked)
            }else{
                callFailedString
            }
            _errorMessageLiveData.value = message
        }
    }

    private fun onJoinCallRoomSuccess(isSuccess: Boolean) {
        // On success, nothing happens here when LiveManager.canSendInvite accepts the current
        // invite data. Otherwise the room is left and the generic failure text is posted.
        if (isSuccess && LiveManager.canSendInvite(currentCallInviteData)) {

        } else {
            leaveRoom()
            _errorMessageLiveData.postValue(callFailedString)
        }
    }

    /**
     * Only a failed join is reported. Success is just logged.
     */
    private fun onJoinInviteRoomSuccess(isSuccess: Boolean) {
        Logger.log("onJoinInviteRoomSuccess: $isSuccess")
        if (!isSuccess) {
            Logger.log("onJoinInviteRoomSuccess")
            _errorMessageLiveData.postValue(callConnectFailedString)
        }
    }

    private fun onUserRefuseCall() {
        // Publishes an empty message and sends no IM status to the anchor.
        _errorMessageLiveData.value = ""
    }

    /**
     * The count-2 branch calls leaveRoom again after this method.
     */
    private fun onAnchorRefuseCall() {
        if (isAutoCall()) {
            _errorMessageLiveData.value = ""
        } else {
            _errorMessageLiveData.postValue(callDeclinedString)
            sendCallMessage(MessageStatus.CallWithRejected)
        }
        leaveRoom()
    }

    internal fun startCallTimer() {
        callTimer?.cancel()
        callTimer = null
        // After 60000 ms the room is left, and only an outgoing call is cancelled through
        // realCancelCall. The error IM status is sent when the field still holds a timer.
        callTimer = LoggingCountDownTimer(60000L) {
            leaveRoom()
            if (!isIncomingCall) {
                realCancelCall()
            }
            if (callTimer != null) {
                sendCallMessage(MessageStatus.CallWithError)
            }
        }.start()
    }

    /**
     * Both timers are stopped first, so at most one deadline is ever running.
     */
    private fun startConnectingTimer() {
        callTimer?.cancel()
        callTimer = null
        connectingTimer?.cancel()
        connectingTimer = null
        // After 15000 ms a call still waiting to connect is abandoned. The room is left, an
        // outgoing call is also cancelled, the failure text is posted and the anchor gets
        // CallWithError.
        connectingTimer = LoggingCountDownTimer(15000L) {
            if(isNeedConnecting){
                leaveRoom()
                if (!isIncomingCall) {
                    realCancelCall()
                }
                _errorMessageLiveData.postValue(callConnectFailedString)
                sendCallMessage(MessageStatus.CallWithError)
            }
        }.start()
    }

    /**
     * Does nothing without a channel. Otherwise it passes the channel to LiveManager.startCall and
     * cancels the call on the server in viewModelScope.
     */
    private fun realCancelCall() {
        currentCallInviteData?.let {
            val channelId = it.channelId
            channelId?.let { channel ->
                LiveManager.startCall(channel)
                viewModelScope.launch {
                    callRepository.cancelCall(channel)
                }
            }

        }
    }

    private fun sendCallMessage(msgStatus: MessageStatus) {
        // anchorInfo is set only by createCall, so on an incoming call it holds the last outgoing
        // anchor, or null, in which case no message is sent.
        anchorInfo?.userId?.let {
            IMKit.sendVideoCallMessage(it, msgStatus, "")
        }
    }
}
