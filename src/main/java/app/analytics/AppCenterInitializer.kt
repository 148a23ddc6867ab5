/*
 * Starts App Center with its Analytics and Crashes services; if start throws, the error is only
 * logged with Timber and does not propagate.
 */
package app.analytics

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import timber.log.Timber

object AppCenterInitializer {
    fun startAppCenter(application: Application) {
        try {
            AppCenter.start(application, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
