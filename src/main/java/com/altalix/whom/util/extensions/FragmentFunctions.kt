/*
 * Plain forwarders with no state of their own. Each function takes a BaseFragment first and passes
 * the remaining arguments, in the same order, to that fragment's extension of the same name. All
 * coin checks, navigation and gift sending happen in those extensions, and the defaults here match
 * theirs.
 */
package com.altalix.whom.util.extensions

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.pay.VPBProp

// The forms of FragmentExtensions.kt that take the screen first (`f(this, …)`).

fun callAnchor(fragment: BaseFragment<*>, anchorInfo: AnchorInfo, @IdRes currentDestination: Int) =
    fragment.callAnchor(anchorInfo, currentDestination)

/**
 * The fetch runs in the fragment's lifecycleScope while the loading indicator shows; if it returns
 * a null anchor, nothing further happens.
 */
fun callAnchorById(fragment: BaseFragment<*>, userId: String, @IdRes currentDestination: Int) =
    fragment.callAnchorById(userId, currentDestination)

/**
 * A balance of 0 means the wallet balance from UserSession is used. giveUp runs when the coins
 * reach fansSub: with fansSub 50, 80 coins runs giveUp and 30 coins opens the coin offer.
 */
fun checkInsufficientCoins(
    fragment: BaseFragment<*>,
    fansSub: Int,
    balance: Int = 0,
    use: () -> Unit = InsufficientCoinsNoOp1,
    giveUp: () -> Unit = InsufficientCoinsNoOp2,
) = fragment.checkInsufficientCoins(fansSub, balance, use, giveUp)

/**
 * With isReport true it pops back to R.id.moment_fragment; if that destination is not on the
 * stack, or isReport is false, it pops one entry.
 */
fun navigateBack(fragment: BaseFragment<*>, isReport: Boolean) = fragment.navigateBack(isReport)

fun navigateOrPopBack(fragment: BaseFragment<*>, @IdRes target: Int, @IdRes current: Int, directions: NavDirections) =
    fragment.navigateOrPopBack(target, current, directions)

/** The coin store from a call, where a voucher may be spent. */
fun gotoVoucher(fragment: BaseFragment<*>, from: String, autoUse: Boolean) =
    fragment.navigateFromHere(GlobalDirections.voucherDirections(from, autoUse))

/**
 * Runs block if UserSession.hasFreeMessage() is true; otherwise it opens the VIP offer on benefit
 * index 1 with source "FreeMessage".
 */
fun runIfFreeMessageAvailable(fragment: BaseFragment<*>, block: () -> Unit) = fragment.runIfFreeMessageAvailable(block)

/**
 * The coin check is for gift.gemsPrice × num, so three gifts of 20 coins need 60. Nothing is sent
 * while the fragment has no MainActivity.
 */
fun sendGift(
    fragment: BaseFragment<*>,
    targetUserId: String,
    targetUserName: String,
    channelId: String,
    gift: VPBProp,
    num: Int = 1,
    onSent: () -> Unit = SendGiftNoOp,
) = fragment.sendGift(targetUserId, targetUserName, channelId, gift, num, onSent)

/** A gift in a call with no channel of its own (the robot call). */
fun sendGift(
    fragment: BaseFragment<*>,
    friendId: String,
    friendName: String,
    anchorAvatar: String,
    giftCount: Int,
    vpbProp: VPBProp,
    freeMessageBlock: () -> Unit,
) = fragment.sendGift(friendId, friendName, "", vpbProp, giftCount, freeMessageBlock)
