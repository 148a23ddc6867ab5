/*
 * Routes video calls for the main activity: incoming invites, AIB anchors and AIA entities arrive
 * through mainViewModel live data, outgoing calls start from callAnchor, and call progress arrives
 * from callViewModel live data. setupIncomingCallAction and setupCallAction register these
 * observers on the activity. Each incoming value passes through a handle function that checks the
 * destination, the LiveManager calling flag and do-not-disturb. It then shows a CallFloatManager
 * float on messageList or navigates to a call screen. The calling flag is shared state: it is set
 * when a call is shown or placed and cleared on errors or cancel.
 */
package com.altalix.whom.ui

import androidx.lifecycle.Observer
import app.nav.directions.GlobalDirections
import app.analytics.events.reportMockHangup
import app.analytics.events.reportNotShowAIACall
import app.analytics.events.reportNotShowAIBCall
import app.analytics.events.reportShowFloatAIACall
import app.analytics.events.reportShowFloatAIBCall
import app.call.ui.CallFloatManager
import app.call.ui.SuccessCallback
import app.live.gift.DisplayHelper
import app.live.gift.ToastUtils2
import app.live.gift.UserSession
import app.player.callback.StateCallback
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.live.CallInviteData
import com.altalix.whom.live.LiveManager
import com.altalix.whom.preferences.getNotDisturb
import com.altalix.whom.util.extensions.checkInsufficientCoins
import com.altalix.whom.util.extensions.getCurrentBaseFragment
import app.live.prefs.PrefsStore

/**
 * Logs the float event, then shows the incoming-call float with an affordability flag from
 * canAfforded on videoChatPrice. onReady opens the AIB call screen with the trailing true flag,
 * and setBusy hangs up through mainViewModel whatever the busy value is.
 */
private fun MainActivity.startAibCall(anchorInfo: AnchorInfo) {
    EventLogger.instance.reportShowFloatAIBCall(anchorInfo.userId)
    CallFloatManager.instance.showIncomingCall(
        this,
        anchorInfo,
        UserSession.instance.canAfforded(anchorInfo.videoChatPrice),
        object : StateCallback {
            override fun onReady() {
                controller.navigate(GlobalDirections.gotoAIBCall(anchorInfo, true))
            }

            override fun setBusy(busy: Boolean) {
                mainViewModel.hangupAIB(anchorInfo)
            }
        }
    )
}

// On the message list the incoming call is shown as a float; elsewhere it opens the call screen.
private fun MainActivity.handleInviteCall(inviteCallData: CallInviteData) {
    // Both early returns happen before any state changes, so a missing destination or a missing
    // currentCallAnchorInfo drops the invite without clearing LiveManager's invites.
    val destinationId = controller.currentDestination?.id ?: return
    val callInvitation = mainViewModel.currentCallAnchorInfo ?: return
    // Invites are cleared only on this rejection path, which covers a special fragment, a call
    // already in progress, or do-not-disturb.
    if (destinationId in MainActivity.specialFragmentIds() || LiveManager.isCalling() || getNotDisturb(PrefsStore)) {
        LiveManager.clearInvites()
        return
    }

    // With isGlobalCall false, the observers in setupCallAction ignore this call. Once the calling
    // flag is set, later invites, AIB and AIA calls are rejected until something clears it.
    callViewModel.isGlobalCall = false
    LiveManager.setCalling(true)
    // Only the invite path sets isIncomingCall; the AIB and AIA handlers leave it unchanged.
    callViewModel.isIncomingCall = true
    if (destinationId == R.id.messageList) {
        startInviteCall(callInvitation, inviteCallData)
    } else {
        controller.navigate(GlobalDirections.gotoNormalCall(callInvitation, inviteCallData))
    }
}

/**
 * Works like startAibCall, but onReady opens the normal call screen with the invite data and
 * setBusy hangs up with hangupNormal.
 */
