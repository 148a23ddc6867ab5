package com.altalix.whom.util.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.live.gift.UserSession
import app.nav.directions.GlobalDirections
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.call.CallEndBean
import com.altalix.whom.data.model.config.TabInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.data.model.user.User
import com.altalix.whom.ui.dialog.AccountInfoPopup
import com.altalix.whom.ui.dialog.BottleEndDialog
import com.altalix.whom.ui.dialog.BottleTipsDialog
import com.altalix.whom.ui.dialog.BottleUpgradeDialog
import com.altalix.whom.ui.dialog.CallEndDialog
import com.altalix.whom.ui.dialog.ChooseGenderDialog
import com.altalix.whom.ui.dialog.ContinueVideoDialog
import com.altalix.whom.ui.dialog.DeleteAccountDialog
import com.altalix.whom.ui.dialog.DeletePostDialog
import com.altalix.whom.ui.dialog.DoNotDisturbDialog
import com.altalix.whom.ui.dialog.LogoutDialog
import com.altalix.whom.ui.dialog.QuitPayDialog
import com.altalix.whom.ui.dialog.SelectCountryDialog
import com.altalix.whom.ui.main.home.HomeFragment

// The dialog openers that take the screen first (`showX(this, …)`); see DialogExtensions.kt.

fun showReportDialog(fragment: BaseFragment<*>, user: User, onReported: () -> Unit = {}) =
    fragment.showReportDialog(user, onReported)

/** [dismissBack] runs after a report, [block] after a block. */
fun showMoreDialog(
    fragment: BaseFragment<*>,
    user: User,
    dismissBack: () -> Unit = MoreDialogNoOp1,
    block: () -> Unit = MoreDialogNoOp2,
) = fragment.showMoreDialog(user, dismissBack, block)

fun showGiftListDialog(fragment: BaseFragment<*>, onClickGift: (VPBProp) -> Unit) = fragment.showGiftListDialog(onClickGift)

/** Confirm closes the dialog (it leaves that to its opener), then runs [onConfirm]. */
fun showCallEndDialog(fragment: BaseFragment<*>, anchorInfo: AnchorInfo?, callEndBean: CallEndBean?, onConfirm: () -> Unit) {
    lateinit var dialog: CallEndDialog
    dialog = fragment.showPopup(CallEndDialog(fragment.requireContext(), anchorInfo, callEndBean) {
        dialog.dismiss()
        onConfirm()
    })
}

fun showContinueVideoDialog(fragment: BaseFragment<*>, anchorInfo: AnchorInfo, onContinue: () -> Unit) {
    fragment.showPopup(ContinueVideoDialog(fragment.requireContext(), anchorInfo, onContinue))
}

fun showQuitDialog(fragment: BaseFragment<*>, onQuit: () -> Unit) {
    fragment.showPopup(QuitPayDialog(fragment.requireContext(), onQuit))
}

fun showBottleEndDialog(fragment: BaseFragment<*>, remainCount: Int, onEndRound: () -> Unit) {
    fragment.showPopup(BottleEndDialog(fragment.requireContext(), remainCount, onEndRound))
}

fun showBottleTipsDialog(fragment: BaseFragment<*>) {
    fragment.showPopup(BottleTipsDialog(fragment.requireContext()))
}

/** The bottle game's own tips, shown again at the end of a round. */
fun showEndRoundTipsDialog(fragment: BaseFragment<*>) = showBottleTipsDialog(fragment)

/** Out of free bottles: upgrading opens the VIP page. */
fun showBottleUpgradeDialog(fragment: BaseFragment<*>) {
    fragment.showPopup(BottleUpgradeDialog(fragment.requireContext()) {
        fragment.navigateFromHere(GlobalDirections.gotoVip(fromWhere = "Bottle"))
    })
}

fun showChooseGenderDialog(fragment: BaseFragment<*>, onConfirm: (male: Boolean) -> Unit) {
    fragment.showPopup(ChooseGenderDialog(fragment.requireContext(), onConfirm))
}

fun showDoNotDisturbDialog(fragment: BaseFragment<*>, onConfirm: () -> Unit) {
    fragment.showPopup(DoNotDisturbDialog(fragment.requireContext(), onConfirm))
}

fun showLogoutDialog(fragment: BaseFragment<*>, onConfirm: () -> Unit) {
    fragment.showPopup(LogoutDialog(fragment.requireContext(), onConfirm))
}

fun showDeleteAccountDialog(fragment: BaseFragment<*>, onConfirm: () -> Unit) {
    fragment.showPopup(DeleteAccountDialog(fragment.requireContext(), onConfirm))
}

fun showDeletePostDialog(fragment: BaseFragment<*>, onConfirm: () -> Unit) {
    fragment.showPopup(DeletePostDialog(fragment.requireContext(), onConfirm))
}

/** The signed-in user's account id and password. */
fun showAccountInfoPopup(fragment: BaseFragment<*>) {
    fragment.showPopup(AccountInfoPopup(fragment.requireContext(), UserSession.getUser()))
}

/** Another user's detail page; for the signed-in user, the account info. */
fun showUserInfo(fragment: BaseFragment<*>, user: User) {
    if (user.userId == UserSession.getUser().userId) showAccountInfoPopup(fragment)
    else fragment.navigateFromHere(GlobalDirections.gotoAnchorDetail(user.userId))
}

/** The region list of the home tabs, [tab] marked; it closes when [lifecycle] ends. */
fun showSelectCountryDialog(fragment: HomeFragment, tab: TabInfo, lifecycle: Lifecycle?, listener: SelectCountryDialog.SelectListener) {
    val popup = fragment.showPopup(SelectCountryDialog(fragment.requireContext(), fragment.viewModel.tabList, tab, listener))
    lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = dismissSafely(popup)
    })
}

/** A private video is for VIPs: the VIP offer, opened on benefit [showIndex]. */
fun showPrivateVideoUnlock(fragment: BaseFragment<*>, showIndex: Int, fromWhere: String) =
    fragment.showRechargeVipDialog(showIndex, fromWhere)
