/*
 * Asks the Play store's update service for this app's update state. It launches the immediate
 * update flow over the given activity only when an update is available and the immediate type is
 * allowed. A failed query is logged and nothing else happens.
 */
package app.analytics

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import logging.core.Logger

/** Checks the store for a newer version of the app and starts its update flow. */
object ResolutionHelper {

    fun requestResolution(activity: Activity) {
        // A new manager is made on each call, so nothing is kept between checks.
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                }
            }
            .addOnFailureListener { Logger.logError(it) }
    }
}
