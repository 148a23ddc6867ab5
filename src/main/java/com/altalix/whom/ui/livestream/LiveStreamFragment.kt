/*
 * Hosts one anchor's live room. onCreate reads the anchor and room id from the navigation
 * arguments, asks the view model to load live data and follow state, logs entry and records the
 * start time. onViewCreated marks the window secure, then initAction subscribes to the view
 * model's LiveData, which drive the loading spinner, cover, pager adapter, remote video surface,
 * live-end panel and gift-requirement dialog. Leaving goes through exitRoom or the end panel's
 * close button, and stream playback is stopped in onDestroyView.
 */
package com.altalix.whom.ui.livestream

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.events.reportCloseLive
import app.analytics.events.reportClickPurchaseInLive
import app.analytics.events.reportEnterLive
import app.analytics.events.reportNotAllowWatchLive
import app.live.message.LiveChatManager
import app.ui.chat.anim.LiveEndAnimations
import app.live.gift.ToastUtils2 as ToastUtils
import app.live.gift.UserSession
import app.ui.setPagerTouchSlop
import com.altalix.whom.R
import com.altalix.whom.analysis.EventLogger
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.live.RecommendLiveInfo
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.databinding.FragmentLiveStreamBinding
import com.altalix.whom.live.LiveManager
import com.altalix.whom.ui.customviews.LiveEndView
import com.altalix.whom.ui.dialog.RequireGiftDialog
import com.altalix.whom.util.extensions.dismissSafely
import com.altalix.whom.util.extensions.sendGiftToAnchor
import com.altalix.whom.util.extensions.showLiveCoinStoreDialog
import com.altalix.whom.util.extensions.showRequireGiftDialog
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch
import logging.core.Logger
import java.util.concurrent.CancellationException

/**
 * Display the live streaming every anchors have.
 */
class LiveStreamFragment : BaseFragment<FragmentLiveStreamBinding>(R.layout.fragment_live_stream) {

    /**
     * Set from the navigation arguments in onCreate and replaced whenever anchorInfoLiveData
     * emits, so it must not be read before onCreate; its followed flag is also changed in place.
     */
    lateinit var anchorInfo: AnchorInfo
    /**
     * Epoch millis taken in onCreate and passed to reportCloseLive when the room is left through
     * exitRoom.
     */
    private var startLiveTime: Long = 0L

    internal val viewModel: LiveStreamViewModel by viewModels()
    private val navArgs: LiveStreamFragmentArgs by navArgs()
    private val animationHelper = LiveEndAnimations()
    /**
     * The container and cover both start at 10; dropping the cover to 0 lets the container at 10
     * draw over it, which hides the cover without changing visibility.
     */
    private val elevation = 10f

    /**
     * Keeps the latest popup so it can be dismissed before a new one opens or when the live ends.
     */
    private var currentDialog: BasePopupView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        anchorInfo = navArgs.anchorInfo
        viewModel.fetchLiveData(anchorInfo, navArgs.roomId)
        viewModel.fetchFollowState(anchorInfo.userId)

