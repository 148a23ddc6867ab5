package com.altalix.whom.util.extensions

import androidx.lifecycle.lifecycleScope
import app.live.gift.UserSession
import app.nav.directions.GlobalDirections
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.config.AdConfig
import com.altalix.whom.data.model.live.LiveGiftRankingInfo
import com.altalix.whom.data.model.lucky.LuckyEntity
import com.altalix.whom.data.model.pay.IabSkuEntity
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.data.model.user.User
import com.altalix.whom.ui.dialog.AccountLoginDialog
import com.altalix.whom.ui.dialog.BlockDialog
import com.altalix.whom.ui.dialog.ChatInputDialog
import com.altalix.whom.ui.dialog.DeletePostDialog
import com.altalix.whom.ui.dialog.FirstRechargeDialog
import com.altalix.whom.ui.dialog.GiftRankingPopup
import com.altalix.whom.ui.dialog.GiftsDialog
import com.altalix.whom.ui.dialog.LiveAnchorInfoDialog
import com.altalix.whom.ui.dialog.LiveCoinStoreDialog
import com.altalix.whom.ui.dialog.LiveGiftListDialog
import com.altalix.whom.ui.dialog.LiveRequestGiftDialog
import com.altalix.whom.ui.dialog.LuckyResultRewardDialog
import com.altalix.whom.ui.dialog.MoreActionDialog
import com.altalix.whom.ui.dialog.PublishSuccessDialog
import com.altalix.whom.ui.dialog.RechargeVipDialog
import com.altalix.whom.ui.dialog.RecordDialog
import com.altalix.whom.ui.dialog.ReportDialog
import com.altalix.whom.ui.dialog.RequireGiftDialog
import com.altalix.whom.ui.dialog.RulesDialog
import com.altalix.whom.ui.dialog.VideoPreviewDialog
import com.altalix.whom.ui.freecoin.WatchAdRewardDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch

// The dialog openers that screens call on themselves (`showX(…)`); DialogFunctions.kt holds the
// forms that take the fragment first (`showX(this, …)`). Each shows one popup of ui/dialog.

/** Shows [popup] over this screen and returns it, so that the caller may dismiss it later. */
internal fun <P : BasePopupView> BaseFragment<*>.showPopup(popup: P): P {
    XPopup.Builder(requireContext()).asCustom(popup).show()
    return popup
}

private val BaseFragment<*>.iabSkuList: List<IabSkuEntity>
    get() = sharedViewModel.iabSkuListLiveData.value.orEmpty()

/** Report [user]: the reason picked is sent, and [onReported] runs once the server took it. */
fun BaseFragment<*>.showReportDialog(user: User, onReported: () -> Unit = {}) {
    showPopup(ReportDialog(requireContext(), user) { userId, index, reason ->
        lifecycleScope.launch { reportAndNotify(userId, index, reason, onReported) }
    })
}

/** "More" on a user: block or report. [onVersedClick] runs after a report, [onMostViewsClick] after a block. */
fun BaseFragment<*>.showMoreDialog(
    moreUser: User,
    onVersedClick: () -> Unit = MoreDialogNoOp1,
    onMostViewsClick: () -> Unit = MoreDialogNoOp2,
) {
    showPopup(MoreActionDialog(
        requireContext(),
        onBlockClick = {
            showPopup(BlockDialog(requireContext(), moreUser) {
                lifecycleScope.launch { collectBlockResult(this@showMoreDialog, moreUser, onMostViewsClick) }
            })
        },
        onReportClick = { showReportDialog(moreUser, onVersedClick) },
    ))
}

/** The chat gift panel; recharging goes to the coin store. */
fun BaseFragment<*>.showGiftListDialog(onClickGift: (VPBProp) -> Unit) {
    showPopup(GiftsDialog(
        requireContext(),
        UserSession.getGemsBalance2(),
        sharedViewModel.giftListInfo.chatGiftPageList,
        onClickGift,
    ) { navigateToRecharge() })
}

fun BaseFragment<*>.showLiveGiftListDialog(listener: LiveGiftListDialog.GiftClickListener): LiveGiftListDialog =
    showPopup(LiveGiftListDialog(requireContext(), UserSession.getGemsBalance2(), sharedViewModel.giftListInfo, listener))

