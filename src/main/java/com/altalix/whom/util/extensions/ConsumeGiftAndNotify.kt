/*
 * Sends a gift through the shared view model. Only if the server accepts it does this deduct gems
 * locally, refresh the wallet, play the gift animation and call onSendSuccess. On failure it shows
 * a toast and stops.
 */
package com.altalix.whom.util.extensions

import app.live.gift.UserSession
import app.ui.showShortToast
import com.altalix.whom.R
import com.altalix.whom.data.model.pay.VPBProp
import com.altalix.whom.ui.MainActivity

internal suspend fun consumeGiftAndNotify(
    activity: MainActivity,
    channelId: String,
    toUserId: String,
    vpbProp: VPBProp,
    count: Int,
    toUserName: String,
    onSendSuccess: () -> Unit,
) {
    val ok = activity.sharedViewModel.consumeGift(channelId, toUserId, vpbProp, count)
    if (!ok) {
        showShortToast(activity, R.string.gift_send_failed)
        return
    }
    // The total cost is unit price times count, so 50 gems × 3 = 150. It is spent only after
    // consumeGift returned true.
    UserSession.spendGems(vpbProp.gemsPrice * count)
    activity.sharedViewModel.fetchUserWallet()

    val currentUser = UserSession.user
    activity.playGiftAnimation(currentUser.userName, toUserName, vpbProp)

    onSendSuccess()
}
