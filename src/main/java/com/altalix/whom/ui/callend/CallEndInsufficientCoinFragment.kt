/*
 * Shows the screen after a call ends for lack of coins. onCreate reads the navigation arguments
 * and takes one of two paths: a real call, whose end is reported through the view model, or a
 * virtual video, which sends its chat message at once. onViewCreated binds the anchor, duration,
 * price tip and up to three products, and observes the end-call result. That result replaces the
 * duration, updates remaining coins and sends a call message once. isRecreated and the saved
 * hasSendMessage flag keep these side effects from repeating after the fragment is recreated.
 */
package com.altalix.whom.ui.callend

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.live.gift.ResourceUtils
import app.live.gift.UserSession
import app.ui.showFragmentToast
import app.live.gift.TimeUtils.formatDuration as getDuration

import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.databinding.FragmentCallEndInsufficientCoinBinding
import com.altalix.whom.live.EndCallCode
import com.altalix.whom.ui.adapter.InsufficientCoinAdapter
import com.altalix.whom.util.extensions.navigateBack
import com.google.gson.Gson
import com.live.message.IMKit
import com.live.message.holder.MessageStatus

class CallEndInsufficientCoinFragment :
    BaseFragment<com.altalix.whom.databinding.FragmentCallEndInsufficientCoinBinding>(R.layout.fragment_call_end_insufficient_coin) {
    private val viewModel: CallEndInsufficientCoinViewModel by viewModels()
    private var anchorInfo: AnchorInfo? = null
    private var isRobot = false
    private var endCallType = 0
    private var endCallCode = 0
    private var hasSendMessage = false
    private var isRecreated = false
    private var durationString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment was recreated, so the endCall request and the
        // virtual-video message are not sent a second time.
        isRecreated = savedInstanceState != null
        // Restored so that a result delivered again by LiveData after recreation does not send the
        // chat message twice.
        hasSendMessage = savedInstanceState?.getBoolean("hasSendMessage") ?: false
        UserSession.instance.setDebug(false)
        // With no arguments, handleArguments gets null and leaves the screen; fromBundle throws if
        // any expected key is missing.
        handleArguments(arguments?.run { CallEndInsufficientCoinFragmentArgs.fromBundle(this) })
    }

    private fun handleArguments(args: CallEndInsufficientCoinFragmentArgs?) {
        if (args == null){
            navigateUp(R.id.callEndInsufficientCoinFragment)
            return
        }

        val virtualVideoJson = args.virtualVideoJson
        val channelId = args.channelId
        val anchorInfoJson = args.anchorInfoJson
        // This is only an initial value from the arguments; handleEndCallResponse overwrites the
        // shown duration with the server total.
        durationString = getDuration(args.duration)
        endCallType = args.endCallType
        endCallCode = args.endCallCode

        // A null virtualVideoJson selects the real-call path keyed by channelId; otherwise the
        // virtual-video path runs and channelId is not used.
        if (virtualVideoJson == null) {
            handleNormalCallArgs(channelId, anchorInfoJson)
        } else {
            handleRobotArgs(virtualVideoJson)
        }
    }

    private fun handleNormalCallArgs(channelId: String?, anchorJson: String?) {
        if (channelId == null){
            navigateUp(R.id.callEndInsufficientCoinFragment)
            return
        }

        try {
            // The end-call request is skipped on recreation, but the anchor is parsed again each
            // time; any exception from either step leaves the screen.
            if (!isRecreated) viewModel.endCall(channelId, endCallCode)
            anchorInfo = Gson().fromJson(anchorJson, AnchorInfo::class.java)
        } catch (e: Exception) {
            navigateUp(R.id.callEndInsufficientCoinFragment)
        }
    }

    private fun handleRobotArgs(virtualVideoJson: String) {
        try {
            val virtualVideoEntity =
                Gson().fromJson(virtualVideoJson, VirtualVideoEntity::class.java)
            anchorInfo = virtualVideoEntity.anchorInfo
            // If the parsed anchor or its userId is null, the elvis return exits early: isRobot
            // stays false and no next call is looked up.
            anchorInfo?.userId?.let {
                isRobot = true
                // Calls ended by a report send no message, and neither does a recreated fragment.
                if (endCallCode != EndCallCode.REPORT.code && !isRecreated) {
                    IMKit.sendVideoCallMessage(
                        it,
                        MessageStatus.CallWithOtherAccept,
                        durationString,
                        true
                    )
                }
                getMainActivity()?.mainViewModel?.findNextCall()
            } ?: return
        } catch (e: Exception) {
            navigateUp(R.id.callEndInsufficientCoinFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
        initProduct()
    }

    private fun initView() {
        dataBinding.anchorInfo = anchorInfo
        dataBinding.tvDuration.text = durationString
        dataBinding.tvAnchorName.isSelected = true
        dataBinding.navTitleBar.setOnBackClick {
            // Tells navigateBack whether the call ended by a report.
            navigateBack(endCallCode == EndCallCode.REPORT.code)
        }
        // Falls back to 60 when the anchor or its price is missing.
        val videoChatPrice = anchorInfo?.videoChatPrice ?: 60
        dataBinding.tvTips.text = ResourceUtils.instance.getStringWithInt(R.string.call_end_tips, videoChatPrice)
        getMainActivity()?.hackBack { false }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("hasSendMessage", hasSendMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, on both paths, with the argument true; the virtual-video path
        // also calls findNextCall() with no argument during onCreate.
        getMainActivity()?.mainViewModel?.findNextCall(true)
    }

    private fun initAction() {
        viewModel.callEndResultLiveData.observe(viewLifecycleOwner){
            if (it == null) {
                showFragmentToast(R.string.set_result_failed)
            } else {
                handleEndCallResponse(it)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            showFragmentToast(it)
        }
    }

    private fun handleEndCallResponse(callEndBean: CallEndBean) {
        // The server total is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
        val formatDuration = getDuration(callEndBean.totalVideoChatDuration * 1000)
        dataBinding.tvDuration.text = formatDuration
        sharedViewModel.updateUserRemainCoins(callEndBean.remainCoins)
        // The flag is set before the send. If the anchor userId is null, the elvis return exits
        // with the flag already set, so the message is never retried.
        if (endCallCode != EndCallCode.REPORT.code && !hasSendMessage) {
            hasSendMessage = true
            IMKit.sendVideoCallMessage(
                anchorInfo?.userId ?: return,
                MessageStatus.CallWithOtherAccept,
                formatDuration
            )
        }
    }

    private fun initProduct() {
        val iabSkuEntities = sharedViewModel.iabSkuList
        // With no SKUs the adapter is never set and the list stays empty.
        if (iabSkuEntities.isEmpty()) return
        // Keeps only placement 1 entries, then the first three in list order.
        val iabSkuList = iabSkuEntities.filter {
            it.placement == 1
        }.take(3)
        dataBinding.rvProducts.adapter = InsufficientCoinAdapter().apply {
            setList(iabSkuList)
            onItemClick = {
                purchaseProduct(it)
            }
        }
    }

    private fun purchaseProduct(iabSkuEntity: IabSkuEntity) {
        // Passes the anchor and the isRobot flag so the purchase is tied to this call's context.
        getMainActivity()?.purchaseProduct(
            iabSkuEntity, user = anchorInfo, isRobot = isRobot, fromWhere = "LiveFragment",
            fromPage = "CallEndInsufficientCoinFragment"
        )
    }
}
