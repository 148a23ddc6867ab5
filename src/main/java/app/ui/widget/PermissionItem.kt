package app.ui.widget

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import u2db0.u2dd8.u2d4b.u2d4b.u2ddd

class PermissionItem(var titleResId: Int, var iconResId: Int, var permission: String) {
    var granted = false

    /**
     * granted holds the state at construction and does not update by itself; call checkPermission
     * to refresh it.
     */
    init {
        val context: Context = u2ddd.ⵋ()
        granted = checkPermission(context)
    }

    fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
