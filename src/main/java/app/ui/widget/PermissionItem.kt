package app.ui.widget

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

class PermissionItem(var titleResId: Int, var iconResId: Int, var permission: String) {
    var granted = false

    /**
     * granted holds the state at construction and does not update by itself; call checkPermission
     * to refresh it.
     */
    init {
        val context: Context = Utils.getApp()
        granted = checkPermission(context)
    }

    fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
