package com.altalix.whom.ui.moment

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.test.core.app.ApplicationProvider
import api.RetrofitManager
import app.live.core.di.AppRepositories
import app.live.gift.UserSession
import app.live.prefs.PrefsStore
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.model.discover.DiscoverModel
import com.altalix.whom.database.AppDatabase
import com.altalix.whom.preferences.setToken
import com.altalix.whom.ui.MainActivity
import com.altalix.whom.ui.adapter.MomentAdapter
import com.altalix.whom.ui.adapter.TopicAdapter
import com.altalix.whom.ui.main.moment.MomentFragment
import com.altalix.whom.ui.moment.comment.CommentFragment
import com.altalix.whom.ui.moment.comment.CommentViewModel
import com.altalix.whom.ui.moment.detail.MomentDetailFragment
import com.altalix.whom.ui.moment.detail.MomentDetailViewModel
import com.altalix.whom.ui.moment.mypost.MyPostAdapter
import com.altalix.whom.ui.moment.mypost.MyPostFragment
import com.altalix.whom.ui.moment.publish.PublishViewModel
import com.altalix.whom.ui.moment.topic.TopicFragment
import com.live.message.IMKit
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.api.ApiServer

/** Moments (#15 G1, G2, G3, G4, G5, G6): feed and topics, detail, comments, publishing through OSS, topic page, my posts; the VIP gates. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    private lateinit var api: ApiServer
    private lateinit var activity: MainActivity
    private lateinit var me: String
    private val moments get() = AppRepositories.discoverRepository

    @Before
    fun signIn() {
        api = ApiServer.start()
        // A fresh install: no moments cached by an earlier test.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
        val login = runBlocking { AppRepositories.accountRepository.login("tester", "secret").first() }
        PrefsStore.setToken(login.token)
        me = login.uid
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(30)
        }
    }

    /** Buys VIP in the store (paid by the test) and refreshes the account, as the store screen does. */
    private fun becomeVip() = runBlocking {
        ApiServer.pay("vip-token")
        RetrofitManager().getOrderApi().verifyGooglePlayReceipt("SUBS", "vip_month", "vip-token", "{}", "")
        UserSession.account = AppRepositories.accountRepository.fetchAccount()!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.global_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    private fun items(adapter: Any?): List<DiscoverModel> = (adapter as PagingDataAdapter<DiscoverModel, *>).snapshot().items

    /** Main, switched to the moments tab, once its feed has loaded. */
    private fun feed(): MomentFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.controller.currentDestination?.id == R.id.moment_fragment }
        activity.findViewById<View>(R.id.ivDiscoverLayout).performClick()
        lateinit var feed: MomentFragment
        idleUntil {
            feed = activity.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
            feed.isResumed && items(feed.dataBinding.rvMoment.adapter).any { !it.discoverId.startsWith("ad_") }
        }
        return feed
    }

    private fun navigate(directions: androidx.navigation.NavDirections, loaded: () -> Boolean) {
        activity.controller.navigate(directions)
        idleUntil(loaded)
    }

    @Test
    fun feedShowsTheMomentsNewestFirstAndTheTopics() {
        val feed = feed()
        val shown = items(feed.dataBinding.rvMoment.adapter)
        assertEquals(listOf("Morning coffee", "Sunset in Valencia", "New song practice", "Level 50 reached!"),
            shown.filter { !it.discoverId.startsWith("ad_") }.map { it.content })
        // Without VIP a page of the feed carries an ad.
        assertTrue(shown.any { it.discoverId.startsWith("ad_") })
        val topics = feed.dataBinding.rvTopic.adapter as TopicAdapter
        assertEquals(listOf("", "Daily life", "Hobbies"), topics.data.map { it.name })
    }

    @Test
    fun topicPageListsTheMomentsOfItsTopic() {
        val feed = feed()
        val topics = feed.dataBinding.rvTopic.adapter as TopicAdapter
        topics.onItemClickListener!!.onItemClick(topics.data[2])
        idleUntil { activity.controller.currentDestination?.id == R.id.fragmentTopic }
        val topic = screen<TopicFragment>()
        idleUntil { items(topic.momentAdapter).isNotEmpty() }
        assertEquals("Hobbies", topic.dataBinding.navTitleBar.titleTextView.text)
        // Newest posted first.
        assertEquals(listOf("Level 50 reached!", "New song practice"), items(topic.momentAdapter).map { it.content })
    }

    @Test
    fun momentDetailShowsItsPicturesAndTakesALike() {
        val feed = feed()
        val moment = items(feed.dataBinding.rvMoment.adapter).first { it.content == "Morning coffee" }
        navigate(GlobalDirections.gotoMomentDetail(moment.discoverId, 0)) { screen<Fragment>() is MomentDetailFragment }
        val detail = screen<MomentDetailFragment>()
        idleUntil { detail.dataBinding.vp2Moment.adapter != null }
        assertEquals("1/2", detail.dataBinding.navTitleBarMoment.titleTextView.text)
        fun served() = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first { it.discoverId == moment.discoverId } }
        detail.dataBinding.btnLikeMoment.performClick()
        idleUntil { served().islike && detail.dataBinding.btnLikeMoment.text == "1" }
        assertEquals("1", detail.dataBinding.btnLikeMoment.text)
        assertEquals(1, served().likes)
    }

    @Test
    fun vipCommentsAMomentAndTheListShowsIt() {
        becomeVip()
        val feed = feed()
        val moment = items(feed.dataBinding.rvMoment.adapter).first { it.content == "Sunset in Valencia" }
        (feed.dataBinding.rvMoment.adapter as MomentAdapter).onItemClickListener!!.onCommentClick(moment, 0)
        idleUntil { screen<Fragment>() is CommentFragment }
        val comments = screen<CommentFragment>()
        comments.dataBinding.tvComment.performClick()
        idleUntil { activity.findViewById<View>(R.id.etInput) != null }
        activity.findViewById<EditText>(R.id.etInput).setText("Lovely colours")
        activity.findViewById<View>(R.id.ivSend).performClick()
        val list = comments.dataBinding.rvDiscoverDetail.adapter!!
        idleUntil { list.itemCount == 2 }
        val served = runBlocking { moments.api.getComments(moment.discoverId, 1, 10).data!!.items!! }
        assertEquals(listOf("Lovely colours"), served.map { it.content })
        assertEquals(2, list.itemCount)
    }

    @Test
    fun withoutVipMyPostsLeadToTheVipOffer() {
        val feed = feed()
        feed.dataBinding.llMyPostContainer.performClick()
        idleUntil { activity.findViewById<View>(R.id.llVipProductContainer) != null }
        assertTrue(activity.findViewById<View>(R.id.llVipProductContainer).isShown)
        assertEquals(R.id.moment_fragment, activity.controller.currentDestination?.id)
    }

    @Test
    fun publishUploadsThePictureThroughOssAndPostsTheMoment() {
        val picture = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "beach.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val publish = PublishViewModel()
        var posted: Boolean? = null
        publish.postSuccessLiveData.observeForever { posted = it }
        publish.postDiscover(false, listOf(Uri.fromFile(picture)), null, "At the beach")
        idleUntil { posted != null }
        assertEquals(true, posted)
        val mine = runBlocking { moments.api.getDiscovers(1, 10, me).data!!.items!! }
        assertEquals("At the beach", mine.single().content)
        val url = mine.single().imgUrls!!.single()
        assertTrue(url, url.startsWith(System.getProperty("oss.bucket.url") + "/client_user/$me/discover/"))
        // The uploaded object is there to download.
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun myPostsListsTheUsersMomentsAndDeletesOne() {
        becomeVip()
        runBlocking { moments.sendDiscover("My first post", false, emptyList(), null, null, "US") }
        val feed = feed()
        feed.dataBinding.llMyPostContainer.performClick()
        idleUntil { screen<Fragment>() is MyPostFragment }
        val myPosts = screen<MyPostFragment>()
        val adapter = myPosts.dataBinding.rvMyPost.adapter as MyPostAdapter
        idleUntil { items(adapter).isNotEmpty() }
        assertEquals(listOf("My first post"), items(adapter).map { it.content })
        adapter.onItemClickListener!!.onClickMore(items(adapter).single())
        idleUntil { activity.findViewById<View>(R.id.btn_continue) != null }
        activity.findViewById<View>(R.id.btn_continue).performClick()
        idleUntil { items(adapter).isEmpty() }
        assertTrue(items(adapter).isEmpty())
        assertTrue(runBlocking { moments.api.getDiscovers(1, 10, me).data!!.items!! }.isEmpty())
    }

    @Test
    fun aCommentWithDigitsIsRefusedAndNotSent() {
        val moment = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first() }
        val comments = CommentViewModel()
        var result: Boolean? = null
        // Numbers are how contacts get passed on: the filter takes them out, so the text is refused.
        comments.replyComment(moment, null, me, "call me 5550100") { result = it }
        idleUntil { result != null }
        assertEquals(false, result)
        assertEquals(app.live.gift.ResourceUtils.getString(R.string.msg_include_bad_word), comments.getErrorLiveData().value)
        assertTrue(runBlocking { moments.api.getComments(moment.discoverId, 1, 10).data!!.items!! }.isEmpty())
    }

    @Test
    fun anotherUsersMomentIsNotDeleted() {
        val moment = runBlocking { moments.api.getDiscovers(1, 10).data!!.items!!.first() }
        val detail = MomentDetailViewModel()
        var deleted: Boolean? = null
        detail.deleteSuccessLiveData.observeForever { deleted = it }
        detail.deleteDiscover(moment)
        idleUntil { deleted != null }
        assertEquals(false, deleted)
        assertTrue(detail.errorLiveData.value!!.isNotEmpty())
        assertTrue(runBlocking { moments.api.getDiscovers(1, 10).data!!.items!! }.any { it.discoverId == moment.discoverId })
    }

    @Test
    fun aVideoMomentGoesOutWithItsVideoTopicAndSize() = runBlocking {
        // As PublishViewModel calls it: content, isVideo, uploaded URLs, topic, size, area.
        assertTrue(moments.sendDiscover("Dance practice", true, listOf("https://oss.example/v.mp4"), "2", android.util.Size(720, 1280), "US"))
        val posted = moments.api.getDiscovers(1, 10, me).data!!.items!!.single()
        assertEquals("https://oss.example/v.mp4", posted.videoUrl)
        assertTrue(posted.imgUrls.isNullOrEmpty())
        assertEquals("Hobbies", posted.topicInfo?.name)
        assertEquals(720 to 1280, posted.width to posted.height)
    }
}
