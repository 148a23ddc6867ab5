package com.altalix.whom

import android.Manifest
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.main.MainHost
import host.shows
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app from its start on a phone of 360 x 740 dp, walked by touch as a user does: sign-in, the main screen's
 * first dialogs and every tab. On each screen reached, each control that shows has a size and lies on the screen
 * (or in the part of its list or pager that shows), and each touch lands on the control that it is aimed at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-mdpi")
class WalkTest {
    private val host = MainHost()
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        activity.window.decorView.viewRootImpl?.dispatchAppVisibility(false)
        host.stop()
    }

    private val root: View get() = activity.window.decorView
    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
    private fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!

    private fun onScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && !it.isEmpty }
    private fun showing(id: Int) = root.findViewById<View>(id)?.let(::onScreen) == true

    /** The view that a touch at (x, y) goes to: the topmost shown, clickable one, as ViewGroup dispatches it. */
    private fun touched(view: View, x: Int, y: Int): View? {
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null
        if (view is ViewGroup) {
            (view.childCount - 1 downTo 0).sortedByDescending { view.getChildAt(it).z }
                .firstNotNullOfOrNull { touched(view.getChildAt(it), x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable }
    }

    /** Every shown control under [view] has a size and shows on the screen, but for those scrolled out of their list. */
    private fun checkControls(view: View, screen: String) {
        if (!view.isShown) return
        val scrolled = generateSequence(view.parent as? View) { it.parent as? View }
            .firstOrNull { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView }
            ?.let { list -> !Rect().let { view.getGlobalVisibleRect(it) && Rect().also(list::getGlobalVisibleRect).intersect(it) } } ?: false
        if (view.isClickable && !scrolled) {
            assertTrue("$screen: ${name(view)} is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
            assertTrue("$screen: ${name(view)} is off the screen", onScreen(view))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) checkControls(view.getChildAt(i), screen)
    }

    /** A finger's tap on the middle of [view]: it must land on [view] itself. */
    private fun tap(view: View) {
        val rect = Rect()
        assertTrue("${name(view)} is off the screen", view.isShown && view.getGlobalVisibleRect(rect) && !rect.isEmpty)
        val (x, y) = rect.centerX() to rect.centerY()
        assertEquals("a tap on ${name(view)} lands on", name(view), touched(root, x, y)?.let(::name))
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
        }
        host.idleUntil { true }
    }

    @Test
    fun everyScreenFromTheStartIsReachedByTouch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        root.viewRootImpl.dispatchAppVisibility(true)
        ShadowChoreographer.setPaused(true)
        assertTrue(host.idleUntil { shows(activity, R.id.loginFragment) })
        checkControls(root, "login")
        tap(find(R.id.ivAgreeLogin))
        tap(find(R.id.tvIdLogin))
        assertTrue(host.idleUntil { showing(R.id.etUserId) })
        checkControls(root, "ID login")
        find<EditText>(R.id.etUserId).setText("tester")
        find<EditText>(R.id.etPassword).setText("secret")
        tap(find(R.id.btnLogin))
        assertTrue(host.idleUntil { shows(activity, R.id.moment_fragment) })

        // The first dialogs of a new install, each closed by its own button.
        assertTrue(host.idleUntil { showing(R.id.btn_agree) })
        checkControls(root, "reminder")
        tap(find(R.id.btn_agree))
        assertTrue(host.idleUntil { showing(R.id.btnAllowAll) })
        checkControls(root, "permissions")
        // The user allows each one in the system's prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(find(R.id.btnAllowAll))
        assertTrue(host.idleUntil { root.findViewById<View>(R.id.btnAllowAll)?.isShown != true })

        val pages = find<ViewPager2>(R.id.vp2Main)
        val tabs = listOf(R.id.ivDiscoverLayout to 1, R.id.tv_bottle to 2, R.id.ivMessageLayout to 3, R.id.ivMineLayout to 4, R.id.ivHomeLayout to 0)
        for ((tab, page) in tabs) {
            tap(find(tab))
            assertTrue(host.idleUntil { pages.currentItem == page })
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            checkControls(root, name(find(tab)))
        }
    }
}
