package host

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's part that Robolectric leaves out (robolectric/robolectric#8461): Android creates the
 * manifest's content providers (FirebaseInitProvider) before Application.onCreate.
 * Each test starts as a fresh install would: the IM server of the JVM (a stand-in) is empty, and
 * the IM database, which its singleton would keep from an earlier test (with that test's context), is new.
 * An uncaught exception is logged and ends the process, as Android does.
 * Set for every test in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ShadowHostInstrumentation : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        // A crash ends the process as on Android, which first logs it (Robolectric has no such handler).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            System.exit(10)
        }
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        V2TIMManager.reset()
        // This test's app from the start: a late write of the test before finds no database without a context.
        mapOf("context" to app, "instance" to null).forEach { (field, value) ->
            AppDatabase::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
        app.onCreate()
    }
}
