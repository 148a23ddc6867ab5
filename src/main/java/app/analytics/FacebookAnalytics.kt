/*
 * Sends user identity and purchase events to Facebook app events. One logger is created from the
 * app context when the object is first used and is reused for every purchase. Before logging,
 * trackPurchase scales the price by PrefsStore.facebookTimes and formats it with at most two
 * decimals. A failure while building or logging the event is logged with Timber and the purchase
 * is dropped.
 */
package app.analytics

import com.facebook.appevents.AppEventsLogger
import android.os.Bundle
import app.live.prefs.PrefsStore
import com.blankj.utilcode.util.Utils
import com.altalix.whom.preferences.facebookTimes
import com.altalix.whom.preferences.userEmail
import timber.log.Timber
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

object FacebookAnalytics {
    private val logger = AppEventsLogger.newLogger(Utils.getApp())

    fun identifyUser(userId: String, userName: String, gender: Int, country: String?) {
        AppEventsLogger.setUserID(userId)
        // Gender 2 maps to "f" and any other value to "m"; the email comes from PrefsStore, not
        // from the arguments.
        AppEventsLogger.setUserData(PrefsStore.userEmail, userName, "", "", "", if (gender == 2) "f" else "m", "", "", "", country)
    }

    /**
     * For example, price 10.0 with facebookTimes 1.5 gives 15.0, formatted as "15" because "#"
     * drops trailing zero decimals.
     */
    private fun formatConvertedPrice(price: Double) = (price * PrefsStore.facebookTimes).formatPrice()

    private fun Double.formatPrice() = try {
        // US symbols keep the decimal separator a dot, which the BigDecimal constructor needs when
        // it parses the string.
        DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(this)
    } catch (e: Exception) {
        this.toString()
    }

    fun trackPurchase(paymentChannel: String?, contentId: String?, contentType: String?, price: Double, currency: String?, cycle: String?) {
        try {
            val params = Bundle().apply {
                putString("fb_payment_channel", paymentChannel)
                putString("fb_market_code", "google")
                putString("fb_content_id", contentId)
                putString("fb_content_type", contentType)
            }
            // Currency.getInstance throws on a null or unknown currency code; the catch below then
            // skips the purchase.
            logger.logPurchase(BigDecimal(formatConvertedPrice(price)), Currency.getInstance(currency), params)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
