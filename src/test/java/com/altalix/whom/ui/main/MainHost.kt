package com.altalix.whom.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.core.di.AppRepositories
import app.live.prefs.PrefsStore
import com.altalix.whom.R
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.live.message.IMKit
import host.runMainLooperFor
import host.shows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import servers.api.ApiServer
import java.time.Duration

/** The app in its host for the main screen's tests: the API stand-in, a session of "tester", MainActivity. */
class MainHost {
    val api: ApiServer = ApiServer.start()

    fun signIn() {
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
    }

    private var activity: MainActivity? = null

    /** Leaves the app: its window is hidden again, or it would go on drawing in the tests after this one. */
    fun stop() {
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        activity?.window?.decorView?.viewRootImpl?.dispatchAppVisibility(false)
        shadowOf(Looper.getMainLooper()).idle()
        api.stop()
    }

    /** Runs the main looper, its clock [stepMs] on a step, while background threads work; [done] may throw while not yet. */
    fun idleUntil(stepMs: Long = 50, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (runCatching(done).getOrDefault(false)) return true
            runMainLooperFor(50)
        }
        return false
    }

    /**
     * MainActivity launched with the session, once it has reached Main. As on a device, frames come at the pace of
     * the clock (Robolectric's own move the clock on by a frame each, so a running animation races it), and the
     * window manager shows the app's window (Robolectric leaves it gone: drawables such as Lottie's stay paused).
     */
    fun launchMain(): MainActivity {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { this.activity = it }
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        ShadowChoreographer.setPaused(true)
        idleUntil { shows(activity, R.id.moment_fragment) }
        assertEquals(R.id.moment_fragment, activity.controller.currentDestination?.id)
        return activity
    }

    fun fragment(activity: MainActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    /** The shown views under [root] whose text is [text]. */
    fun withText(root: View, text: String): List<View> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }
}

/** What [read] finds on each row that the list lays out, scrolled into view one by one from the top as a user does. */
fun <T : Any> RecyclerView.drawn(read: (View) -> T?) = (0 until (adapter?.itemCount ?: 0)).asSequence().mapNotNull { i ->
    // Some frames, again while a late layout (a loaded picture) moves it away: the row is laid out and bound.
    (0 until 10).firstNotNullOfOrNull {
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        findViewHolderForAdapterPosition(i)?.itemView
    }?.let(read)
}
