/*
 * Checks the app's start-up under Robolectric with the ApiServer running: App's initializers, the
 * activity theme, and where MainActivity's navigation goes from Splash (homeNavHostFragment)
 * depending on the stored token. launch records each destination the global NavHostFragment's
 * controller passes through, and drives the main looper until the controller has left Splash.
 * Teardown logs out of IMKit and waits for that before stopping the server, so no IM session
 * carries into the next test.
 */
package com.altalix.whom.ui

import android.os.Looper
import android.util.TypedValue
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.App
import com.altalix.whom.R
import com.altalix.whom.preferences.setToken
import com.facebook.drawee.backends.pipeline.Fresco
import com.live.message.IMKit
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.api.ApiServer

/** The program's start: App's initializers, MainActivity through Splash to Login or, with a session, Main. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var api: ApiServer

    @Before
    fun standIn() {
        api = ApiServer.start()
    }

    @After
    fun stop() {
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 30 s of wall time and returns without error on timeout, so the caller's
        // assertion is what fails.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs whatever is due on the main looper, checks done, then calls
            // runMainLooperFor(50) before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            runMainLooperFor(50)
        }
    }

    /** Launches MainActivity and returns the destinations it went through once it has left Splash. */
    private fun launch(): List<Int> {
        // Only created here: the listener goes on once the NavHostFragment exists and before start
        // and resume, so Splash is the first id recorded.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val seen = mutableListOf<Int>()
        (activity.get().supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        activity.start().resume().visible()
        // seen.last() throws if nothing has been recorded yet; the wait ends once the latest
        // destination is not Splash.
        idleUntil { seen.last() != R.id.homeNavHostFragment }
        return seen
    }

    @Test
    fun appInitializesAndMainActivityStartsAtSplash() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // App.appContext is the same instance Robolectric created as the application.
        assertSame(app, App.appContext)
        assertTrue(Fresco.hasBeenInitialized())
        // Splash comes first on every launch.
        assertEquals(R.id.homeNavHostFragment, launch().first())
    }

    @Test
    fun mainActivityWearsTheAppTheme() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val value = TypedValue()
        // resolveAttribute is false if the theme has no colorPrimary; the resolved color must
        // equal the colorPrimary resource.
        assertTrue(activity.theme.resolveAttribute(R.attr.colorPrimary, value, true))
        assertEquals(activity.getColor(R.color.colorPrimary), value.data)
    }

    @Test
    fun withoutTokenSplashGoesToLogin() {
        // With no token stored, the route is Splash then Login and nothing else.
        assertEquals(listOf(R.id.homeNavHostFragment, R.id.loginFragment), launch())
    }

    @Test
    fun refusedStoredTokenGoesToLogin() {
        // A token the server refuses leads to Login, just as no token does.
        PrefsStore.setToken("expired-token")
        assertEquals(listOf(R.id.homeNavHostFragment, R.id.loginFragment), launch())
    }

    @Test
    fun storedSessionResumesToMain() {
        // A real login gives a token the server accepts, so Splash goes on to the moments screen
        // and IMKit logs in after it.
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        assertEquals(listOf(R.id.homeNavHostFragment, R.id.moment_fragment), launch())
        idleUntil { IMKit.isLogged() }
        assertTrue(IMKit.isLogged())
    }
}
