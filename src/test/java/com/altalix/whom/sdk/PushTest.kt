/*
 * Drives the app's FCM service and MainActivity under Robolectric, with a new MainHost made before
 * each test and stopped after it. A push resolves the service that the manifest registers for the
 * MESSAGING_EVENT action, builds it with Robolectric and calls onMessageReceived on it directly.
 * Results are read from the shadow NotificationManager, the JobScheduler, the host's record of
 * device tokens, or the screen the navigation graph reaches. Link tests hand MainActivity either
 * the notification's saved intent or a VIEW intent, as a new intent to a running activity or as
 * its launch intent, and then wait for the anchor detail screen.
 */
package com.altalix.whom.sdk

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.altalix.whom.R
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.anchor.AnchorDetailFragment
import com.altalix.whom.ui.customviews.TabType
import com.altalix.whom.ui.main.MainHost
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import host.ShadowHostJobParameters
import host.ShadowHostJobScheduler
import host.shows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push and deep links: a data message becomes a notification, a new token reaches the server, the tap or a link opens the linked screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHostJobScheduler::class, ShadowHostJobParameters::class])
class PushTest {
    private lateinit var host: MainHost
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored list: every read asks the shadow again, so the polling lambdas below
     * see notifications posted after the test began.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun start() {
        host = MainHost()
    }

    @After
    fun stop() = host.stop()

    /** The service that the manifest names for FCM's messages, as Firebase finds it. */
    private fun messagingService(): FirebaseMessagingService {
        // Setting the package limits resolution to this app's own services; if nothing declares
        // the action, info is null and the next line throws a NullPointerException.
        val info = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // The class is loaded by name and cast without a check; create() runs the service's
        // onCreate, and every call builds a new instance.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
    }

    /**
     * Only a data payload is set, with no notification block, so whatever is shown comes from the
     * app's own handling of the data.
     */
    private fun push(data: Map<String, String>) =
        messagingService().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())

    /**
     * The data keys that one push carries: an id, the title asserted below, the flag asking for a
     * standard notification, and the uri of an anchor detail screen.
     */
    private val lucia = mapOf("id" to "p1", "title" to "Lucia is online", "show_standard_notification" to "true",
        "uri" to "dojo://view_anchor_detail?id=510001")

    @Test
    fun dataMessageShowsANotification() {
        push(lucia)
        // Polls until the shadow manager holds a notification; single() below then also fails if
        // more than one was posted.
        host.idleUntil { notifications.isNotEmpty() }
        assertEquals("Lucia is online", notifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Android 12+ refuses a PendingIntent that names neither mutability (targetSdk 31 and up).
        assertTrue(shadowOf(notifications.single().contentIntent).isImmutable)
    }

    @Test
    fun messageWithoutDataShowsNothing() {
        // An empty data map is the edge case: after one idle of the main looper, neither a
        // scheduled job nor a notification may exist.
        push(emptyMap())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSystemService(JobScheduler::class.java).allPendingJobs.isEmpty() && notifications.isEmpty())
    }

    @Test
    fun newTokenIsSentToTheServer() {
        // Signs in before the token arrives, so the upload has an account to attach the token to.
        host.signIn()
        messagingService().onNewToken("fcm-token-1")
        // The server stores tokens by key; the wait ends once key "20001" holds this token.
        host.idleUntil { host.api.deviceTokens["20001"] == "fcm-token-1" }
        assertEquals("fcm-token-1", host.api.deviceTokens["20001"])
    }

    @Test
    fun tappingTheNotificationOpensTheLinkedAnchor() {
        host.signIn()
        // setup() takes the activity through create, start and resume, so the push below reaches
        // an app that is already running.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.idleUntil { shows(main.get(), R.id.moment_fragment) }
        push(lucia)
        host.idleUntil { notifications.isNotEmpty() }
        // newIntent delivers the tap's saved intent to the running activity as onNewIntent would
        // receive it, rather than launching a second one.
        main.newIntent(shadowOf(notifications.single().contentIntent).savedIntent)
        assertTrue(showsLucia(main.get()))
    }

    @Test
    fun linkOpensItsScreenOnAColdStart() {
        host.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dojo://view_anchor_detail?id=510001"))
        // Cold start: the link is the launch intent itself, with no activity running beforehand.
        assertTrue(showsLucia(Robolectric.buildActivity(MainActivity::class.java, link).setup().get()))
    }

    @Test
    fun conversationsLinkOpensTheMessagesTab() {
        host.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.idleUntil { shows(main.get(), R.id.moment_fragment) }
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dojo://com.altalix.whom/conversationlist")))
        // Assumes the pager's pages follow TabType's declaration order, since the expected item is
        // the enum's ordinal.
        assertTrue(host.idleUntil { main.get().findViewById<ViewPager2>(R.id.vp2Main).currentItem == TabType.MESSAGE.ordinal })
    }

    /** Whether [main] comes to the anchor screen with Lucia's name on it. */
    private fun showsLucia(main: MainActivity): Boolean {
        // The NavHostFragment in global_container owns the graph; its primary navigation fragment
        // is the destination currently shown.
        val nav = main.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment
        // The cast inside the condition throws while any other screen is on top; the method
        // returns whatever host.idleUntil gives back.
        return host.idleUntil {
            (nav.childFragmentManager.primaryNavigationFragment as AnchorDetailFragment).requireView().let { host.withText(it, "Lucia").isNotEmpty() }
        }
    }
}
