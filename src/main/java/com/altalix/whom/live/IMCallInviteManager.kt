/*
 * Wraps the IM SDK's signaling API to place, answer, reject and cancel one-to-one call
 * invitations. It turns the SDK's signaling callbacks into integer event codes for one registered
 * CallListener. createCall and onReceiveNewInvitation store the invitation id; accept, refuse and
 * the callback overrides act only on that id, so events for other invitations are dropped. The
 * codes sent are 0 when an invitation arrives, 1 accepted, 2 rejected, 3 cancelled and -1 for
 * failure or timeout.
 */
package com.altalix.whom.live

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import logging.core.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.util.json.JsonUtils

object IMCallInviteManager : V2TIMSignalingListener() {

    /**
     * Only one listener is held, and setListener replaces any earlier one; with none set, every
     * event is skipped.
     */
    private var listener: CallListener? = null

    // 当前邀请信令的id
    @Volatile
    private var currentInviteId: String? = null

    fun setListener(listener: CallListener) {
        this.listener = listener
    }

    class CancelCallBack(
        private val inviteId: String?,
        private val roomId: String?,
    ) : V2TIMCallback {

        /**
         * These fields persist across retries because the retry coroutine passes this same object
         * back as the callback.
         */
        private var retryCount = 0
        private var success = false

        override fun onSuccess() {
            success = true
        }

        override fun onError(code: Int, desc: String?) {
            // Stops after a success or after four retries: retryCount values 0 to 3 each schedule
            // an attempt and then increase, so at 4 this check returns.
            if (inviteId == null || retryCount > 3 || success) {
                return
            }
            retryCount++
            GlobalScope.launch {
                // Waits three seconds, then sends the cancel again only if no success has arrived
                // meanwhile.
                delay(3000)
                if (!success) {
                    V2TIMManager.getSignalingManager().cancel(inviteId, roomId, this@CancelCallBack)
                }

            }
        }
    }

    interface CallListener {

        fun onIncomingCall(data: CallInviteData)

        fun onCallEvent(eventCode: Int, data: String?): Boolean

    }

    /**
     * Forgets the current invitation, so that its late events are ignored.
     */
    fun clearInvite() {
        currentInviteId = null
    }

    /**
     * 挂断，一般在被邀请的一方调用
     */
    fun refuseCall(data: String? = null) {
        Logger.log("refuseCall: data = $data")
        // With no stored invitation there is nothing to reject.
        if (currentInviteId.isNullOrEmpty()) {
            return
        }
        V2TIMManager.getSignalingManager().reject(currentInviteId, data, null)
    }

    /**
     * 取消，一般在邀请的一方调用
     */
    fun cancelCall(data: String?, inviteId: String? = currentInviteId, isRetry: Boolean = false) {
        Logger.log("cancelCall: data = $data, inviteID = $currentInviteId, isRetry = $isRetry")
        if (!isRetry) {
            // Only a first attempt tells the listener event 3, so a caller passing isRetry true
            // does not notify it twice.
            listener?.onCallEvent(3, data)
        }
        V2TIMManager.getSignalingManager().cancel(inviteId, data, CancelCallBack(inviteId, data))
    }

    /**
     * 接受，一般在被邀请的一方调用
     */
    fun acceptCall(data: String?) {
        Logger.log("acceptCall: data = $data")
        if (currentInviteId.isNullOrEmpty()) {
            return
        }
        V2TIMManager.getSignalingManager().accept(currentInviteId, data, null)
    }

    /**
     * 邀请人加入频道
     */
    fun createCall(data: CallInviteData?): Boolean {
        Logger.log("createCall: data = $data")
        if (data == null) {
            return false
        }
        // Sends the whole CallInviteData as JSON so the receiver can rebuild it in
        // onReceiveNewInvitation; 30 is the timeout after which onInvitationTimeout fires.
        val inviteID = V2TIMManager.getSignalingManager().invite(
            data.toUid, JsonUtils.toJson(data),
            true, null, 30, null
        )
        Logger.log("createCall: inviteId = $inviteID")
        // A null or empty id means the invite was not sent, so event -1 is reported with the
        // channel id.
        return if (inviteID.isNullOrEmpty()) {
            listener?.onCallEvent(-1, data.channelId)
            false
        } else {
            currentInviteId = inviteID
            true
        }
    }

    /**
     * 被邀请人点击拒绝后回调
     */
    override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
        // Ignores events for any invitation other than the current one.
        if (inviteID != currentInviteId) {
            return
        }
        Logger.log("IM_onInviteeRejected")
        listener?.onCallEvent(2, null)
    }

    /**
     * 取消通话后回调
     */
    override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
        if (inviteID != currentInviteId) {
            return
        }
        Logger.log("IM_onInvitationCancelled")
        listener?.onCallEvent(3, data)
        // Clearing the id makes later events for this invitation fail the check above.
        currentInviteId = null
    }

    /**
     * 超时无人接听触发
     */
    override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
        if (inviteID != currentInviteId) {
            return
        }
        Logger.log("IM_onInvitationTimeout")
        listener?.onCallEvent(-1, null)
    }

    /**
     * 邀请1v1时触发，被邀请人点击接听后回调
     */
    override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
        if (inviteID != currentInviteId) {
            return
        }
        Logger.log("IM_onInviteeAccepted")
        listener?.onCallEvent(1, null)
    }

    /**
     * 收到新的邀请时回调
     */
    override fun onReceiveNewInvitation(
        inviteID: String?,
        inviter: String?,
        groupID: String?,
        inviteeList: MutableList<String>?,
        data: String?,
    ) {
        Logger.log("IM_onReceiveNewInvitation")
        // Event 0 asks the listener whether the call may proceed; only an explicit false rejects
        // it, so with no listener the call goes on.
        val hasEnterCall = listener?.onCallEvent(0, null)
        if (hasEnterCall == false) {
            V2TIMManager.getSignalingManager().reject(inviteID, null, null)
            return
        }
        val value = JsonUtils.fromJson(data, CallInviteData::class.java)
        // If the payload fails to parse, event -1 is reported and the invitation id is not stored.
        if (value == null) {
            listener?.onCallEvent(-1, null)
            return
        }
        currentInviteId = inviteID
        listener?.onIncomingCall(value)
    }
}
