/*
 * Runs a one-to-one chat screen with a single anchor whose id arrives in the fragment arguments.
 * onCreate reads that id and asks the view model for the anchor's profile. onViewCreated then
 * registers the picture picker callback, wires the message list, input bar and emoji panel in
 * initView, and subscribes to profile, incoming message and wallet updates in initAction. Text,
 * sound, image and emoji sends each pass through runIfFreeMessageAvailable, go out through IMKit
 * and then notify the shared view model. The emoji panel opens and closes by animating its height,
 * and isShowEmojiPanel and emojiPanelHeight are shared by the back handler, the input listener and
 * the keyboard callback.
 */
package com.altalix.whom.ui.chat.anchor

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.altalix.whom.R
import com.altalix.whom.ads.TopOnSdk
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.databinding.FragmentAnchorChatBinding
import com.altalix.whom.ui.customviews.ChatInputView
import com.altalix.whom.util.extensions.callAnchor
import com.altalix.whom.util.extensions.navigateOrPopBack
import com.altalix.whom.util.extensions.navigateToRecharge
import com.altalix.whom.util.extensions.runIfFreeMessageAvailable
import com.altalix.whom.util.extensions.sendGift
import com.altalix.whom.util.extensions.showGiftListDialog
import com.altalix.whom.util.extensions.showMoreDialog
import com.altalix.whom.util.extensions.showRecordDialog
import com.altalix.whom.util.extensions.showReportDialog
import com.altalix.whom.util.extensions.showVideoPreviewDialog
import com.live.message.IMKit
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.model.CustomMsg
import com.live.message.model.DynamicEmojiMsg
import com.live.message.util.AudioPlayer
import com.live.message.util.keyboard.hideKeyboard
import com.live.message.util.scrollToEnd
import app.live.gift.AvatarPicker
import app.live.gift.DisplayHelper
import app.live.gift.ResourceUtils
import app.live.gift.SoundEffects
import app.live.gift.UserSession
import app.ui.buildSessionId
import app.ui.showFragmentToast
import app.ui.main.nav.MainNavActions
import kotlinx.coroutines.launch

class AnchorChatFragment : BaseFragment<FragmentAnchorChatBinding>(R.layout.fragment_anchor_chat) {

    companion object {
        private const val PARAM_ANCHOR_ID = "param_anchor_id"

        /**
         * Stores the anchor id under PARAM_ANCHOR_ID for onCreate to read back. If the fragment is
         * created without it, anchorId stays empty, and the empty checks below then skip sending
         * and history loading.
         */
        fun newInstance(anchorId: String) = AnchorChatFragment().apply {
            arguments = bundleOf(PARAM_ANCHOR_ID to anchorId)
        }
    }

    /**
     * Stays empty until onCreate reads the argument. Incoming messages and status updates are
     * compared against it so that only this conversation is handled.
     */
    private var anchorId: String = ""
    private val viewModel by viewModels<AnchorChatViewModel>()
    // 是否显示表情面板
    private var isShowEmojiPanel = false
    /**
     * Measured once after the first layout pass in initView and then used as the target height
     * when the panel opens. Until that post runs it is 0, so an earlier open animates from 0 to 0.
     */
    private var emojiPanelHeight = 0

    /**
     * Sets up message bubbles for the audience side. The 5 dp value is converted to pixels when
     * the field is created.
     */
    private val msgConfig = MsgUIConfig(USERTYPE.AUDIENCE, R.drawable.ic_vip_icon, R.drawable.ic_badge_intimacy, ResourceUtils.dpToPx(5f))
    private val messageAdapter = MessageAdapter(msgConfig)

