package app.base.util

import android.content.pm.ApplicationInfo

/** The app's metadata, read from the package manager. */
object AppInfo {

    private var name: String? = null

    var versionName: String = ""
        private set

    init {
        reload()
    }

    /** Reads the metadata again (after the process was restored). */
    fun reload() {
        val ctx = AppContext.get()
        name = ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
        versionName = runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull() ?: ""
    }

    fun getPackageName(): String = AppContext.get().packageName

    /** The id of the app on the store (its package name). */
    fun getAppId(): String = getPackageName()

    fun getAppName(): String = name ?: ""

    fun getName(): String = getAppName()

    fun isDebug(): Boolean = AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The namespace of the app's download manager. */
    fun getNamespace(): String = getPackageName() + ".download"
}
