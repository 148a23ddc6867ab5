package com.altalix.whom.util.extensions

import android.content.res.Resources
import android.net.Uri
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import app.live.gift.UserSession
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.data.model.user.User
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.dialog.InsufficientCoinDialog
import com.altalix.whom.ui.dispatcherDeepLink
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.launch

// Navigation, calls and gifts that screens call on themselves; FragmentFunctions.kt holds the
// forms that take the fragment first.

/** A view model of the whole app (App's store): the same instance in every activity and fragment. */
inline fun <reified VM : ViewModel> appViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, AppViewModelStoreProvider, AppViewModelFactoryProvider)

/** Navigates with [directions] from the destination shown now. */
internal fun BaseFragment<*>.navigateFromHere(directions: NavDirections) {
    controller?.currentDestination?.id?.let { safeNavigation(it, directions) }
}

/**
 * Runs [giveUp] when the coins (the wallet's, or [balance] when given) cover [fansSub]; else
 * offers coin packages, and [use] runs when that offer is closed.
 */
fun BaseFragment<*>.checkInsufficientCoins(
    fansSub: Int,
    balance: Int = 0,
    use: () -> Unit = InsufficientCoinsNoOp1,
    giveUp: () -> Unit = InsufficientCoinsNoOp2,
) {
    val coins = if (balance > 0) balance.toLong() else UserSession.getGemsBalance2()
    if (coins >= fansSub) {
        giveUp()
        return
    }
    showPopup(InsufficientCoinDialog(
        requireContext(),
        0,
        coins.toInt(),
        sharedViewModel.iabSkuListLiveData.value.orEmpty(),
        sharedViewModel.rewardCountdownLiveData.value ?: 0L,
        use,
    ) { sku -> mainActivity?.purchaseProduct(sku) })
}

/** Opens the call screen for [anchorInfo] once the coins cover its price. */
fun BaseFragment<*>.callAnchor(anchorInfo: AnchorInfo, @IdRes currentDestination: Int) {
    checkInsufficientCoins(anchorInfo.videoChatPrice) {
        safeNavigation(currentDestination, GlobalDirections.gotoCalling(anchorInfo))
    }
}

fun BaseFragment<*>.callAnchor(userBase: User, @IdRes currentDestination: Int = controller?.currentDestination?.id ?: 0) {
    if (userBase is AnchorInfo) callAnchor(userBase, currentDestination) else callAnchorById(userBase.userId, currentDestination)
}

/** Fetches the anchor [userId], then calls it. */
fun BaseFragment<*>.callAnchorById(userId: String, @IdRes currentDestination: Int) {
    lifecycleScope.launch {
        showLoading(true)
        val anchor: AnchorInfo? = sharedViewModel.fetchAnchorInfo(userId)
        showLoading(false)
        anchor?.let { callAnchor(it, currentDestination) }
    }
}

/** Leaves a finished call; after a report, back to the home screen. */
fun BaseFragment<*>.navigateBack(isReport: Boolean) {
    val controller = controller ?: return
    if (!isReport || !controller.popBackStack(R.id.moment_fragment, false)) controller.popBackStack()
}

/** Goes back to [target] when it is on the back stack, else navigates there from [current]. */
fun BaseFragment<*>.navigateOrPopBack(@IdRes target: Int, @IdRes current: Int, directions: NavDirections) {
    if (controller?.popBackStack(target, false) != true) safeNavigation(current, directions)
}

fun BaseFragment<*>.handleDeepLink(uri: Uri) {
    mainActivity?.dispatcherDeepLink(uri)
}

/** Leaves the screen with [block]. */
fun BaseFragment<*>.handleBack(block: () -> Unit) = block()

/** Runs [block] only while the fragment is attached and has its view. */
fun BaseFragment<*>.runOnFragment(block: () -> Unit) {
    if (isAdded && view != null) block()
}

/** Runs [block] (which leaves the screen) while attached; a detached screen is already gone. */
fun BaseFragment<*>.runOrGoBack(block: () -> Unit) {
    if (isAdded) block()
}

/** Runs [block] when a message may be sent (VIP, or free messages left); else offers VIP. */
fun BaseFragment<*>.runIfFreeMessageAvailable(block: () -> Unit) {
    if (UserSession.hasFreeMessage()) block() else showRechargeVipDialog(1, "FreeMessage")
}

/**
 * Sends [giftCount] of [gift] to [anchorId] (in room or call [vppId]) once the coins cover it;
 * [onSent] runs after the server took it.
 */
fun BaseFragment<*>.sendGift(
    anchorId: String,
    anchorName: String,
    vppId: String,
    gift: VPBProp,
    giftCount: Int = 1,
    onSent: () -> Unit = SendGiftNoOp,
) {
    val activity = mainActivity ?: return
    checkInsufficientCoins(gift.gemsPrice * giftCount) {
        lifecycleScope.launch { consumeGiftAndNotify(activity, vppId, anchorId, gift, giftCount, anchorName, onSent) }
    }
}

/** One gift to the anchor of live room [roomId]. */
fun BaseFragment<*>.sendGiftToAnchor(anchorId: String, anchorName: String, roomId: String, gift: VPBProp, onSent: () -> Unit) =
    sendGift(anchorId, anchorName, roomId, gift, 1, onSent)

/** Plays [gift]'s animation over the whole app, from [userName] to [anchorName]. */
fun MainActivity.playGiftAnimation(userName: String, anchorName: String, gift: VPBProp) {
    dataBinding.animateGiftView.play(gift, userName, anchorName)
}

/** Dismisses [popup]; one already gone or never shown is left alone. */
fun dismissSafely(popup: BasePopupView) {
    runCatching { popup.dismiss() }
}

fun Int.dpToPxInt(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()

/** Styles the tab titles (custom TextViews) as they get and lose the selection. */
fun TabLayout.addOnTabSelectedStyle(onSelect: (TextView) -> Unit, onUnselect: (TextView) -> Unit) =
    addOnTabCustomViewSelectedListener<TextView>(onSelect, onUnselect)