private fun MainActivity.startInviteCall(anchorInfo: AnchorInfo, inviteCallData: CallInviteData) {
    CallFloatManager.instance.showIncomingCall(
        this,
        anchorInfo,
        UserSession.instance.canAfforded(anchorInfo.videoChatPrice),
        object : StateCallback {
            override fun onReady() {
                controller.navigate(GlobalDirections.gotoNormalCall(anchorInfo, inviteCallData, true))
            }

            override fun setBusy(busy: Boolean) {
                mainViewModel.hangupNormal()
            }
        }
    )
}

// Places an outgoing call after the coin check and shows the call float meanwhile.
fun MainActivity.callAnchor(
    anchorInfo: AnchorInfo,
    callType: Int,
    onCallSuccessListener: SuccessCallback,
) {
    // A call already in progress makes this a no-op, and onCallSuccessListener is not invoked.
    if (LiveManager.isCalling()) {
        return
    }

    // The coin check needs the current base fragment; without one nothing is placed and the
    // calling flag is untouched.
    val fragment = getCurrentBaseFragment() ?: return

    /**
     * 取消通话
     */
    fun cancelCallAnchor(activity: MainActivity) {
        LiveManager.setCalling(false)
        CallFloatManager.instance.dismissCallFloat()
        activity.callViewModel.cancelCall()
    }

    // The call is placed from the giveUp callback while use does nothing; balance is passed as 0
    // and fansSub is the anchor's videoChatPrice.
    checkInsufficientCoins(
        fragment = fragment,
        fansSub = anchorInfo.videoChatPrice,
        balance = 0,
        use = {
        },
        giveUp = {
            callViewModel.clearData()
            LiveManager.setCalling(true)
            callViewModel.createCall(anchorInfo, callType, true, onCallSuccessListener)
            CallFloatManager.instance.showCallFloat(
                this@callAnchor,
                anchorInfo
            ) {
                cancelCallAnchor(this@callAnchor)
            }
        },
    )
}

private fun MainActivity.handleAibCall(anchorInfo: AnchorInfo) {
    val destinationId = controller.currentDestination?.id ?: return
    val iaSpecial = destinationId in MainActivity.specialFragmentIds()
    // Unlike handleInviteCall, a rejection here only logs and leaves LiveManager's invites alone.
    if (iaSpecial || LiveManager.isCalling() || getNotDisturb(PrefsStore)) {
        // The reason string re-reads the calling flag and do-not-disturb when it is built. For
        // example, a running call gives
        // "isInSpecialFragment=false,isNotAllowCalling=true,isNotDisturb=false,label=…".
        EventLogger.instance.reportNotShowAIBCall(buildString {
                append("isInSpecialFragment=$iaSpecial,")
                append("isNotAllowCalling=${LiveManager.isCalling()},")
                append("isNotDisturb=${getNotDisturb(PrefsStore)},")
                append("label=${controller.currentDestination?.label}")
            }
        )
        return
    }

    callViewModel.isGlobalCall = false
    LiveManager.setCalling(true)
    // On messageList the call appears as a float over the list; any other destination goes
    // straight to the AIB call screen without the trailing flag.
    if (destinationId == R.id.messageList) {
        startAibCall(anchorInfo)
    } else {
        controller.navigate(GlobalDirections.gotoAIBCall(anchorInfo))
    }
}

private fun MainActivity.startAiaCall(entity: VirtualVideoEntity) {
    // Returns before logging when anchorInfo is null; the calling flag set by handleAiaCall stays
    // set.
    val anchorInfo = entity.anchorInfo ?: return
    EventLogger.instance.reportShowFloatAIACall(entity.userId)
    // Affordability is passed as a constant true here, unlike the AIB and invite floats.
    CallFloatManager.instance.showIncomingCall(this, anchorInfo, true, object : StateCallback {
        override fun onReady() {
            controller.navigate(GlobalDirections.gotoAIACall(entity, true))
        }

        override fun setBusy(busy: Boolean) {
            // The busy value is only recorded in the mock-hangup event, together with the anchor's
            // role and state; the hangup itself does not depend on it.
            EventLogger.instance.reportMockHangup(
                anchorInfo.userId,
                anchorInfo.role,
                anchorInfo.state,
                busy
            )
            mainViewModel.hangupAIA(entity)
        }
    })
}

