package com.altalix.whom.ui.main.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import com.altalix.whom.R
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.customviews.StateViewLayout
import com.altalix.whom.ui.main.MainHost
import com.altalix.whom.ui.main.drawn
import com.altalix.whom.ui.main.home.discover.AnchorCategoryFragment
import com.altalix.whom.ui.main.home.discover.anchors.AnchorPagingAdapter
import com.altalix.whom.ui.main.home.following.FollowingFragment
import com.altalix.whom.ui.search.SearchAnchorAdapter
import com.altalix.whom.ui.search.SearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's browsing: anchors by language tab, banners, following list, search. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = MainHost()

    @After
    fun stop() {
        // The session's account is the app's own: the VIP that a test gave it ends with the test.
        UserSession.account.vipStatus = 0
        host.stop()
    }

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
        val banner = { (pager().getChildAt(0) as RecyclerView).findViewById<View?>(R.id.flContainer) }
        host.idleUntil { banner() != null }
        assertEquals(1, pager().adapter?.itemCount)
        assertEquals(View.VISIBLE, anchorsPage(activity).requireView().findViewById<View>(R.id.cvContainer).visibility)
        banner()!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://whom.example/events", opened.dataString)
    }

    @Test
    fun followedAnchorIsInTheFollowingList() {
        val activity = host.launchMain()
        host.idleUntil { anchorNames(activity).size == 4 }
        assertEquals(true, runBlocking { AppRepositories.anchorRepository.followAnchor(true, "510003") })
        home(activity).dataBinding.tabLayoutHome.getTabAt(2)!!.select()
        val following = { home(activity).childFragmentManager.findFragmentByTag("f2") as FollowingFragment }
        val pager = home(activity).dataBinding.vp2Home
        // The page was made offscreen at the start. Room (room-paging 2.8.4, the one served) drops a change that comes
        // while a list's first load is on its way, and on a busy machine the follow can come then: the user pulls the
        // list down once it is shown. The pull's spinner animation never ends in the host, so the test makes the call
        // that it ends in (FollowingFragment's refresh listener).
        host.idleUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && pager.currentItem == 2 }
        following().adapter.refresh()
        host.idleUntil { following().adapter.snapshot().items.isNotEmpty() }
        assertEquals(listOf("Emma"), following().adapter.snapshot().items.map { it.userName })
        assertEquals(2, home(activity).dataBinding.vp2Home.currentItem)
    }

    /** The search screen as the home header's tab picker opens it. */
    private fun openSearch(activity: MainActivity): SearchFragment {
        host.idleUntil { home(activity).viewModel.tabList.isNotEmpty() }
        pickTab(activity, null)
        host.idleUntil { current(activity) is SearchFragment }
        return current(activity) as SearchFragment
    }

    private fun SearchFragment.submit(text: String) {
        val input = requireView().findViewById<EditText>(R.id.etInput)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchFragment.state() = requireView().findViewById<StateViewLayout>(R.id.stateView).currentState

    private fun SearchFragment.results() =
        (requireView().findViewById<RecyclerView>(R.id.rvAnchorSearch).adapter as SearchAnchorAdapter).data.map { it.userName }

    @Test
    fun searchFindsAnAnchorByIdAndKeepsItInTheHistory() {
        val activity = host.launchMain()
        val search = openSearch(activity)
        search.submit("510003")
        host.idleUntil { search.results().isNotEmpty() }
        assertEquals(listOf("Emma"), search.results())
        assertEquals(StateViewLayout.ViewState.SUCCESS, search.state())
        // The search screen, opened again, draws it in its history.
        search.requireView().findViewById<View>(R.id.btnCancel).performClick()
        host.idleUntil { current(activity) !is SearchFragment }
        val history = openSearch(activity).requireView().findViewById<RecyclerView>(R.id.rvHistorySearch)
        host.idleUntil { history.childCount > 0 }
        assertEquals(listOf("510003"), (0 until history.childCount).map { history.getChildAt(it).findViewById<TextView>(R.id.tvSearchId).text.toString() })
    }

    @Test
    fun searchFindsOnlyAnchorsAndStoredOnesWithoutTheServer() {
        val activity = host.launchMain()
        val search = openSearch(activity)
        // The user's own id is no anchor's, and an unknown id is no one's: both find nothing.
        for (id in listOf("20001", "999999")) {
            search.submit(id)
            host.idleUntil { search.state() == StateViewLayout.ViewState.EMPTY }
            assertEquals(StateViewLayout.ViewState.EMPTY, search.state())
        }
        // An anchor that the anchors list has stored is found from the store, with the server gone.
        host.idleUntil { runBlocking { AppDatabase.getInstance().anchorInfoDao().getAnchor("510001") } != null }
        host.api.stop()
        search.submit("510001")
        host.idleUntil { search.results() == listOf("Lucia") }
        assertEquals(listOf("Lucia"), search.results())
    }

    @Test
    fun aVipTabUnlocksItsRowsOnceTheUserIsVip() {
        host.api.config.getAsJsonArray("tabs")[1].asJsonObject.addProperty("privilege", 1)
        // Kept from an earlier start: the tabs, with English for VIP members only.
        runBlocking { AppRepositories.getConfigRepository().fetchTabConfig() }
        val activity = host.launchMain()
        host.idleUntil { home(activity).dataBinding.tvCountry.text.isNotEmpty() }
        pickTab(activity, "English")
        val list = { anchorsPage(activity).requireView().findViewById<RecyclerView>(R.id.rvAnchors) }
        val locks = { list().drawn { it.findViewById<View>(R.id.ivLock).isShown }.toList() }
        host.idleUntil { anchorNames(activity).size == 3 && locks() == listOf(true, true, true) }
        assertEquals(listOf(true, true, true), locks())
        UserSession.account.vipStatus = 1
        // The list is pulled down again: the same anchors come back.
        (list().adapter as AnchorPagingAdapter).refresh()
        host.idleUntil { locks() == listOf(false, false, false) }
        assertEquals(listOf(false, false, false), locks())
    }
}
