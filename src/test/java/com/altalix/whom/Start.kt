package com.altalix.whom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import com.altalix.whom.ui.MainActivity
import host.runMainLooperFor
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import servers.api.ApiServer
import servers.support.SupportServer

/**
 * The app in its host: the stand-ins start (they set the settings that point the app at them), Robolectric
 * creates App and launches MainActivity, and the program goes by itself from Splash to Login or Main.
 * Prints the screen reached and saves target/start.png. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        /** Before App is created: its initializers and the first requests find the stand-ins. */
        @BeforeClass @JvmStatic
        fun standIns() {
            ApiServer.start()
            SupportServer.start()
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = R.id.homeNavHostFragment
        var destination = splash
        // The program goes by itself; the host only runs the main looper while the app's threads work.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            destination = activity.controller.currentDestination?.id ?: splash
            if (destination != splash && i > 20) break
            runMainLooperFor(100)
        }
        val root = activity.window.decorView
        val screen = (activity.controller.currentDestination as? FragmentNavigator.Destination)?.className
        println("Reached: ${activity.resources.getResourceEntryName(destination)} ($screen)")
        printControls(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    private fun printControls(view: View) {
        if (!view.isShown) return
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println("  ${view.javaClass.simpleName} $name: \"${view.text.ifBlank { view.hint }.toString().replace('\n', ' ')}\"")
        } else if (view.isClickable) {
            println("  ${view.javaClass.simpleName} $name ${view.contentDescription ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printControls(view.getChildAt(i))
    }
}
