/*
 * Shows ReportDialog through showReportDialog over the signed-in MainActivity. It checks the
 * dialog's ID line, picks the third reason, sends the report, and then checks the callback, the
 * dismissal and the report the server received. idleUntil polls the main looper, and teardown
 * clears the app database and the IM blacklist so that the block left by the report does not reach
 * later tests.
 */
package com.altalix.whom.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.util.extensions.getCurrentBaseFragment
import com.altalix.whom.util.extensions.showReportDialog
import com.live.message.IMKit
import com.tencent.imsdk.v2.V2TIMManager
import host.runMainLooperFor
import host.shows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.api.ApiServer

/** A dialog of ui/dialog over the running app: ReportDialog through showReportDialog shows, takes a reason and reports. */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    private lateinit var api: ApiServer

    @Before
    fun signIn() {
        api = ApiServer.start()
        // The token is stored before the activity is built in the test, so the app starts signed
        // in.
        PrefsStore.setToken(runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }.token)
    }

    @After
    fun stop() {
        IMKit.logout()
        // idleUntil returns without failing on timeout, so teardown carries on even if the logout
        // lags.
        idleUntil { !IMKit.isLogged() }
        api.stop()
        // The report blocked the anchor in the app's database and on the IM server, both of which outlive the test
        // in this JVM: undo both, so that later tests still chat with and call the anchor.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
        (V2TIMManager::class.java.getDeclaredField("blackLists").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Idles the looper fully, checks done, then runs runMainLooperFor(50), for up to 30 seconds of
     * wall clock. It never throws, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            runMainLooperFor(50)
        }
    }

    @Test
    fun reportDialogShowsTakesAReasonAndReports() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shows(activity, R.id.moment_fragment) }
        // Fetched from the server. The !! fails the test if the anchor is missing.
        val anchor = runBlocking { AppRepositories.anchorRepository.fetchAnchorFromRemote("510001") }!!
        var reported = false
        // The callback only flips reported, which the wait below watches.
        showReportDialog(activity.getCurrentBaseFragment()!!, anchor) { reported = true }
        // The dialog attaches later, so the test waits until its btnReport is in the decor view.
        idleUntil { activity.window.decorView.findViewById<View>(R.id.btnReport) != null }
        val decor = activity.window.decorView
        // The dialog's own card: my page also has a tvId.
        var card = decor.findViewById<View>(R.id.btnReport).parent as View
        // Climbs from the button's parent until a view contains tvId. That view is the dialog's
        // card and not the page behind it.
        while (card.findViewById<View>(R.id.tvId) == null) card = card.parent as View
        assertEquals("ID: 510001", card.findViewById<TextView>(R.id.tvId).text.toString())

        // The third reason is expected to reach the server as reasonid 2, which the last assertion
        // checks.
        decor.findViewById<View>(R.id.btnReportItem3).performClick()
        decor.findViewById<View>(R.id.btnReport).performClick()
        idleUntil { reported }
        assertTrue(reported)
        // Once the dialog has been dismissed, no btnReport remains anywhere in the decor view.
        assertNull(decor.findViewById(R.id.btnReport))
        assertEquals("510001", api.reports.single().get("uid").asString)
        assertEquals(2, api.reports.single().get("reasonid").asInt)
    }
}
