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
 * Set for every test in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ShadowHostInstrumentation : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        V2TIMManager.reset()
        listOf("context", "instance").forEach { AppDatabase::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        app.onCreate()
    }
}
