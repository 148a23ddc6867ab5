package app.ui.widget

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

class PermissionItem(var titleRes: Int, var iconRes: Int, var permission: String) {
    var isGranted = false

    /**
     * isGranted holds the state at construction and does not update by itself; call checkPermission
     * to refresh it.
     */
    init {
        val context: Context = Utils.getApp()
        isGranted = checkPermission(context)
    }

    fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
