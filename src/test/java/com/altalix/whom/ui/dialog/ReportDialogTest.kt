package com.altalix.whom.ui.dialog

import android.view.View
import android.widget.TextView
import app.live.core.di.AppRepositories
import com.altalix.whom.R
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.ui.main.MainHost
import com.altalix.whom.util.extensions.getCurrentBaseFragment
import com.altalix.whom.util.extensions.showReportDialog
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A dialog of ui/dialog over the running app (#9): ReportDialog through showReportDialog shows, takes a reason and reports. */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    private lateinit var host: MainHost

    @Before
    fun start() {
        host = MainHost()
    }

    @After
    fun stop() {
        host.stop()
        // The report blocked the anchor in the app's database and on the IM server, both of which outlive the test
        // in this JVM: undo both, so that later tests still chat with and call the anchor.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
        (V2TIMManager::class.java.getDeclaredField("blackLists").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun reportDialogShowsTakesAReasonAndReports() {
        val activity = host.launchMain()
        val anchor = runBlocking { AppRepositories.anchorRepository.fetchAnchorFromRemote("510001") }!!
        var reported = false
        showReportDialog(activity.getCurrentBaseFragment()!!, anchor) { reported = true }
        host.idleUntil { activity.window.decorView.findViewById<View>(R.id.btnReport) != null }
        val decor = activity.window.decorView
        // The dialog's own card: my page also has a tvId.
        var card = decor.findViewById<View>(R.id.btnReport).parent as View
        while (card.findViewById<View>(R.id.tvId) == null) card = card.parent as View
        assertEquals("ID: 510001", card.findViewById<TextView>(R.id.tvId).text.toString())

        decor.findViewById<View>(R.id.btnReportItem3).performClick()
        decor.findViewById<View>(R.id.btnReport).performClick()
        host.idleUntil { reported }
        assertTrue(reported)
        assertNull(decor.findViewById(R.id.btnReport))
        assertEquals("510001", host.api.reports.single().get("uid").asString)
        assertEquals(2, host.api.reports.single().get("reasonid").asInt)
    }
}