        EventLogger.instance.reportEnterLive(anchorInfo.userId)
        startLiveTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window; it is cleared in
        // onDestroy rather than onDestroyView.
        lifecycleActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dataBinding.listener = this
        initView()
        initAction()
    }

    /**
     * The binding's listener is this fragment, so layout clicks arrive here; only the close icon
     * is handled.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            exitRoom()
        }
    }

    override fun onDestroyView() {
        // Stops the stream while the view still exists, using the view model's current streamId.
        LiveManager.stopPlayStream(viewModel.streamId)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    private fun initView() {
        dataBinding.flLiveContainer.elevation = elevation
        dataBinding.ivCover.elevation = elevation
        dataBinding.vp2Live.apply {
            setPagerTouchSlop()
        }
    }

    private fun initAction() {
        viewModel.fetchAnchorInfo(anchorInfo.userId)
        // One loading flag drives both the spinner and the cover: true shows the spinner and
        // raises the cover to 10, false hides both.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            dataBinding.lottieLoading.isVisible = it
            dataBinding.ivCover.elevation = if (it) elevation else 0f
        }
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) {
            anchorInfo = it
            dataBinding.anchorInfo = anchorInfo
        }
        // On success a fresh LivePagerAdapter is attached; on failure a toast is shown and
        // navigation returns to giftWallFragment.
        viewModel.joinRoomSuccessLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                val adapter = LivePagerAdapter(this)
                dataBinding.vp2Live.adapter = adapter
            } else {
                ToastUtils.showToastRes(R.string.live_exception)
                navigateUp(R.id.giftWallFragment)
            }
        }
        // Each emission builds a new remote view for the current roomId and anchor; removeAllViews
        // first keeps only one surface in the container.
        viewModel.startPlayLiveData.observe(viewLifecycleOwner) {
            val surfaceView = LiveManager.setupRemoteView(
                requireContext(),
                viewModel.roomId,
                anchorInfo.userId,
                true
            )
            dataBinding.flLiveContainer.run {
                removeAllViews()
                addView(surfaceView)
            }
        }
        viewModel.showCoverLiveData.observe(viewLifecycleOwner) {
            dataBinding.ivCover.elevation = if (it) elevation else 0f
        }
        viewModel.showLoadLiveData.observe(viewLifecycleOwner) {
            dataBinding.lottieLoading.isVisible = it
        }
        // True runs the full live-end flow; false only hides the end panel.
        viewModel.isLiveEndLiveData.observe(viewLifecycleOwner) {
            if (it) {
                onLiveEndAction()
            } else {
                animationHelper.hide(dataBinding.liveEndView)
            }
        }
        viewModel.isFollowSuccessLiveData.observe(viewLifecycleOwner) {
            // A null value is stored as unfollowed, the same as false.
            anchorInfo.followed = if (it == true) 1 else 0
        }
        // Any emission, whatever its value, leaves the room.
        viewModel.reportLiveData.observe(viewLifecycleOwner) {
            exitRoom()
        }
        viewModel.isNotAllowWatchLiveData.observe(viewLifecycleOwner) {
            // Only a true value stops the stream and asks for a gift.
            if (it != true) return@observe
            EventLogger.instance.reportNotAllowWatchLive()

            //停止拉流
            LiveManager.stopPlayStream(viewModel.streamId)

            // Dismisses any earlier dialog so that only one is open and referenced at a time.
            currentDialog?.run { dismissSafely(this) }
            currentDialog = showRequireGiftDialog(
                anchorInfo,
                object : RequireGiftDialog.GiftListener {
                    private fun purchaseSku(iabSku: IabSkuEntity) {
                        EventLogger.instance.reportClickPurchaseInLive("NotAllowWatch")
                        mainActivity?.purchaseProduct(iabSku)
                    }

                    override fun onClose() {
                        exitRoom()
                    }

                    override fun onSend(gift: VPBProp) {
                        // Paid users send the gift, and its completion callback posts a chat gift
                        // message with count 1 and resumes the stream stopped above; other users
                        // get the coin store, and a chosen SKU goes to purchaseSku.
                        if (UserSession.instance.isPaid2()) {
                            sendGiftToAnchor(
                                anchorInfo.userId,
                                anchorInfo.userName,
                                viewModel.roomId,
                                gift
                            ) {
                                LiveChatManager.sendGift(
                                    anchorInfo.userName,
                                    gift.iconUrl,
                                    gift.title,
                                    1,
                                    gift.thirdAnimateUrl,
                                    gift.animateUrl,
                                    gift.svgUrl
                                )
                                LiveManager.playStream(viewModel.streamId)
                            }
                        } else {
                            showLiveCoinStoreDialog {
                                purchaseSku(it)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Timer and room are released before navigating away; the report is sent last with the
     * recorded start time.
     */
    private fun exitRoom() {
        viewModel.cancelTimer()
        viewModel.quitLiveRoom()
        navigateUp(R.id.giftWallFragment)
        EventLogger.instance.reportCloseLive(startLiveTime)
    }

    /**
     * Dismisses any dialog, quits the room, fills and animates the end panel, wires its buttons,
     * then loads the end-of-live statistics.
     */
    private fun onLiveEndAction() {
        currentDialog?.run { dismissSafely(this) }
        //退出房间
        viewModel.quitLiveRoom()
        dataBinding.liveEndView.setAnchorInfo(anchorInfo)
        //展示主播结束的view
        animationHelper.show(dataBinding.liveEndView)
        dataBinding.liveEndView.setOnItemClickListener(object : LiveEndView.Listener {
            override fun onCloseClicked() {
                // Unlike exitRoom, this path sends no close report; it refreshes the shared live
                // list instead.
                navigateUp(R.id.giftWallFragment)
                sharedViewModel.updateLiveList()
            }

            override fun onFollowClicked() {
                viewModel.follow()
            }

            // The old surface and adapter are cleared before switching, so nothing from the
            // previous stream remains; a new adapter is attached only after
            // joinRoomSuccessLiveData emits true.
            override fun onItemClicked(info: RecommendLiveInfo) {
                dataBinding.flLiveContainer.removeAllViews()
                dataBinding.vp2Live.adapter = null
                viewModel.changeLiveStream(info)
            }
        })
        // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed. A null
        // success leaves the panel unchanged; any failure is logged and marks the panel as failed,
        // but cancellation shows no toast.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchLiveEndInfo(viewModel.roomId)
                .onSuccess {
                    it?.let { info -> dataBinding.liveEndView.setLiveEndInfo(info) }
                }.onFailure {
                    Logger.log("onLiveEndAction: $it")
                    dataBinding.liveEndView.setLoadFailed()
                    if (it !is CancellationException) {
                        ToastUtils.showToastRes(R.string.live_exception)
                    }
                }
        }
    }

}
