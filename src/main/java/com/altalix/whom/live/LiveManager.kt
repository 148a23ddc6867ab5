/*
 * Wraps one real-time audio/video engine for two kinds of sessions. In a live room the local user
 * only watches. In a 1v1 call room the local user also publishes a camera stream. Callers create
 * the engine with initEngine, register listeners, log into a room, attach preview and remote
 * TextureViews, and later log out. EngineEventHandler receives the engine callbacks and turns
 * room, stream and user events into calls on those listeners, comparing room IDs against roomData
 * to tell live-room events from call-room events. The engine, listeners, busy flags, room IDs and
 * call timer live in this singleton and are shared by the public methods and the handler.
 */
package com.altalix.whom.live

import android.app.Application
import android.content.Context
import android.view.TextureView
import app.analytics.events.reportPlayerState
import app.analytics.events.reportPublisherState
import app.analytics.events.reportRoomStateChanged
import app.live.message.CallInviteListener
import app.live.message.LiveEventCallback
import app.live.message.LiveRoomListener
import app.live.message.LiveStatusListener
import app.live.prefs.PrefsStore
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.model.call.LiveRoomData
import com.altalix.whom.preferences.setLiveToken
import logging.core.Logger
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomMode
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object LiveManager {
    // ZEGO AppID
    private const val ZEGO_APP_ID: Long = 0L

    /**
     * Null until initEngine runs; every engine call goes through ?. so calls made before that do
     * nothing.
     */
    private var engine: ZegoExpressEngine? = null
    /**
     * Inclusive range used by isValidUser: "12345" parses into it, "600000" does not.
     */
    private val userIdRange = 0L..500000L
    private var roomStateListener: LiveStatusListener? = null
    private var liveEventListener: LiveRoomListener? = null
    private var inviteListener: CallInviteListener? = null
    private var liveListener: LiveEventCallback? = null

    @Volatile
    private var isLiveActive: Boolean = false

    /**
     * Claimed by invite event 0 and released by events 1, 2, 3 and -1, by clearInvites and by
     * logoutRoom.
     */
    @Volatile
    private var isCallActive: Boolean = false

    /**
     * The custom setter logs every assignment, including ones that leave the value unchanged.
     */
    @Volatile
    var isCalling = false
        set(value) {
            field = value
            Logger.log("isCalling = $value")
        }

    /**
     * The JVM names keep these explicit functions from clashing with the property's generated
     * isCalling/setCalling accessors.
     */
    @JvmName("isCallingNow")
    fun isCalling(): Boolean = isCalling

    @JvmName("updateCalling")
    fun setCalling(calling: Boolean) {
        isCalling = calling
    }

    /**
     * Invite event 0 consults this and refuses a new call while either a call or a live session is
     * flagged.
     */
    fun isBusy(): Boolean {
        return isCallActive || isLiveActive
    }

    private var frontCamera: Boolean = true
    /**
     * Holds the room last passed to logoutRoom; onRoomStateChanged compares incoming room IDs
     * against it.
     */
    private var currentRoomId: String = ""
    /**
     * Set by setupRemoteView in PK mode; onRoomStreamUpdate builds "<room>_<anchorId>" from it,
     * and notifyRoomUsers looks for it among leaving users.
     */
    var anchorId: String = ""

    /**
     * Written only by loginLiveRoom; callbacks whose room ID equals its roomId count as the live
     * room, all others as call rooms.
     */
    private var roomData: LiveRoomData? = null
    /**
     * Milliseconds passed to liveListener; each cancel path also sets it back to 0.
     */
    private var callElapsedMillis: Long = 0
    private var callTimerJob: Job? = null
    fun canSendInvite(data: CallInviteData?): Boolean {
        return IMCallInviteManager.createCall(data)
    }

    fun leaveLive(roomId: String) {
        Logger.log("leaveLive")
        engine?.logoutRoom(roomId)
    }

    fun playStream(streamId: String) {
        Logger.log("startPlayingStream")
        engine?.startPlayingStream(streamId)
    }

    fun stopPlayStream(streamId: String) {
        Logger.log("stopPlayingStream")
        engine?.stopPlayingStream(streamId)
    }

    /**
     * A non-null invite ID is also used as a room ID for logoutRoom, which clears the call flag,
     * the timer and the preview.
     */
    fun startCall(inviteId: String?) {
        IMCallInviteManager.cancelCall(inviteId)
        inviteId?.let {
            logoutRoom(it)
        }
    }

    fun cancelCall(inviteId: String?) {
        IMCallInviteManager.acceptCall(inviteId)
    }


    fun setOnLiveEventListener(listener: LiveRoomListener) {
        liveEventListener = listener
    }

    fun registerInviteListener() {
        IMCallInviteManager.setListener(object : IMCallInviteManager.CallListener {
            override fun onIncomingCall(callInviteData: CallInviteData) {
                inviteListener?.onCallInvite(callInviteData)
            }

            // Event 0 claims the call slot, or returns false without notifying anyone when already
            // busy. Events 1, 2 and -1 release the slot, and event 3 also logs out of the room
            // named by a non-empty comment. Every event that gets past the busy check, including
            // codes not listed, reaches onCountChanged and returns true.
            override fun onCallEvent(event: Int, comment: String?): Boolean {
                when (event) {
                    0 -> {
                        if (isBusy()) {
                            return false
                        }
                        isCallActive = true
                    }

                    1,
                    2,
                    -> isCallActive = false

                    3 -> {
                        comment?.takeIf { it.isNotEmpty() }?.let {
                            logoutRoom(comment)
                        }
                        isCallActive = false
                    }

                    -1 -> isCallActive = false
                }
                roomStateListener?.onCountChanged(event)
                return true
            }
        })
    }

    fun initEngine(application: Application) {
        // Room mode is set before createEngine. Multi-room lets the live room and a call room be
        // joined together, which the roomData comparisons in the callbacks depend on.
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM)
        // create engine
        val profile = ZegoEngineProfile()
        profile.appID = ZEGO_APP_ID
        profile.scenario = ZegoScenario.GENERAL
        profile.application = application
        val config = ZegoEngineConfig()
        val advancedConfig = config.advancedConfig
        // advancedConfig maps strings to strings, so the retry value is a string; it is applied
        // before createEngine reads the config.
        advancedConfig["room_retry_time"] = "15"
        ZegoExpressEngine.setEngineConfig(config)
        engine = ZegoExpressEngine.createEngine(profile, EngineEventHandler())
        // The invite callback is installed only after the engine exists, so invite-driven logouts
        // reach a real engine.
        registerInviteListener()
    }

    /**
     * Preview starts right away on a new TextureView that the caller must place in a layout;
     * stopPreview, logoutRoom or logoutAndReset ends it.
     */
    fun setupLocalView(context: Context): TextureView {
        Logger.log("setupLocalView")
        val localView = TextureView(context)
        val localCanvas = ZegoCanvas(localView)
        localCanvas.viewMode = ZegoViewMode.ASPECT_FILL
        engine?.startPreview(localCanvas)
        return localView
    }

    // 添加接口监听
    fun setRoomStateListener(listener: LiveStatusListener) {
        roomStateListener = listener
    }

    fun setOnReceiveInvitationListener(listener: CallInviteListener) {
        inviteListener = listener
    }

    fun setLiveListener(listener: LiveEventCallback) {
        liveListener = listener
    }

    // 停止预览
    fun stopPreview() {
        Logger.log("stopPreview")
        engine?.stopPreview()
    }

    fun setupRemoteView(
        context: Context, channelId: String, anchorId: String, isPk: Boolean = false
    ): TextureView {
        // Uses the same "<room>_<user>" pattern that login1v1Room publishes under: channel "r1"
        // and anchor "42" play "r1_42".
        val remoteStreamID = "${channelId}_${anchorId}"
        Logger.log("setupRemoteView: streamId = $remoteStreamID")
        val remoteView = TextureView(context)
        val remoteCanvas = ZegoCanvas(remoteView)
        remoteCanvas.viewMode = ZegoViewMode.ASPECT_FILL
        val config = ZegoPlayerConfig()
        config.roomID = channelId
        // Only PK mode sets the default resource mode and stores the anchor ID for the stream and
        // user callbacks.
        if (isPk) {
            config.resourceMode = ZegoStreamResourceMode.DEFAULT
            this.anchorId = anchorId
        }
        engine?.startPlayingStream(remoteStreamID, remoteCanvas, config)
        return remoteView
    }

    /**
     * 登录直播房间
     */
    @Synchronized
    fun loginLiveRoom(naId: String, name: String, roomId: String, token: String) {
        // Joins without publishing; @Synchronized (shared with login1v1Room) keeps two logins from
        // interleaving their config and roomData writes.
        Logger.log("loginLiveRoom: myId = $naId, roomId: $roomId")

        // 第一步：用户登录房间
        val zimUser = ZegoUser(naId, name)
        val roomConfig = ZegoRoomConfig()

        roomConfig.isUserStatusNotify = true

        // 登录房间鉴权用的 token
        roomConfig.token = token
        engine?.loginRoom(roomId, zimUser, roomConfig)

        // Each live login replaces roomData, so callbacks for an earlier live room then take the
        // call-room branches.
        roomData = LiveRoomData(roomId, token)
    }

    /**
     * 登陆1v1房间
     */
    @Synchronized
    fun login1v1Room(myId: String, name: String, roomId: String, token: String) {
        // Joins and immediately publishes the camera at the 270p preset, so room "abc" and user
        // "7" publish "abc_7".
        Logger.log("login1v1Room: myId = $myId, roomId: $roomId")

        // 第一步：用户登录房间
        val zimUser = ZegoUser(myId, name)
        val roomConfig = ZegoRoomConfig()

        roomConfig.isUserStatusNotify = true

        // 登录房间鉴权用的 token
        roomConfig.token = token
        engine?.loginRoom(roomId, zimUser, roomConfig)

        // 第二步：开始推流
        // 设置视频编码配置
        val videoConfig = ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_270P)
        engine?.setVideoConfig(videoConfig)
        val publisherConfig = ZegoPublisherConfig()
        // 设置房间 ID
        publisherConfig.roomID = roomId
        // streamID 由房间 ID 和用户 ID 组成
        val streamId = "${roomId}_${myId}"
        engine?.startPublishingStream(streamId, publisherConfig, ZegoPublishChannel.MAIN)
        // Publishing starts on the front camera, so the flag is reset to match before toggleCamera
        // flips it.
        frontCamera = true

    }

    /**
     * isLive picks a watch-only login; otherwise the user joins and publishes.
     */
    fun loginRoom(myId: String, name: String, channelID: String, token: String, isLive: Boolean = false) {
        if (isLive) loginLiveRoom(myId, name, channelID, token)
        else login1v1Room(myId, name, channelID, token)
    }

    fun clearInvites() {
        isCallActive = false
        IMCallInviteManager.clearInvite()
    }

    /**
     * Unlike logoutRoom, this leaves currentRoomId and isCallActive as they were.
     */
    fun logoutAndReset() {
        engine?.logoutRoom()
        callTimerJob?.cancel()
        callElapsedMillis = 0
        stopPreview()
    }

    fun logoutRoom(roomId: String) {
        // Recorded before logging out so the state callbacks for this room can be matched.
        currentRoomId = roomId
        isCallActive = false
        engine?.logoutRoom(roomId)
        callTimerJob?.cancel()
        callElapsedMillis = 0
        stopPreview()
    }

    /**
     * Cancels any earlier job so only one timer ticks. The value is sent before it is incremented,
     * so the listener sees 0, 1000, 2000 and so on. It runs until a logout, a kick-out or
     * handleUsersUpdate cancels it.
     */
    fun startCallTimer() {
        callElapsedMillis = 0
        callTimerJob?.cancel()
        callTimerJob = GlobalScope.launch {
            repeat(Int.MAX_VALUE) {
                liveListener?.onNumberEvent(callElapsedMillis)
                callElapsedMillis += 1000L
                delay(1000L)
            }
        }
    }

    fun toggleCamera() {
        // The flag is flipped first and then applied, so it stays in step with the camera only if
        // login1v1Room reset it to true.
        frontCamera = !frontCamera
        val isFrontCamera = frontCamera
        engine?.useFrontCamera(isFrontCamera, ZegoPublishChannel.MAIN)
    }

    // 事件回调
    class EngineEventHandler : IZegoEventHandler() {

        override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
            super.onPlayerRecvVideoFirstFrame(streamID)
            Logger.log("onPlayerRecvVideoFirstFrame: $streamID")
            // Only logs; there is nothing left to do after the empty check.
            if (streamID.isNullOrEmpty()) return

        }

        override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
            super.onPlayerRenderVideoFirstFrame(streamID)
            Logger.log("onPlayerRenderVideoFirstFrame: $streamID")
            if (streamID.isNullOrEmpty()) return

            liveEventListener?.onRoomLeft(streamID)
        }

        override fun onPlayerStateUpdate(
            streamID: String,
            state: ZegoPlayerState,
            errorCode: Int,
            extendedData: JSONObject
        ) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            Logger.log("onPlayerStateUpdate: $state， $errorCode")
            // Only non-zero error codes are reported; every update is logged.
            if (errorCode != 0) {
                EventLogger.reportPlayerState(streamID, errorCode)
            }
        }

        override fun onPublisherStateUpdate(
            streamID: String,
            state: ZegoPublisherState,
            code: Int,
            extendedData: JSONObject,
        ) {
            // Failures are reported before the log line is built.
            if (code != 0) {
                EventLogger.reportPublisherState(streamID, code)
            }
            val msg = StringBuilder()
            msg.append("code = ")
            msg.append(code)
            msg.append(", ")
            msg.append(streamID)
            msg.append('@')
            msg.append(if (state == ZegoPublisherState.PUBLISHING) "推流中" else "未推流")
            Logger.log(msg.toString())
        }

        override fun onRoomExtraInfoUpdate(
            roomId: String?,
            roomInfoList: ArrayList<ZegoRoomExtraInfo>?
        ) {
            super.onRoomExtraInfoUpdate(roomId, roomInfoList)
            Logger.log("onRoomExtraInfoUpdate, $roomId")
            // Both a missing room ID and an empty info list end the callback after logging.
            if (roomId.isNullOrEmpty() || roomInfoList.isNullOrEmpty()) return

            roomInfoList.forEach {
                Logger.log("onRoomExtraInfoUpdate: ${it.key} -> ${it.value}")
                // return@forEach skips only this entry and moves on to the next one.
                val value = it.value ?: return@forEach
                // Only the "liveState" key reaches onRoomMessage.
                if (it.key == "liveState") {
                    liveEventListener?.onRoomMessage(roomId, value)
                }
            }
        }

        override fun onRoomStateChanged(
            roomID: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?,
        ) {
            // Errors are reported before the null check, so a non-zero code is reported even when
            // the room ID is null or empty.
            if (errorCode != 0) {
                EventLogger.reportRoomStateChanged(roomID, errorCode)
            }
            if (roomID.isNullOrEmpty()) return
            // Any state other than LOGOUT for the room last passed to logoutRoom runs logoutRoom
            // again, resetting the call flag, timer and preview.
            if (reason != ZegoRoomStateChangedReason.LOGOUT && roomID == currentRoomId) {
                logoutRoom(currentRoomId)
            }
            when (reason) {
                ZegoRoomStateChangedReason.LOGINING -> {
                    Logger.log("登陆房间中...")
                }

                ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                    Logger.log("加入房间失败@$roomID => $errorCode")
                    Logger.log("加入房间失败@$reason")
                    // Call rooms report failure through roomStateListener; the live room reports
                    // it through liveEventListener.
                    if (roomID != roomData?.roomId) {
                        roomStateListener?.onMuteChanged(false)
                    } else {
                        liveEventListener?.onRoomStatusChanged(roomID, false)
                    }
                    // On error code 1002033 the stored live token is set to an empty string.
                    if (errorCode == 1002033) PrefsStore.setLiveToken("")
                }

                ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                    Logger.log("重连失败@$roomID => $errorCode")
                    // Only call rooms notify liveListener; a failed reconnect of the live room is
                    // only logged.
                    if (roomID != roomData?.roomId) {
                        liveListener?.onTextEvent(roomID)
                    }
                }

                // Kick-out from any room clears the live flag, notifies liveListener with null and
                // stops the call timer.
                ZegoRoomStateChangedReason.KICK_OUT -> {
                    Logger.log("服务器踢出房间@$roomID")
                    isLiveActive = false
                    liveListener?.onTextEvent(null)
                    callTimerJob?.cancel()
                    callElapsedMillis = 0
                }

                ZegoRoomStateChangedReason.LOGINED -> {
                    Logger.log("登陆房间成功@$roomID")
                    // isLiveActive is set only when a call room logs in, not when the live room
                    // does.
                    if (roomID != roomData?.roomId) {
                        roomStateListener?.onMuteChanged(true)
                        isLiveActive = true
                    } else {
                        liveEventListener?.onRoomStatusChanged(roomID, true)
                    }
                }

                ZegoRoomStateChangedReason.LOGOUT -> {
                    Logger.log("退出房间成功@$roomID")
                    isLiveActive = false
                }

                ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    Logger.log("退出房间失败@$roomID => $errorCode")
                }

                else -> Logger.log("$reason@$roomID => $errorCode")
            }
        }

        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList: ArrayList<ZegoStream>?,
            extendedData: JSONObject?
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            Logger.log("onRoomStreamUpdate: roomID=$roomID, updateType= $updateType")
            if (roomID == null || streamList.isNullOrEmpty()) return
            // Only the anchor's stream counts: an ADD update gives true and any other update type
            // gives false.
            val streamId = "${roomID}_$anchorId"
            if (streamList.any { it.streamID == streamId }) {
                liveEventListener?.onUserStateChanged(roomID, updateType == ZegoUpdateType.ADD)
            }
        }

        /**
         * Only logged; nothing here renews the token.
         */
        override fun onRoomTokenWillExpire(roomID: String?, remainingTimeInSecond: Int) {
            Logger.log("onRoomTokenWillExpire")
        }

        override fun onRoomUserUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            userList: ArrayList<ZegoUser>?,
        ) {
            Logger.log("onRoomUserUpdate: $roomID, updateType=$updateType, size: ${userList?.size}")
            if (roomID.isNullOrEmpty() || userList.isNullOrEmpty()) return
            val isJoin = updateType == ZegoUpdateType.ADD
            if (isJoin) {
                userList.forEach {
                    Logger.log("${it.userID} 进入房间")
                }
            } else {
                userList.forEach {
                    Logger.log("${it.userID} 离开房间")
                }
            }
            // Live-room user changes go to notifyRoomUsers; all other rooms go to
            // handleUsersUpdate.
            if (roomID == roomData?.roomId) {
                notifyRoomUsers(roomID, isJoin, userList)
            } else {
                handleUsersUpdate(isJoin, userList)
            }
        }

        fun isValidUser(user: ZegoUser): Boolean {
            // IDs containing "cloud_record" pass without being parsed; all other IDs are parsed
            // with toLong and then range-checked.
            return user.userID.contains("cloud_record") || user.userID.toLong() in userIdRange
        }

        fun handleUsersUpdate(isJoin: Boolean, list: List<ZegoUser>) {
            // Acts only when the list holds at least one user failing isValidUser. On join it
            // closes roomStateListener and starts the call timer; on leave it sends a null text
            // event and stops the timer.
            if (list.all(::isValidUser)) return
            if (isJoin) {
                isLiveActive = false
                roomStateListener?.onClose()
                startCallTimer()
            } else {
                isLiveActive = false
                liveListener?.onTextEvent(null)
                callTimerJob?.cancel()
                callElapsedMillis = 0
            }
        }

        fun notifyRoomUsers(roomId: String, isMemberJoined: Boolean, users: List<ZegoUser>) {
            // Every user ID is forwarded, in list order, whether users joined or left.
            liveEventListener?.onMembersUpdated(roomId, isMemberJoined,
                ArrayList<String>(users.size).also {
                    users.forEach { user -> it += user.userID }
                })
            // For a leave update, onRoomJoined fires when anchorId is among the departing users.
            if (isMemberJoined) return
            if (users.any { it.userID == anchorId }) {
                liveEventListener?.onRoomJoined(roomId)
            }
        }
    }
}
