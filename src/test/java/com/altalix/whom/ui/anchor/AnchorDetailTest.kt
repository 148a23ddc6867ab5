/*
 * Drives MainActivity to an anchor's profile and checks its info, album, videos and moments pages
 * and the media viewer, with the ApiServer running. Setup logs in, stores the token and fills
 * UserSession's user and account, so that screens reading the session find it. The test finds the
 * anchor through a known post in the discover feed and navigates with GlobalDirections. It then
 * reads each screen as the nav host's primary navigation fragment and its child fragments, polling
 * with idleUntil while data loads. Teardown logs IMKit out and waits for that before the server
 * stops.
 */
package com.altalix.whom.ui.anchor

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.anchor.meidainfo.MediaAdapter
import com.altalix.whom.ui.anchor.meidainfo.MediaInfoFragment
import com.altalix.whom.ui.anchor.moment.AnchorMomentFragment
import com.altalix.whom.ui.media.MediaFragment
import com.live.message.IMKit
import host.runMainLooperFor
import host.shows
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.api.ApiServer

/** The anchor's profile: details, album, videos and moments pages, and the media viewer. */
@RunWith(RobolectricTestRunner::class)
class AnchorDetailTest {
    private lateinit var api: ApiServer

    @Before
    fun signIn() {
        api = ApiServer.start()
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        // The session as MainActivity sets it, before any screen reads it.
        UserSession.setUser(runBlocking { AppRepositories.accountRepository.fetchUserProfile().first()!! })
        UserSession.account = runBlocking { AppRepositories.accountRepository.fetchAccount()!! }
    }

    @After
    fun stop() {
        IMKit.logout()
        idleUntil { !IMKit.isLogged() }
        api.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock 20 ms and runs what comes due, so
            // delayed posts fire. runMainLooperFor(30) is then called before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            runMainLooperFor(30)
        }
    }

    @Test
    fun profileShowsTheAnchorAndOpensAPhotoInTheViewer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shows(activity, R.id.moment_fragment) }
        // Takes the anchor's uid from the post with this content on the first discover page of 10;
        // first fails the test if that post is not there.
        val lucia = runBlocking { AppRepositories.discoverRepository.api.getDiscovers(1, 10).data!!.items!! }
            .first { it.content == "Sunset in Valencia" }.discoverUserinfo.uid
        activity.controller.navigate(GlobalDirections.gotoAnchorDetail(lucia))
        val host = activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment
        // The screen in front is the nav host's primary navigation fragment, read again on each
        // call.
        fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        // Waits until the screen is the detail fragment and its binding holds the loaded anchor
        // info.
        idleUntil { (screen() as? AnchorDetailFragment)?.dataBinding?.anchorInfo != null }
        val detail = screen() as AnchorDetailFragment
        assertEquals("Lucia", detail.dataBinding.anchorInfo!!.userName)
        // Its pages: the album and videos, and the anchor's moments.
        fun media() = detail.childFragmentManager.fragments.filterIsInstance<MediaInfoFragment>().firstOrNull()
        // The && means the album adapter is read only after the videos list has items; both must
        // be non-empty.
        idleUntil { (media()?.dataBinding?.rvVideoDetail?.adapter?.itemCount ?: 0) > 0 && media()!!.dataBinding.rvAlbumsDetail.adapter!!.itemCount > 0 }
        val album = media()!!.dataBinding.rvAlbumsDetail.adapter as MediaAdapter
        // The anchor's data on the server has 3 photos and 2 videos.
        assertEquals(3, album.itemCount)
        assertEquals(2, media()!!.dataBinding.rvVideoDetail.adapter!!.itemCount)
        // Page 1 of the view pager is the moments page, which loads only once selected.
        detail.dataBinding.vp2Detail.currentItem = 1
        fun moments() = detail.childFragmentManager.fragments.filterIsInstance<AnchorMomentFragment>().firstOrNull()
            ?.dataBinding?.rvDiscoverDetail?.adapter as? PagingDataAdapter<*, *>
        // The page's ad may come in before the anchor's moments.
        idleUntil { moments()?.snapshot()?.items?.any { it is DiscoverModel && !it.discoverId.startsWith("ad_") } == true }
        // Ads are told apart by an id starting with ad_ and dropped; what remains must be her two
        // posts, in this order.
        assertEquals(listOf("Sunset in Valencia", "New song practice"),
            moments()!!.snapshot().items.map { it as DiscoverModel }.filter { !it.discoverId.startsWith("ad_") }.map { it.content })

        // The second photo opens in the viewer, on its place in the album.
        album.onItemClick(album.data[1])
        // Two waits: first the viewer becomes the screen, then its pager gets an adapter, before
        // the title is read.
        idleUntil { screen() is MediaFragment }
        idleUntil { (screen() as MediaFragment).dataBinding.vp2Media.adapter != null }
        // The title is position/total counted from 1, so the photo at index 1 of 3 reads 2/3.
        assertEquals("2/3", (screen() as MediaFragment).dataBinding.navTitleBarMedia.titleTextView.text)
    }
}
