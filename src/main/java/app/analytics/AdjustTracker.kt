/*
 * Sets up the Adjust attribution SDK and reports revenue events through it. initAdjust builds a
 * production config, registers this object's three callback methods on it, and only then starts
 * the SDK with Adjust.onCreate, so the callbacks are in place before any attribution or event
 * result arrives. onAttributionChanged keeps the latest attribution network in PrefsStore, while
 * the success and failure callbacks only log. trackRevenue builds one revenue event per call and
 * passes it to Adjust.trackEvent.
 */
package app.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.altalix.whom.preferences.network
import com.microsoft.appcenter.crashes.Crashes
import app.live.prefs.PrefsStore
import timber.log.Timber

object AdjustTracker {
    fun initAdjust(context: Context) {
        try {
            val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.VERBOSE)
            config.setOnAttributionChangedListener(::onAttributionChanged)
            config.setOnEventTrackingSucceededListener(::onEventSucceeded)
            config.setOnEventTrackingFailedListener(::onEventFailed)
            Adjust.onCreate(config)
        } catch (e: Throwable) {
            Timber.e(e)
            // Any throw during setup is reported to App Center Crashes as a handled error, so a
            // failed init does not crash startup.
            Crashes.trackError(e)
        }
    }

    fun onAttributionChanged(attribution: AdjustAttribution) {
        Timber.d("Attribution: %s", attribution.toString())
        // Each attribution change overwrites the stored network, so only the most recent value is
        // kept.
        PrefsStore.network = attribution.network
    }

    fun onEventFailed(eventFailureResponseData: AdjustEventFailure) {
        Timber.d("Event failure data: %s", eventFailureResponseData.toString())
    }

    fun onEventSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        Timber.d("Event success data: %s", eventSuccessResponseData.toString())
    }

    fun trackRevenue(amount: Double, quantity: Float, currency: String, orderId: String) {
        AdjustEvent("YOUR_ADJUST_EVENT_TOKEN").apply {
            // Revenue is the unit amount times quantity, for example 4.99 and 2 give 9.98 in the
            // given currency.
            setRevenue(amount * quantity, currency)
            setOrderId(orderId)
        }.let(Adjust::trackEvent)
    }
}
