package com.altalix.whom.ui.main

import androidx.test.core.app.ApplicationProvider
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.garriMexAppId
import com.altalix.whom.preferences.googleRatingAppShowTime
import com.altalix.whom.preferences.ratingShowTime
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.dialog.RatingDialog
import com.altalix.whom.util.extensions.appRating
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen once it opens, analytics events and the rate-the-app prompt. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own host and server.
     */
    private val host = MainHost()

    @After
    fun stop() = host.stop()

    @Test
    fun mainFetchesTheConfig() {
        host.launchMain()
        // Both config results arrive in the background; idleUntil returns false after 30 seconds,
        // and the assertions below report what is missing.
        host.idleUntil { UserSession.iabSkus.isNotEmpty() && PrefsStore.garriMexAppId.isNotEmpty() }
        assertTrue(UserSession.iabSkus.map { it.productId }.containsAll(listOf("coins_100", "coins_600", "coins_1300", "vip_month")))
        assertEquals("local_app", PrefsStore.garriMexAppId)
        // The tab config is kept as JSON text in Room's key-value table, so a substring picks out
        // the es tab.
        val tabs = runBlocking { AppDatabase.getInstance().keyValueDao().getValue("tab_config") }
        assertTrue(tabs.orEmpty().contains("\"key\":\"es\""))
    }

    @Test
    fun loginClickReachesTheEventLog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No host.signIn() here: the test waits for the login screen before tapping.
        host.idleUntil { activity.controller.currentDestination?.id == R.id.loginFragment }
        activity.findViewById<android.view.View>(R.id.tvIdLogin).performClick()
        // idleUntil's result is asserted: false means no event reached the server within 30
        // seconds.
        assertTrue(host.idleUntil { host.api.events.isNotEmpty() })
        val event = host.api.events.first()
        assertEquals("analytics.service.example:8080", event.get("host").asString)
        assertEquals("/log/r/event/one", event.get("path").asString)
        val fields = event.getAsJsonObject("fields")
        assertEquals("onClickLogin", fields.get("event_name").asString)
        assertEquals(ApplicationProvider.getApplicationContext<App>().packageName, fields.get("package_name").asString)
    }

    @Test
    fun ownRatingDialogIsOfferedOnce() {
        val activity = host.launchMain()
        activity.appRating(days = 10)
        host.idleUntil { activity.supportFragmentManager.findFragmentByTag("RatingDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("RatingDialog") as RatingDialog
        assertTrue(PrefsStore.ratingShowTime > 0)
        dialog.dismiss()
        host.idleUntil { activity.supportFragmentManager.findFragmentByTag("RatingDialog") == null }
        activity.appRating(days = 10)
        // A condition that is already true ends after one round, so the second appRating call's
        // posted work runs once before the check.
        host.idleUntil { true }
        assertNull(activity.supportFragmentManager.findFragmentByTag("RatingDialog"))
    }

    @Test
    fun playReviewWithoutPlayStoreShowsAnErrorAndCountsNothing() {
        val activity = host.launchMain()
        // A device without the Play Store: its review service can't be bound.
        shadowOf(activity.application).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
        activity.appRating(showInitialDialog = true)
        host.idleUntil { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getLatestToast())
        // With the review service unbindable, the Google rating time stays 0.
        assertEquals(0L, PrefsStore.googleRatingAppShowTime)
    }
}
