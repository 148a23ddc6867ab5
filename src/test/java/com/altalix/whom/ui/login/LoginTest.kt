/*
 * Drives MainActivity under Robolectric against an ApiServer started before each test and stopped
 * after it, checking each way of signing in and what a session does next. launch() builds the
 * activity, records each navigation destination in at, and waits until the start screen is left.
 * click() and idleUntil() then advance the main looper while background work answers. Provider
 * tests take the intent the app started for result and hand back a built answer through
 * receiveResult, while ID tests type into the form.
 */
package com.altalix.whom.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.preferences.getToken2
import com.altalix.whom.ui.MainActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.live.message.IMKit
import host.runMainLooperFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import servers.api.ApiServer

/** Sign-in: Facebook and Google through Firebase to the API, ID and password, the session's IM login and heartbeat. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    /**
     * Id of the latest destination the nav controller reported; 0 until the first report, and
     * polled by launch() and the tests.
     */
    private var at = 0

    @Before
    fun standIn() {
        api = ApiServer.start()
    }

    @After
    fun stop() {
        IMKit.logout()
        // Waits for the IM logout before api.stop(); idleUntil gives up after 30 seconds without
        // failing the test.
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    /**
     * Polls done for up to 30 seconds of wall time, each round running the main looper's due tasks
     * before checking; it returns nothing on timeout, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            runMainLooperFor(50)
        }
    }

    /** Launches MainActivity and waits until it has left Splash. */
    private fun launch() {
        // Only created here: the listener is attached before start() and resume(), so destination
        // changes from then on reach at.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> at = destination.id }
        controller.start().resume().visible()
        // homeNavHostFragment counts as the start screen: the wait ends at the first other
        // destination, such as loginFragment.
        idleUntil { at != 0 && at != R.id.homeNavHostFragment }
    }

    private fun click(id: Int) {
        activity.window.decorView.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signInWithId(id: String, password: String) {
        launch()
        // The policy is agreed first, because withoutThePolicyNoSignInOpens shows the other
        // buttons open nothing otherwise.
        click(R.id.ivAgreeLogin)
        click(R.id.tvIdLogin)
        activity.window.decorView.findViewById<EditText>(R.id.etUserId).setText(id)
        activity.window.decorView.findViewById<EditText>(R.id.etPassword).setText(password)
        click(R.id.btnLogin)
    }

    /** Taps the provider's [button] with the policy agreed: the provider's sign-in [screen] is started; returns its intent. */
    private fun providerScreen(button: Int, screen: Class<out Activity>): Intent {
        launch()
        click(R.id.ivAgreeLogin)
        click(button)
        // Robolectric records activities started for result; this takes the next recorded one, and
        // reading .intent fails with a null pointer if none was started.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(screen.name, started.component!!.className)
        return started
    }

    /** Hands the provider's [answer] back to the app as Android does; the app comes to Main. */
    private fun answer(started: Intent, answer: Intent) {
        // The result is matched to the activity started for result with this intent, so the app's
        // result handler gets it with RESULT_OK.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer)
        // Main is the moment_fragment destination; the assertion below fails if 30 seconds pass
        // first.
        idleUntil { at == R.id.moment_fragment }
        assertEquals(R.id.moment_fragment, at)
    }

    @Test
    fun facebookAnswerSignsInThroughFirebaseToMain() {
        val started = providerScreen(R.id.tvFacebookLogin, FacebookActivity::class.java)

        // Facebook's answer: a token for the request that its screen was given.
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1", listOf("email", "public_profile"),
            null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        // createTokenResult wraps the request and the token as a success, under the key the login
        // fragment reads its result from.
        answer(started, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        // first() takes the profile flow's first value, and !! fails the test if that value is
        // null.
        val me = runBlocking { AppRepositories.accountRepository.fetchUserProfile().first() }!!
        // A new account made for the Facebook user: the seed's ids stay below 30001.
        assertTrue(me.userId.toInt() > 30000)
    }

    @Test
    fun googleAnswerSignsInThroughFirebaseToMain() {
        val started = providerScreen(R.id.tvGoogleLogin, SignInHubActivity::class.java)

        // Google's answer, as its sign-in screen returns it: the account (zab reads the library's stored form), with an ID token.
        val expiry = System.currentTimeMillis() / 1000 + 3600
        // exp is in seconds: a clock of 1_700_000_000_000 ms gives 1_700_000_000 + 3600 =
        // 1_700_003_600.
        val claims = JSONObject().put("sub", "g-user-1").put("name", "Gina").put("email", "gina@example.com").put("exp", expiry)
        val b64 = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        // Three dot-separated parts with the claims in the middle, so the token has the JWT shape.
        val idToken = "e30." + Base64.encodeToString(claims.toString().toByteArray(), b64) + ".sig"
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "g-user-1").put("tokenId", idToken)
            .put("email", "gina@example.com").put("expirationTime", expiry).put("obfuscatedIdentifier", "g-user-1")
            .put("grantedScopes", JSONArray()).toString())
        answer(started, Intent().putExtra("googleSignInAccount", account))
    }

    @Test
    fun idAndPasswordSignInOpensMain() {
        signInWithId("tester", "secret")
        idleUntil { at == R.id.moment_fragment }
        assertEquals(R.id.moment_fragment, at)
        assertTrue(PrefsStore.getToken2().isNotEmpty())
    }

    @Test
    fun signedInSessionLogsIntoImAndBeats() {
        signInWithId("tester", "secret")
        // The IM login follows the sign-in on its own, so it is awaited.
        idleUntil { IMKit.isLogged() }
        assertTrue(IMKit.isLogged())
        // The seeded tester has no state until a heartbeat says it is online (1).
        val state = { runBlocking { AppRepositories.accountRepository.fetchUserProfile().first() }!!.state }
        idleUntil { state() == 1 }
        assertEquals(1, state())
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheServersMessage() {
        signInWithId("tester", "wrong")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, at)
        assertTrue(PrefsStore.getToken2().isEmpty())
    }

    @Test
    fun withoutThePolicyNoSignInOpens() {
        launch()
        // Neither tap has the policy agreed: the ID form must not open and no provider screen may
        // start.
        click(R.id.tvIdLogin)
        click(R.id.tvFacebookLogin)
        assertNull(activity.window.decorView.findViewById(R.id.etUserId))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
