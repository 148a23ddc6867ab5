package com.altalix.whom.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.nav.directions.GlobalDirections
import app.analytics.ResolutionHelper
import app.live.gift.ToastUtils2
import app.live.prefs.PrefsStore
import app.share.text.util.ShareTextHelper
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.getHasPurchaseRewardOrExpired2
import com.altalix.whom.ui.customviews.TabType
import com.altalix.whom.util.extensions.getCurrentBaseFragment
import com.altalix.whom.util.extensions.showReward
import com.altalix.whom.util.extensions.startGarriMex
import kotlin.system.exitProcess

/**
 * Dispatch deep link [uri] on this activity.
 */
fun MainActivity.dispatcherDeepLink(uri: Uri) {
    when (uri.scheme + "://" + uri.authority) {
        "dojo://view_anchor_detail" -> {
            uri.getQueryParameter("id")?.let {
                controller.navigate(GlobalDirections.gotoAnchorDetail(it))
            }
        }
        "dojo://com.altalix.whom" -> {
            // Only this key checks the path. Any path other than "/conversationlist" does nothing.
            if (uri.path == "/conversationlist") {
                sharedViewModel.tabIndexLiveData.value = TabType.MESSAGE
            }
        }
        "dojo://share" -> {
            val title = uri.getQueryParameter("title")
            val content = uri.getQueryParameter("content")
            // Non-empty content wins. With content "" and title "Hi", the text is built from "Hi".
            startActivity(Intent
                .createChooser(
                    ShareTextHelper
                        .buildShareText(
                            if (content.isNullOrEmpty().not()) content else title
                        ), null)
            )
        }
        "dojo://open_third_part" -> {
            uri.getQueryParameter("uri")?.let { link ->
                ToastUtils2.openUrl(this, link)
            }
        }
        "dojo://recharge",
        "dojo://first_recharge" -> {
            // When this helper returns false, both recharge keys show the reward instead of
            // opening the recharge page.
            if (PrefsStore.getHasPurchaseRewardOrExpired2().not()) {
                getCurrentBaseFragment()?.showReward()
                return
            }
            uri.getQueryParameter("productId")
            controller.navigate(GlobalDirections.gotoRechargePage())
        }
        "dojo://browser" -> {
            val url = uri.getQueryParameter("url")
            val title = uri.getQueryParameter("title") ?: ""
            // An absent or empty url stops here, while an absent title is passed as "".
            if (url.isNullOrEmpty()) {
                return
            }
            controller.navigate(
                GlobalDirections.gotoBrowser(
                    url = url,
                    title = title
                )
            )
        }
        "dojo://reward" -> {
            // The parsed count is not used
            uri.getQueryParameter("count")
                ?.toIntOrNull()

            getCurrentBaseFragment()?.showReward()
        }
        "dojo://direct_recharge" -> {
            uri.getQueryParameter("productId")?.let { productId ->
                lifecycleScope.launchWhenStarted {
                    AppDatabase.getInstance().iabSkuDao()
                        .getByProductId(productId)?.let {
                            purchaseProduct(it)
                        }
                }
            }
        }
        "dojo://subscription" -> {
            controller.navigate(GlobalDirections.gotoSubscription())
        }
        "dojo://customer_service" -> {
            startGarriMex()
        }
        "dojo://check_update" -> {
            ResolutionHelper.requestResolution(this)
        }

        "dojo://open" -> {
        }
        "dojo://logout" -> {
            sharedViewModel.logout()
        }
        "dojo://exit" -> {
            // Ends the whole process at once with status 0.
            exitProcess(0)
        }
        else -> {
        }
    }
}
