package com.altalix.whom.ui.main.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.altalix.whom.R
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.ui.main.MainHost
import com.altalix.whom.ui.main.home.discover.AnchorCategoryFragment
import com.altalix.whom.ui.main.home.discover.anchors.AnchorPagingAdapter
import com.altalix.whom.ui.search.SearchAnchorAdapter
import com.altalix.whom.ui.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's browsing (#15 C1, C2): anchors by language tab, banners. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = MainHost()

    @After
    fun stop() = host.stop()

    private fun home(activity: MainActivity) = host.fragment(activity, "f0") as HomeFragment

    private fun anchorsPage(activity: MainActivity) =
        home(activity).childFragmentManager.findFragmentByTag("f0") as AnchorCategoryFragment

    private fun anchorNames(activity: MainActivity): List<String> =
        (anchorsPage(activity).requireView().findViewById<RecyclerView>(R.id.rvAnchors).adapter as AnchorPagingAdapter)
            .snapshot().items.map { it.userName }

    /** Opens the home header's tab picker and taps the entry showing [text] (or its search icon). */
    private fun pickTab(activity: MainActivity, text: String?) {
        home(activity).dataBinding.clCountryContainer.performClick()
        host.idleUntil { true }
        val decor = activity.window.decorView
        if (text == null) {
            val search = decor.findViewsWithId(R.id.ivSearch).last()
            search.performClick()
        } else {
            var v = host.withText(decor, text).last()
            while (v.id != R.id.clItemContainer) v = v.parent as View
            v.performClick()
        }
    }

    private fun View.findViewsWithId(id: Int): List<View> = when {
        this.id == id && visibility == View.VISIBLE -> listOf(this)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWithId(id) }
        else -> emptyList()
    }

    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun anchorsFollowTheLanguageTab() {
        val activity = host.launchMain()
        host.idleUntil { anchorNames(activity).size == 4 }
        assertEquals(listOf("Amira", "Ana", "Emma", "Lucia"), anchorNames(activity).sorted())
        pickTab(activity, "Español")
        host.idleUntil { anchorNames(activity).size == 2 }
        assertEquals(listOf("Ana", "Lucia"), anchorNames(activity).sorted())
        assertEquals("Español", home(activity).dataBinding.tvCountry.text.toString())
    }

    @Test
    fun bannerLeadsWhereItsLinkPoints() {
        val activity = host.launchMain()
        val pager = { anchorsPage(activity).requireView().findViewById<ViewPager2>(R.id.vp2Banner) }
        host.idleUntil { (pager().adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, pager().adapter?.itemCount)
        assertEquals(View.VISIBLE, anchorsPage(activity).requireView().findViewById<View>(R.id.cvContainer).visibility)
        (pager().getChildAt(0) as RecyclerView).findViewById<View>(R.id.flContainer).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://whom.example/events", opened.dataString)
    }

}