internal fun MainActivity.setupCallAction() {
    callViewModel.errorMessageLiveData.observe(this, object : Observer<String?> {
        override fun onChanged(errorMsg: String?) {
            // The calling flag is cleared on every emission, including null messages and
            // non-global calls, so any reported error lets the next call through.
            LiveManager.setCalling(false)
            // Floats are dismissed and the toast is shown only for a non-null message on a global
            // call.
            if (null != errorMsg && callViewModel.isGlobalCall) {
                CallFloatManager.instance.dismissAll()
                ToastUtils2.showToast(errorMsg)
            }
        }
    })

    callViewModel.isConnectingLiveData.observe(this, object : Observer<Boolean?> {
        override fun onChanged(isConnecting: Boolean?) {
            // Any non-null value, true or false, shows the connecting state.
            if (null != isConnecting && callViewModel.isGlobalCall) {
                CallFloatManager.instance.showConnecting()
            }
        }
    })

    callViewModel.startCallLiveData.observe(this, object : Observer<CallInviteData?> {
        override fun onChanged(callInvitation: CallInviteData?) {
            if (null != callInvitation && callViewModel.isGlobalCall) {
                CallFloatManager.instance.dismissCallFloat()
                // The success listener fires before the anchor lookup. It still runs when
                // getCurrentCallAnchorInfo returns null and navigation is skipped.
                callViewModel.onCallSuccessListener?.onSuccess()

                val anchorInfo = callViewModel.getCurrentCallAnchorInfo() ?: return
                val callType = callViewModel.getCurrentCallType()
                DisplayHelper.instance.vibrate(this@setupCallAction)
                controller.navigate(GlobalDirections.goVideoChat(callInvitation, callType, anchorInfo))
            }
        }
    })
}

internal fun MainActivity.setupIncomingCallAction() {
    mainViewModel.aiaLiveData.observe(this, object : Observer<VirtualVideoEntity?> {
        override fun onChanged(entity: VirtualVideoEntity?) {
            // Each observer ignores nulls, hands the value to its handle function and only then
            // calls call() on the same live data.
            if (entity == null) {
                return
            }
            handleAiaCall(entity)
            mainViewModel.aiaLiveData.call()
        }
    })

    mainViewModel.aibAnchorLiveData.observe(this, object : Observer<AnchorInfo?> {
        override fun onChanged(anchorInfo: AnchorInfo?) {
            if (anchorInfo == null) {
                return
            }
            handleAibCall(anchorInfo)
            mainViewModel.aibAnchorLiveData.call()
        }
    })

    mainViewModel.inviteLiveData.observe(this, object : Observer<CallInviteData?> {
        override fun onChanged(callInvitation: CallInviteData?) {
            if (callInvitation == null) {
                return
            }
            handleInviteCall(callInvitation)
            mainViewModel.inviteLiveData.call()
        }
    })
}

/**
 * Mirrors handleAibCall for AIA entities, with the same gate and logged reason string. It then
 * shows a float on messageList or opens the AIA call screen elsewhere.
 */
private fun MainActivity.handleAiaCall(entity: VirtualVideoEntity) {
    val destinationId = controller.currentDestination?.id ?: return
    val iaSpecial = destinationId in MainActivity.specialFragmentIds()
    if (iaSpecial || LiveManager.isCalling() || getNotDisturb(PrefsStore)) {
        EventLogger.instance.reportNotShowAIACall(buildString {
                append("isInSpecialFragment=$iaSpecial,")
                append("isNotAllowCalling=${LiveManager.isCalling()},")
                append("isNotDisturb=${getNotDisturb(PrefsStore)},")
                append("label=${controller.currentDestination?.label}")
            }
        )
        return
    }

    callViewModel.isGlobalCall = false
    LiveManager.setCalling(true)
    if (destinationId == R.id.messageList) {
        startAiaCall(entity)
    } else {
        controller.navigate(GlobalDirections.gotoAIACall(entity))
    }
}