    /**
     * Loads older history when a scroll comes to rest and the list can no longer scroll up, that
     * is, when it sits at its top.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 只要滚动停止就检查
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 核心点：检查是否已经无法向上滚动（即到达了列表顶部）
                if (!dataBinding.rvMessagesChat.canScrollVertically(-1)) {
                    // 确保上下文有效
                    if (context != null && anchorId.isNotEmpty()) {
                        messageAdapter.getHistoryMessages(requireContext(), anchorId)
                    }
                }
            }
        }
    }

    /**
     * Passes delivery status changes to the adapter only when they belong to this anchor's
     * conversation; status changes for other users are ignored. It is registered in setupMessages
     * and removed in onDestroy.
     */
    private val imEventListenerImpl = object : IMEventListener {
        override fun onMsgStatusRefresh(
                userID: String,
                msgUUID: String,
                msgStatus: Int,
                errorCode: Int?,
                errorDesc: String?
        ) {
            if (userID == anchorId) {
                messageAdapter.updateMsgStatus(msgUUID, msgStatus)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, anchorId stays empty and no profile is fetched.
        arguments?.let {
            anchorId = it.getString(PARAM_ANCHOR_ID) ?: ""
            viewModel.fetchAnchorInfo(anchorId)
        }
    }

    private fun initAction() {
        // Null profile values are skipped, so the binding and the adapter keep the last non-null
        // anchor.
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) { anchorInfo ->
            if (anchorInfo == null) {
                return@observe
            }
            dataBinding.anchorInfo = anchorInfo
            messageAdapter.updateAnchorInfo(anchorInfo)
        }

        // 有新消息时
        sharedViewModel.imReceiveMessageLiveData.observe(viewLifecycleOwner) { messageInfo ->
            if (messageInfo.userID == anchorId && messageInfo.msgType != 137) {
                // Only messages from this anchor are appended, and any with msgType 137 are left
                // out; 137 is the same value used to build the local tips message. Each appended
                // message scrolls the list to the end and is marked read right away.
                messageAdapter.addNewMessage(messageInfo)
                dataBinding.rvMessagesChat.scrollToEnd()
                // 已读消息
                IMKit.sendMessageAsRead(messageInfo.userID)
            }
        }
        // Wallet changes redraw the banner so that its free message count and VIP visibility stay
        // current.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            updateRechargeVipBanner()
        }
    }

