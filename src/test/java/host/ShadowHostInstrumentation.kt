package host

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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
 * An uncaught exception is logged and ends the process, as Android does. The view models of the
 * activities that the test before left (Robolectric keeps them) are cleared, so their work ends with it.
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
        // The app of the test before is gone: the view models of its activities, which Robolectric keeps, end their
        // work (each of its lists would load again at every change of the database that this test shares).
        fun clear(fragments: FragmentManager): Unit = fragments.fragments.forEach {
            clear(it.childFragmentManager)
            if (it.isAdded) it.viewModelStore.clear()
        }
        for (activity in activities) {
            (activity as? FragmentActivity)?.let { clear(it.supportFragmentManager) }
            (activity as? ComponentActivity)?.viewModelStore?.clear()
        }
        activities.clear()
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
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        app.onCreate()
    }

    companion object {
        /** The activities of the app that are not destroyed. */
        private val activities = mutableListOf<Activity>()
    }
}
