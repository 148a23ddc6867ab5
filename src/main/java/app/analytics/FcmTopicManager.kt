/*
 * Connects Firebase Cloud Messaging to the app's user data. fetchFcmToken requests the
 * registration token asynchronously, and onTokenFetched calls the listener only when the task
 * succeeded; a failure is logged and the listener is never called. sendPushToken forwards a
 * non-null token to IMSdk. subscribeWalletTopics subscribes to three topics built from the
 * wallet's VIP and paid state, and subscribeCountryTopics subscribes to the user's country and
 * original country codes when they are present. Each subscription attaches a completion callback
 * that only logs.
 */
package app.analytics

import com.altalix.whom.data.model.user.User
import com.altalix.whom.data.model.user.UserAccount
import com.altalix.whom.sdk.IMSdk
import com.altalix.whom.util.HeaderUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

object FcmTopicManager {
    fun sendPushToken(pushToken: String?) {
        pushToken?.let {
            IMSdk.getInstance().updateUserToken(it)
        }
    }

    fun fetchFcmToken(listener: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { onTokenFetched(listener, it) }
    }

    fun onTokenFetched(listener: (String) -> Unit, task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.d("Fetching FCM registration token failed")
            Timber.e(task.exception)
            return
        }
        // The result is read only after the success check, so the listener receives the token of a
        // successful fetch.
        listener(task.result)
    }

    fun subscribeWalletTopics(wallet: UserAccount) {
        // Only vipStatus 1 selects "vip"; any other value selects "noVip".
        FirebaseMessaging.getInstance().subscribeToTopic(if (wallet.vipStatus == 1) "vip" else "noVip").addOnCompleteListener(::onVipTopicSubscribed)
        FirebaseMessaging.getInstance().subscribeToTopic(if (wallet.isPaid) "paid" else "noPaid").addOnCompleteListener(::onPaidTopicSubscribed)
        // The language is joined directly to the paid topic, for example language "en" and a paid
        // wallet give "enpaid".
        FirebaseMessaging.getInstance().subscribeToTopic(HeaderUtil.getLanguage() + if (wallet.isPaid) "paid" else "noPaid").addOnCompleteListener(::onHeaderTopicSubscribed)
    }

    fun subscribeCountryTopics(user: User) {
        // A null country or original country code skips that subscription, so zero, one or two
        // topics may be added.
        user.country?.let {
            FirebaseMessaging.getInstance().subscribeToTopic(it).addOnCompleteListener(::onCountryTopicSubscribed)
        }
        user.originalCountryCode?.let {
            FirebaseMessaging.getInstance().subscribeToTopic(it).addOnCompleteListener(::onOriginalCountrySubscribed)
        }
    }

    fun onCountryTopicSubscribed(task: Task<*>) {
        Timber.d("subscribeToTopic Successed")
    }

    fun onHeaderTopicSubscribed(task: Task<*>) {
        Timber.d("subscribeChanelToTopic Successed")
    }

    fun onOriginalCountrySubscribed(task: Task<*>) {
        Timber.d("subscribeToTopic Successed")
    }

    fun onVipTopicSubscribed(task: Task<*>) {
        Timber.d("subscribeToTopic Successed")
    }

    fun onPaidTopicSubscribed(task: Task<*>) {
        Timber.d("subscribeChanelToTopic Successed")
    }
}