fun BaseFragment<*>.showLiveCoinStoreDialog(onProductSelected: (IabSkuEntity) -> Unit): BasePopupView =
    showPopup(LiveCoinStoreDialog(
        requireContext(),
        UserSession.getGemsBalance2(),
        iabSkuList.filter { it.placement == 1 },
        object : LiveCoinStoreDialog.CoinStoreListener {
            override fun onProductSelected(sku: IabSkuEntity) = onProductSelected(sku)
        },
    ))

fun BaseFragment<*>.showRequestGiftDialog(anchor: AnchorInfo, onSendGiftClick: () -> Unit): BasePopupView =
    showPopup(LiveRequestGiftDialog(requireContext(), anchor, onSendGiftClick))

/** Asks for the first live gift before the stream goes on; null while no gift list is loaded. */
fun BaseFragment<*>.showRequireGiftDialog(anchorInfo: AnchorInfo, listener: RequireGiftDialog.GiftListener): BasePopupView? {
    val gift = sharedViewModel.giftListInfo.liveGiftPageList.flatten().firstOrNull() ?: return null
    return showPopup(RequireGiftDialog(requireContext(), anchorInfo, gift, listener))
}

fun BaseFragment<*>.showAnchorInfoDialog(anchor: AnchorInfo, listener: LiveAnchorInfoDialog.AnchorInfoListener) {
    showPopup(LiveAnchorInfoDialog(requireContext(), anchor, listener))
}

fun BaseFragment<*>.showGiftRankingPopup(
    anchor: AnchorInfo,
    giftLeaderItemList: List<LiveGiftRankingInfo>,
    onSendGiftClick: () -> Unit = {},
) {
    showPopup(GiftRankingPopup(requireContext(), anchor, giftLeaderItemList, onSendGiftClick))
}

fun BaseFragment<*>.showChatInputDialog(onSendComment: (String) -> Unit) {
    showPopup(ChatInputDialog(requireContext(), onSendComment))
}

/** The VIP offer; [showIndex] picks the benefit its banner opens on. Continue buys the VIP product. */
fun BaseFragment<*>.showRechargeVipDialog(showIndex: Int, fromWhere: String? = null) {
    showPopup(RechargeVipDialog(requireContext(), showIndex, iabSkuList) { sku ->
        mainActivity?.purchaseProduct(sku, fromWhere = fromWhere)
    })
}

fun BaseFragment<*>.showDeletePostDialog(onConfirm: () -> Unit) {
    showPopup(DeletePostDialog(requireContext(), onConfirm))
}

fun BaseFragment<*>.showAccountLogin(onClickLogin: (userId: String, password: String) -> Unit) {
    showPopup(AccountLoginDialog(requireContext(), onClickLogin))
}

fun BaseFragment<*>.showVideoPreviewDialog(url: String, onReportClick: () -> Unit) {
    showPopup(VideoPreviewDialog(requireContext(), url, onReportClick))
}

fun BaseFragment<*>.showRecordDialog(onSend: () -> Unit) {
    showPopup(RecordDialog(requireContext(), onSend))
}

fun BaseFragment<*>.showPublishSuccessDialog() {
    showPopup(PublishSuccessDialog(requireContext()))
}

fun BaseFragment<*>.showLuckyResultDialog(luckyEntity: LuckyEntity) {
    showPopup(LuckyResultRewardDialog(requireContext(), luckyEntity))
}

fun BaseFragment<*>.showRulesDialog() {
    showPopup(RulesDialog(requireContext()))
}

fun BaseFragment<*>.showWatchAdRewardDialog(adConfig: AdConfig) {
    showPopup(WatchAdRewardDialog(requireContext(), adConfig))
}

/**
 * The first-recharge offer (product placement 3) with its reward and count-down; nothing shows
 * while the offer or its reward details are not loaded.
 */
fun BaseFragment<*>.showRewardDialog(onClose: () -> Unit = FirstRechargeNoOp) {
    val product = iabSkuList.firstOrNull { it.placement == 3 } ?: return
    val rewardDetail = sharedViewModel.rewardDetail ?: return
    val countdown = sharedViewModel.rewardCountdownLiveData.value ?: 0L
    showPopup(FirstRechargeDialog(requireContext(), countdown, product, rewardDetail, onClose) { sku ->
        mainActivity?.purchaseProduct(sku, fromWhere = "FirstRecharge")
    })
}

fun BaseFragment<*>.showReward() = showRewardDialog()

/** Goes to the coin store from the screen shown now. */
fun BaseFragment<*>.navigateToRecharge(fromWhere: String = "") {
    navigateFromHere(GlobalDirections.gotoCoinStore(fromWhere))
}
