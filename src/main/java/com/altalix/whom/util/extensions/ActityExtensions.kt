/*
 * Extension functions on MainActivity cover rating prompts, chat-service startup, fragment lookup
 * and an activity liveness check. appRating reads stored timestamps and a counter in PrefsStore to
 * pick either the app's own RatingDialog or the Play in-app review flow. Each path records its
 * show time there, which blocks later calls. startGarriMex needs profile and wallet values already
 * loaded in sharedViewModel and sets its loading flag while initialising.
 */
package com.altalix.whom.util.extensions

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import app.live.gift.ToastUtils2
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.analytics.GarriMexManager
import com.altalix.whom.R
import com.altalix.whom.base.BaseFragment
import com.altalix.whom.data.model.config.GarriMexConfig
import com.altalix.whom.preferences.googleRatingAppShowTime
import com.altalix.whom.preferences.googleRatingInAppShowCount
import com.altalix.whom.preferences.ratingShowTime
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.dialog.RatingDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import app.live.gift.TimeUtils

/**
 * A days value of 30 or less may open the app dialog, and 50 or more, or showInitialDialog, may
 * open the Play review; 31 to 49 with showInitialDialog false shows nothing.
 */
fun MainActivity.appRating(
    days: Long? = null, showInitialDialog: Boolean = false, onComplete: () -> Unit = {}
) {
    if (days != null && days <= 30) {
        // Only when neither prompt has ever been shown; ratingShowTime is set by showRatingDialog.
        if (PrefsStore.ratingShowTime == 0L && !TimeUtils.isSet(PrefsStore.googleRatingAppShowTime)) {
            showRatingDialog(onComplete)
        }
    } else if ((days != null && days >= 50) || showInitialDialog) {
        if (!TimeUtils.isSet(PrefsStore.ratingShowTime)) {
            if (PrefsStore.googleRatingAppShowTime == 0L) {
                showGoogleInAppRatingPopup(onComplete)
            } else if (PrefsStore.googleRatingInAppShowCount < 3) {
                // A repeat review needs a week's gap in milliseconds (604,800,000) and fewer than
                // three earlier successful requests.
                if (System.currentTimeMillis() - PrefsStore.googleRatingAppShowTime >= 24 * 60 * 60 * 1000L * 7) {
                    showGoogleInAppRatingPopup(onComplete)
                }
            }
        }
    }
}

private fun MainActivity.showGoogleInAppRatingPopup(onComplete: () -> Unit) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    // Time and count are saved only on a successful request, so a failure shows an error toast and
    // leaves the limits unchanged.
    request.addOnCompleteListener { task: Task<ReviewInfo> ->
        if (task.isSuccessful) {
            PrefsStore.googleRatingAppShowTime = System.currentTimeMillis()
            PrefsStore.googleRatingInAppShowCount = PrefsStore.googleRatingInAppShowCount + 1

            // We got the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                onComplete()
            }
        } else {
            ToastUtils2.showErrorToast(this)
        }
    }
}

fun MainActivity.startGarriMex() {
    val user = sharedViewModel.userProfileLiveData.value
    val userWallet = sharedViewModel.userWalletLiveData.value
    // Nothing happens if either value is still null.
    if (user != null && userWallet != null) {
        sharedViewModel.setLoading(true)
        GarriMexManager.getInstance().initAndListen(
            this,
            GarriMexConfig.ofAppPreference(),
            user.userId,
            user.userName,
            object : GarriMexManager.GarriMexCallback {
                // Login runs whatever the success flag is.
                override fun onResult(success: Boolean) {
                    sharedViewModel.setLoading(false)
                    GarriMexManager.getInstance().login(UserSession.user)
                }

                override fun onMessageCountChanged(count: Long) {}
            },
        )
    }
}

private fun MainActivity.showRatingDialog(onComplete: () -> Unit) {
    // Stamped before showing, so the days path never offers this dialog again.
    PrefsStore.ratingShowTime = System.currentTimeMillis()
    RatingDialog().apply {
        show(supportFragmentManager, "RatingDialog")
    }.setOnDismissListener {
        onComplete()
    }

}

/**
 * Returns the first BaseFragment among the NavHostFragment's children, or null when the container
 * holds no NavHostFragment or no such child.
 */
fun MainActivity.getCurrentBaseFragment(): BaseFragment<*>? {
    (supportFragmentManager.findFragmentById(R.id.global_container) as? NavHostFragment)?.apply {
        childFragmentManager?.fragments?.forEach {
            if (it is BaseFragment<*>) {
                return it
            }
        }
    }
    return null
}

/**
 * False for a null, destroyed or finishing activity.
 */
fun Activity?.isActivityAlive(): Boolean {
    return this != null && !this.isDestroyed && !this.isFinishing
}