    /**
     * Touches dataBinding throughout, so it has to run after the view exists. setupMessages starts
     * the history load, and the banner is drawn before any listener is attached.
     */
    private fun initView() {
        setupMessages()
        updateRechargeVipBanner()
        // 处理返回键
        mainActivity?.hackBack {
            // An open emoji panel is collapsed by the back press. In that case the lambda returns
            // false; otherwise it returns true, and that value goes back to hackBack.
            if (isShowEmojiPanel) {
                showEmojiPanelAnim(false)
                false
            } else {
                true
            }
        }
        dataBinding.apply {
            rvMessagesChat.adapter = messageAdapter
            rvMessagesChat.setHasFixedSize(true)
            rvMessagesChat.addOnScrollListener(onScrollListener)
            messageAdapter.setOnScrollChange { rvMessagesChat.scrollToEnd() }

            // The panel's full height can only be read after layout, so it is read in post and the
            // panel is then collapsed to 0. This matches isShowEmojiPanel starting out as false.
            dynamicEmojiView.post {
                emojiPanelHeight = dynamicEmojiView.height
                // 记录表情面板高度后先将其收起
                dynamicEmojiView.layoutParams.height = 0
                dynamicEmojiView.requestLayout()
            }
            navTitleBar.setOnBackClick { navigateUp(R.id.anchorChatFragment) }
            navTitleBar.setOnMenuClick {
                val anchor = viewModel.anchorInfoLiveData.value ?: return@setOnMenuClick
                // Both callbacks pop back to moment_fragment, and the false argument keeps that
                // destination on the stack.
                val goHome: () -> Unit = { controller?.popBackStack(R.id.moment_fragment, false) }
                showMoreDialog(anchor, goHome, goHome)
            }
            chatRechargeView.setOnClick { navigateToRecharge() }
            lottieCall.setOnClickListener {
                val userInfo = viewModel.anchorInfoLiveData.value ?: return@setOnClickListener
                callAnchor(userInfo, R.id.anchorChatFragment)
            }
            // 处理表情点击
            dynamicEmojiView.setOnItemClick { emoji ->
                if (anchorId.isBlank()) {
                    return@setOnItemClick
                }
                // Emoji sends go through the same free-message gate as other sends. The custom
                // message carries only the emoji's file name.
                runIfFreeMessageAvailable {
                    val customMsg =
                            DynamicEmojiMsg(emoji.fileName)
                    IMKit.sendCustomMsg(customMsg, 136, "dynamic_emoji", anchorId)
                    sharedViewModel.sendMessage(anchorId)
                }
            }

            chatInputView.setOnChatInputActionListener(object : ChatInputView.ChatInputActionListener {
                override fun onSendText(text: String) {
                    sendTextMessage(text)
                }

                override fun onEmojiClick() {
                    showEmojiPanelAnim(!isShowEmojiPanel)
                }

                override fun onAudioClick() {
                    // The record dialog opens only after the audio permission check. On send, the
                    // sound's path and duration are read from AudioPlayer, and an empty path or an
                    // empty anchor id sends nothing.
                    requireRecordAudio {
                        showRecordDialog({
                            runIfFreeMessageAvailable {
                                val player = AudioPlayer
                                val path = player.path
                                if (path.isNullOrEmpty() || anchorId.isEmpty()) {
                                    return@runIfFreeMessageAvailable
                                }
                                val duration = player.duration
                                // The duration is divided by 1000 before sending, so for example
                                // 4000 becomes 4.
                                IMKit.sendSoundMessage(path, duration / 1000, anchorId)
                                sharedViewModel.sendMessage(anchorId)
                            }
                        })
                    }
                }

                override fun onPictureClick() {
                    requireReadStorage {
                        // The chosen picture is delivered to SelectPicListener, which
                        // onViewCreated registers.
                        mainActivity?.selectPicHandler?.openGallery()
                    }
                }

                override fun onGiftClick() {
                    showGiftListDialog() { giftInfo ->
                        val anchorName = viewModel.anchorInfoLiveData.value?.userName ?: return@showGiftListDialog
                        sendGift(anchorId, anchorName, "", giftInfo, 1) {
                            sharedViewModel.sendGiftMessage(giftInfo, anchorId)
                        }
                    }
                }

                override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                    if (isVisible) {
                        // 键盘展开时, 更新Rv高度
                        showEmojiPanelAnim(false, 0)
                        dataBinding.rvMessagesChat.scrollToEnd()
                    }
                }

            })

            messageAdapter.onClickListener = object : MessageAdapter.OnClickListener {
                override fun onGiftClick(giftId: String) {
                    // The gift id comes from a message bubble. An id that is not in
                    // chatGiftPageList, or a profile that has not loaded, ends the click with no
                    // action.
                    val giftInfo = sharedViewModel.giftListInfo.chatGiftPageList.find { it.id == giftId } ?: return
                    val anchorName = viewModel.anchorInfoLiveData.value?.userName ?: return
                    sendGift(anchorId, anchorName, "", giftInfo, 1) {
                        sharedViewModel.sendGiftMessage(giftInfo, anchorId)
                    }
                }

                override fun onRechargeClick(productId: String) {
                    // Looks up the product by id in iabSkuList and tags the purchase with a
                    // session id built from the anchor profile; if either lookup fails, nothing is
                    // bought.
                    val product = sharedViewModel.iabSkuList.find { it.productId == productId }
                            ?: return
                    val anchorInfo = viewModel.anchorInfoLiveData.value ?: return
                    val sessionId =  buildSessionId(anchorInfo)
                    mainActivity?.purchaseProduct(product, spmId = sessionId)
                }

                override fun onAnchorInfoClick(info: AnchorInfo?) {
                    goAnchorDetail()
                }

            }
            messageAdapter.setItemClickListener(object : OnItemClickListener {
                override fun onUserAvatarClick() {
                    goAnchorDetail()
                }

                override fun onDiscoverMsgClick(discoverID: String) {
                    safeNavigation(R.id.anchorChatFragment, MainNavActions.FACTORY.toDiscoverDetail(discoverID))
                }

                override fun onPlayVideoClick(url: String) {
                    showVideoPreviewDialog(url) {
                        val model = viewModel.anchorInfoLiveData.value ?: return@showVideoPreviewDialog
                        showReportDialog(model) {
                            controller?.popBackStack(R.id.moment_fragment, false)
                        }
                    }
                }

            })
            messageAdapter.setItemReportListener(object : OnClickReportListener {
                override fun onClickReport() {
                    val model = viewModel.anchorInfoLiveData.value ?: return
                    showReportDialog(model) {
                        controller?.popBackStack(R.id.moment_fragment, false)
                    }
                }

            })
        }
    }

    /** 发送文本消息 */
    private fun sendTextMessage(text: String) {
        // An empty anchor id returns before the free-message gate is even checked.
        if (anchorId.isEmpty()) {
            return
        }
        runIfFreeMessageAvailable {
            // Text that DisplayHelper flags as a phone number is refused with a toast and not
            // sent. This check runs inside the gate, after the free-message condition has passed.
            if (!DisplayHelper.isNotPhoneNumberText(text)) {
                showFragmentToast(R.string.phone_number_detected)
                return@runIfFreeMessageAvailable
            }
            // The tone plays only for text that is about to be sent.
            SoundEffects.playTone()
            // 发送消息
            IMKit.sendTextMessage(text, anchorId)
            sharedViewModel.sendMessage(anchorId)
        }
    }

    private fun goAnchorDetail() {
        navigateOrPopBack(R.id.anchorDetailFragment, R.id.anchorChatFragment, MainNavActions.FACTORY.toAnchorDetail(anchorId))
    }

    /**
     * 展示聊天消息
     */
    private fun setupMessages() {
        // initView calls this on every view creation, so the event listener is added each time a
        // view is built. The purchase list is handed to the adapter before any message is added.
        messageAdapter.setIabList(sharedViewModel.iabSkuList)
        IMKit.addIMEventListener(imEventListenerImpl)
        IMKit.sendMessageAsRead(anchorId)
        // For non-VIP users, an ad message stamped with the current time is added from a coroutine
        // on the fragment's lifecycle scope.
        if (!UserSession.isVipMember()) {
            // 非会员时插入广告消息
            val customMsg = CustomMsg(17, System.currentTimeMillis())
            lifecycleScope.launch {
                messageAdapter.addAdMsg(customMsg)
            }

        }
        // 提示消息
        val customMsg = CustomMsg(137, -System.currentTimeMillis())
        // The tips message is built with the negated current time, while the ad message uses the
        // positive value. The initial history load then passes true, which the scroll listener's
        // reload does not.
        messageAdapter.addTipsMsg(customMsg)
        messageAdapter.getHistoryMessages(requireContext(), anchorId, true)
    }

    /**
     * Returns early when the panel is already in the requested state, so repeated calls from the
     * keyboard callback do nothing. The height moves between 0 and emojiPanelHeight, and the call
     * button is shifted up by the same amount; for example, with a height of 600, halfway through
     * an open the panel is 300 tall and translationY is -300.
     */
    private fun showEmojiPanelAnim(isShow: Boolean, animDuration: Long = 200) {
        if (isShowEmojiPanel == isShow) {
            return
        }

        val startHeight = if (isShow) 0 else emojiPanelHeight
        val endHeight = if (isShow) emojiPanelHeight else 0

        // A duration of 0 jumps straight to the end height and skips the scroll that the animated
        // open does.
        if (animDuration == 0L) {
            // 没有动画效果
            dataBinding.dynamicEmojiView.layoutParams.height = endHeight
            dataBinding.dynamicEmojiView.requestLayout()
            dataBinding.lottieCall.translationY = -endHeight.toFloat()
        } else {
            // 创建属性动画
            val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = animDuration
                addUpdateListener { animation ->
                    // 获取当前动画值的高度
                    val animatedHeight = animation.animatedValue as Int
                    // 设置View的布局参数高度
                    dataBinding.dynamicEmojiView.layoutParams.height = animatedHeight
                    // 请求布局更新
                    dataBinding.dynamicEmojiView.requestLayout()
                    dataBinding.lottieCall.translationY = -animatedHeight.toFloat()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (isShow) {
                            // Scrolls only after an opening animation finishes, so the newest
                            // message stays visible above the panel.
                            dataBinding.rvMessagesChat.scrollToEnd()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            animator.start()
        }

        // The flag changes when the animation starts, not when it ends.
        isShowEmojiPanel = isShow
    }

    private fun updateRechargeVipBanner() {
        dataBinding.chatRechargeView.apply {
            // The banner is shown only to non-VIP users, but the free message count is set either
            // way.
            visibility = if (!UserSession.isVipMember()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setUserFreeMessageCounts(UserSession.account.freeMsgBalance)
        }

    }

    override fun onDestroy() {
        // The listener is removed here rather than in onDestroyView, so it outlives the view until
        // the fragment itself is destroyed.
        IMKit.removeIMEventListener(imEventListenerImpl)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops audio playback, hides the keyboard and detaches both scroll callbacks before the
        // binding goes away. After that, TopOnSdk is asked to load its primary ad if the activity
        // is still available.
        AudioPlayer.stopPlayer()
        hideKeyboard(dataBinding.root)
        messageAdapter.setOnScrollChange(null)
        dataBinding.rvMessagesChat.removeOnScrollListener(onScrollListener)
        lifecycleActivity?.let {
            val topOnSdk = TopOnSdk.getInstance()
            topOnSdk.loadPrimaryAd(it)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker callback is set before initView so that pictures picked through
        // onPictureClick reach this fragment. initView runs before initAction, so the adapter and
        // views are ready before the observers fire.
        mainActivity?.selectPicHandler?.setCallback(SelectPicListener())
        initView()
        initAction()
    }

    inner class SelectPicListener : AvatarPicker.PickerCallback {
        override fun onError(errorMsg: String) {
            // An empty error message falls back to the generic pick error string.
            val msg = errorMsg.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.pick_img_error_msg)
            showFragmentToast(msg)
        }

        override fun onImagePicked(uri: Uri) {
            // Sends the picked file's path as an image message through the free-message gate. A
            // null path shows the error toast instead.
            runIfFreeMessageAvailable {
                val picUrl = uri?.path
                if (picUrl == null) {
                    showFragmentToast(R.string.pick_img_error_msg)
                    return@runIfFreeMessageAvailable
                }
                // 发送图片消息
                IMKit.sendImageMessage(picUrl, anchorId)
                sharedViewModel.sendMessage(anchorId)
            }
        }
    }
}
