/*
 * Finds which of the chosen permissions are missing, asks the system only for those, and reports
 * through RequestCallback. Call init, then permissions, then request, because request reads the
 * array that permissions stored. On a ComponentActivity the request goes through the activity
 * result registry under a fresh key. The answer is then judged by checking each permission again,
 * not by the system's result map.
 */
package common.permission.request

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/** Asks for runtime permissions from an activity and reports granted and denied ones. */
class PermissionRequester private constructor(private val activity: Activity) {

    private var permissions: Array<out String> = emptyArray()

    fun permissions(permissions: Array<out String>): PermissionRequester {
        this.permissions = permissions
        return this
    }

    fun request(callback: RequestCallback) {
        val missing = permissions.filter { !isGranted(it) }
        if (missing.isEmpty()) {
            // With nothing missing, an empty array included, onResult runs at once with allGranted
            // true and onDenied is not called.
            callback.onResult(permissions.toList(), true)
            return
        }
        val host = activity as? ComponentActivity
        if (host == null) {
            // Without a ComponentActivity the system dialog is shown with request code 0, and this
            // callback is not called.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
            return
        }
        // The counter gives each request its own key, so two requests never share a registration.
        val key = "permission_request_" + seq.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // A registration made without a lifecycle owner stays until it is unregistered, so the
        // callback removes it; launcher is a var because the lambda refers to it before the
        // assignment.
        launcher = host.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            report(callback)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun report(callback: RequestCallback) {
        val granted = permissions.filter { isGranted(it) }
        val denied = permissions.filter { !isGranted(it) }
        callback.onResult(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            // True when any denied permission no longer shows a rationale.
            val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback.onDenied(denied, never)
        }
    }

    private fun isGranted(p: String) = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED

    companion object {
        private val seq = AtomicInteger()

        fun init(activity: Activity) = PermissionRequester(activity)

        /** Opens the app's page in the system settings. */
        fun startAppSettings(activity: Activity) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
